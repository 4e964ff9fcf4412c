/*
 * Binds the product_v6 layout. inflate checks eight ids in order and keeps the same five views as
 * ProductV5Binding (cardView, periodText, price, savePercent, savePercentBox) together with the
 * ConstraintLayout root. duePaymantStart, icon and startPrice must exist but are not stored.
 * getRoot returns the root, and the one-argument inflate forwards with no parent and no attaching.
 * The first missing id ends in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ProductV6Binding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final MaterialCardView cardView;

   public final MaterialTextView periodText;

   public final MaterialTextView price;

   public final MaterialTextView savePercent;

   public final MaterialCardView savePercentBox;

   /**
    * The order of parameters must match the call in inflate. Same-typed neighbours such as
    * periodText, price and savePercent would swap silently if reordered.
    */
   public ProductV6Binding(ConstraintLayout rootView, MaterialCardView cardView,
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

   public static ProductV6Binding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ProductV6Binding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // The return value stays the layout root because attachToRoot is false. Attaching is done
     // only below, where a null parent with attachToParent true would throw.
     View root = inflater.inflate(R.layout.product_v6, parent, false);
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

       // duePaymantStart is required but not kept; its lookup only makes its absence fail the
       // binding.
       id = R.id.duePaymantStart;
       AppCompatTextView duePaymantStart =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (duePaymantStart == null) {
         break missingId;
       }

       // Each cast trusts the view type under its id. A mismatched type raises ClassCastException
       // rather than the missing-view exception.
       id = R.id.icon;
       AppCompatImageView icon =
           (AppCompatImageView) ViewBindings.findChildViewById(root, id);
       if (icon == null) {
         break missingId;
       }

       id = R.id.periodText;
       MaterialTextView periodText =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (periodText == null) {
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

       // startPrice is checked last, after the five kept views, and is itself not stored.
       id = R.id.startPrice;
       AppCompatTextView startPrice =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (startPrice == null) {
         break missingId;
       }

       // The cast needs a ConstraintLayout at the layout's top, and the five views go in by
       // position.
       return new ProductV6Binding((ConstraintLayout) root, cardView, periodText, price,
           savePercent, savePercentBox);
     }
     // For example, if cardView and duePaymantStart are found but icon is not, the message names
     // icon, and periodText through startPrice are never looked up.
     String missingId = root.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
