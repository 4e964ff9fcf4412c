/*
 * Binds the views of the image-preview layout. The three-argument inflate builds the view tree,
 * checks four ids in a fixed order, and passes the image view, share button and toolbar to the
 * constructor, which exposes them as public final fields beside the root. getRoot returns the top
 * ConstraintLayout of that tree. The one-argument inflate forwards with no parent and no
 * attaching. A missing id ends in a NullPointerException naming it, so a binding is never built
 * with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityImagePreviewBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final AppCompatImageView imageView;

   public final MaterialButton shareButton;

   public final Toolbar toolbar;

   public ActivityImagePreviewBinding(ConstraintLayout rootView, AppCompatImageView imageView,
       MaterialButton shareButton, Toolbar toolbar) {
     this.rootView = rootView;
     this.imageView = imageView;
     this.shareButton = shareButton;
     this.toolbar = toolbar;
   }

   @Override
   public final View getRoot() {
     return rootView;
   }

   public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Passing false keeps the return value as the layout's own root rather than the parent, and
     // parent only supplies layout parameters. Attaching is done by hand below so both modes
     // return the same view. attachToParent true with a null parent throws at addView.
     View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // Breaks out with the id of the first required view that is missing.
     int id;
     missingId: {
       // actionBox has to exist but is not stored; this lookup only makes a layout without it fail
       // here.
       id = R.id.actionBox;
       LinearLayoutCompat actionBox =
           (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
       if (actionBox == null) {
         break missingId;
       }

       id = R.id.imageView;
       AppCompatImageView imageView =
           (AppCompatImageView) ViewBindings.findChildViewById(root, id);
       if (imageView == null) {
         break missingId;
       }

       id = R.id.share;
       MaterialButton shareButton =
           (MaterialButton) ViewBindings.findChildViewById(root, id);
       if (shareButton == null) {
         break missingId;
       }

       id = R.id.toolbar;
       Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
       if (toolbar == null) {
         break missingId;
       }

       // The cast requires the layout's top element to be a ConstraintLayout, or a
       // ClassCastException is thrown instead.
       return new ActivityImagePreviewBinding((ConstraintLayout) root, imageView, shareButton,
           toolbar);
     }
     // Reached only through a break, so id holds the first lookup that failed. For example, if
     // actionBox is found and imageView is not, the message names imageView and the later ids are
     // never checked.
     String missingId = root.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
