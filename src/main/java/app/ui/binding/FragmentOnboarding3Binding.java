/*
 * Binds the third onboarding screen. inflate checks nine ids in order and keeps only the
 * ConstraintLayout root and the three LinearLayoutCompat views i1, i2 and i3, as item1 to item3.
 * content, continueBtn, facePrivacy, img, textBox and version must all exist, but the binding
 * exposes none of them. getRoot returns the root, and the one-argument inflate forwards with no
 * parent. The first missing id becomes a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboarding3Binding implements ViewBinding {
   public final ConstraintLayout rootView;

   /**
    * Receives the view with id i1, and item2 and item3 receive i2 and i3 in turn.
    */
   public final LinearLayoutCompat item1;

   public final LinearLayoutCompat item2;

   public final LinearLayoutCompat item3;

   /**
    * All three item parameters share one type, so only their position decides which row lands in
    * which field. A swapped argument in inflate would compile and bind the wrong row.
    */
   public FragmentOnboarding3Binding(ConstraintLayout rootView, LinearLayoutCompat item1,
       LinearLayoutCompat item2, LinearLayoutCompat item3) {
     this.rootView = rootView;
     this.item1 = item1;
     this.item2 = item2;
     this.item3 = item3;
   }

   @Override
   public final View getRoot() {
     return rootView;
   }

   public static FragmentOnboarding3Binding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static FragmentOnboarding3Binding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // false keeps the return value as this layout's root. The manual addView below attaches it
     // only on request and throws if parent is null at that point.
     View root = inflater.inflate(R.layout.fragment_onboarding_3, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // content is looked up first, so a layout lacking it is reported as missing content even if
       // later ids are absent too.
       id = R.id.content;
       LinearLayoutCompat content =
           (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
       if (content == null) {
         break missingId;
       }

       id = R.id.continueBtn;
       MaterialButton continueBtn =
           (MaterialButton) ViewBindings.findChildViewById(root, id);
       if (continueBtn == null) {
         break missingId;
       }

       id = R.id.facePrivacy;
       TextView facePrivacy = (TextView) ViewBindings.findChildViewById(root, id);
       if (facePrivacy == null) {
         break missingId;
       }

       id = R.id.i1;
       LinearLayoutCompat i1 =
           (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
       if (i1 == null) {
         break missingId;
       }

       id = R.id.i2;
       LinearLayoutCompat i2 =
           (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
       if (i2 == null) {
         break missingId;
       }

       id = R.id.i3;
       LinearLayoutCompat i3 =
           (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
       if (i3 == null) {
         break missingId;
       }

       id = R.id.img;
       AppCompatImageView img =
           (AppCompatImageView) ViewBindings.findChildViewById(root, id);
       if (img == null) {
         break missingId;
       }

       id = R.id.textBox;
       LinearLayoutCompat textBox =
           (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
       if (textBox == null) {
         break missingId;
       }

       id = R.id.version;
       MaterialTextView version =
           (MaterialTextView) ViewBindings.findChildViewById(root, id);
       if (version == null) {
         break missingId;
       }

       // Only the root and the three rows reach the constructor. The root must be a
       // ConstraintLayout for the cast to hold.
       return new FragmentOnboarding3Binding((ConstraintLayout) root, i1, i2, i3);
     }
     // For example, with content, continueBtn and facePrivacy found but i2 missing, the message
     // names i2, and i3, img, textBox and version are never checked.
     String missingId = root.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
