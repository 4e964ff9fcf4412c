/*
 * Binds the second onboarding screen, whose three rows each hold two text views and an image view.
 * inflate looks up thirteen ids in order. continueBtn, facePrivacy, textBox and version must be
 * present but are not stored. The nine row views go into fields, with id iNe1 feeding itemNText1,
 * iNe2 feeding itemNText2 and iNe3 feeding itemNIcon. getRoot returns the ConstraintLayout root.
 * The first missing id stops the lookups and becomes a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboarding2Binding implements ViewBinding {
   public final ConstraintLayout rootView;

   /**
    * Filled from id i1e1. item1Text2 and item1Icon come from i1e2 and i1e3, and rows 2 and 3
    * follow the same pattern with i2 and i3.
    */
   public final AppCompatTextView item1Text1;

   public final AppCompatTextView item1Text2;

   public final AppCompatImageView item1Icon;

   public final AppCompatTextView item2Text1;

   public final AppCompatTextView item2Text2;

   public final AppCompatImageView item2Icon;

   public final AppCompatTextView item3Text1;

   public final AppCompatTextView item3Text2;

   public final AppCompatImageView item3Icon;

   /**
    * Arguments are matched by position only. All six text parameters share the type
    * AppCompatTextView, so reordering them here or in the call inside inflate would silently swap
    * rows without any compile error.
    */
   public FragmentOnboarding2Binding(ConstraintLayout rootView, AppCompatTextView item1Text1,
       AppCompatTextView item1Text2, AppCompatImageView item1Icon, AppCompatTextView item2Text1,
       AppCompatTextView item2Text2, AppCompatImageView item2Icon, AppCompatTextView item3Text1,
       AppCompatTextView item3Text2, AppCompatImageView item3Icon) {
     this.rootView = rootView;
     this.item1Text1 = item1Text1;
     this.item1Text2 = item1Text2;
     this.item1Icon = item1Icon;
     this.item2Text1 = item2Text1;
     this.item2Text2 = item2Text2;
     this.item2Icon = item2Icon;
     this.item3Text1 = item3Text1;
     this.item3Text2 = item3Text2;
     this.item3Icon = item3Icon;
   }

   @Override
   public final View getRoot() {
     return rootView;
   }

   public static FragmentOnboarding2Binding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static FragmentOnboarding2Binding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Inflated without attaching, so the layout's own root comes back. It is added to parent by
     // hand only when attachToParent is true, which then requires a non-null parent.
     View root = inflater.inflate(R.layout.fragment_onboarding_2, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // continueBtn is only checked for presence; the binding offers no field for it.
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

       id = R.id.i1e1;
       AppCompatTextView i1e1 =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (i1e1 == null) {
         break missingId;
       }

       id = R.id.i1e2;
       AppCompatTextView i1e2 =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (i1e2 == null) {
         break missingId;
       }

       id = R.id.i1e3;
       AppCompatImageView i1e3 =
           (AppCompatImageView) ViewBindings.findChildViewById(root, id);
       if (i1e3 == null) {
         break missingId;
       }

       id = R.id.i2e1;
       AppCompatTextView i2e1 =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (i2e1 == null) {
         break missingId;
       }

       id = R.id.i2e2;
       AppCompatTextView i2e2 =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (i2e2 == null) {
         break missingId;
       }

       id = R.id.i2e3;
       AppCompatImageView i2e3 =
           (AppCompatImageView) ViewBindings.findChildViewById(root, id);
       if (i2e3 == null) {
         break missingId;
       }

       id = R.id.i3e1;
       AppCompatTextView i3e1 =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (i3e1 == null) {
         break missingId;
       }

       id = R.id.i3e2;
       AppCompatTextView i3e2 =
           (AppCompatTextView) ViewBindings.findChildViewById(root, id);
       if (i3e2 == null) {
         break missingId;
       }

       id = R.id.i3e3;
       AppCompatImageView i3e3 =
           (AppCompatImageView) ViewBindings.findChildViewById(root, id);
       if (i3e3 == null) {
         break missingId;
       }

       // textBox and version are checked after all nine row views, so a layout missing one of them
       // still fails after the rows were found.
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

       // The cast needs a ConstraintLayout root. The nine views are passed in the same row-by-row
       // order as the constructor's parameters.
       return new FragmentOnboarding2Binding((ConstraintLayout) root, i1e1, i1e2, i1e3, i2e1,
           i2e2, i2e3, i3e1, i3e2, i3e3);
     }
     // For example, if every row view and textBox are found but version is missing, id is
     // version's and the message names version.
     String missingId = root.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
