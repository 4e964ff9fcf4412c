/*
 * Binds the product_v5 layout. inflate checks ten ids in order and keeps cardView, periodText,
 * price, savePercent and savePercentBox, plus the ConstraintLayout root, in public final fields.
 * checkImg, periodWeekTxt, sidePrice, sideVerPriceSpace and weeklyAccessTxt must be present but
 * are not exposed. The kept fields and the constructor have the same shape as ProductV6Binding's.
 * getRoot returns the root, and the first missing id ends in a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ProductV5Binding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final MaterialCardView cardView;

   public final MaterialTextView periodText;

   public final MaterialTextView price;

   public final MaterialTextView savePercent;

   public final MaterialCardView savePercentBox;

   /**
    * Arguments bind by position. periodText, price and savePercent are all MaterialTextView, and
    * cardView and savePercentBox are both MaterialCardView, so a swap among same-typed arguments
    * would compile and mislabel views.
    */
   public ProductV5Binding(ConstraintLayout rootView, MaterialCardView cardView,
       MaterialTextView periodText, MaterialTextView price, MaterialTextView savePercent,
       MaterialCardView savePercentBox) {
     this.rootView = rootView;
     this.cardView = cardView;
     this.periodText = periodText;
     this.price = price;
     this.savePercent = savePercent;
     this.savePercentBox = savePercentBox;
   }

   @Override
   public final View getRoot() {
     return rootView;
   }

   public static ProductV5Binding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ProductV5Binding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Inflating with attachToRoot false returns the layout root itself, and parent only shapes
     // its layout parameters. attachToParent true adds it afterwards and needs a non-null parent.
     View root = inflater.inflate(R.layout.product_v5, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       id = R.id.cardView;
       MaterialCardView cardView =
           (MaterialCardView) ViewBindings.findChildViewById(root, id);
       if (cardView == null) {
         break missingId;
       }

       // checkImg is required, yet it is only tested for presence and never stored.
       id = R.id.checkImg;
       AppCompatImageView checkImg =
           (AppCompatImageView) ViewBindings.findChildViewById(root, id);
       if (checkImg == null) {
         break missingId;
       }

       id = R.id.periodText;
       MaterialTextView periodText =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (periodText == null) {
         break missingId;
       }

       id = R.id.periodWeekTxt;
       MaterialTextView periodWeekTxt =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (periodWeekTxt == null) {
         break missingId;
       }

       id = R.id.price;
       MaterialTextView price =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (price == null) {
         break missingId;
       }

       id = R.id.savePercent;
       MaterialTextView savePercent =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (savePercent == null) {
         break missingId;
       }

       id = R.id.savePercentBox;
       MaterialCardView savePercentBox =
           (MaterialCardView) ViewBindings.findChildViewById(root, id);
       if (savePercentBox == null) {
         break missingId;
       }

       id = R.id.sidePrice;
       MaterialTextView sidePrice =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (sidePrice == null) {
         break missingId;
       }

       // sideVerPriceSpace is a Space, and it is required like the visible views. A layout that
       // removes it fails here.
       id = R.id.sideVerPriceSpace;
       Space sideVerPriceSpace = (Space) ViewBindings.findChildViewById(root, id);
       if (sideVerPriceSpace == null) {
         break missingId;
       }

       // weeklyAccessTxt is the last id checked, so it is reported only when all nine earlier ids
       // were found.
       id = R.id.weeklyAccessTxt;
       MaterialTextView weeklyAccessTxt =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (weeklyAccessTxt == null) {
         break missingId;
       }

       // Only five of the ten found views are passed on. The root must be a ConstraintLayout for
       // this cast.
       return new ProductV5Binding((ConstraintLayout) root, cardView, periodText, price,
           savePercent, savePercentBox);
     }
     // For example, if cardView is found but checkImg is not, id is checkImg's and the message
     // names it, before periodText or price is ever looked up.
     String missingId = root.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
