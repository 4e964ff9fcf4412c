/*
 * Inflates the crop screen layout and checks that its image cropper, recognize button and toolbar
 * exist, keeping all three plus the root in final fields. The one-argument inflate delegates with
 * no parent. The full inflate looks the views up in a fixed order and throws a
 * NullPointerException naming the first id it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class CropActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CropImageView imageBox;

  @NonNull
  public final MaterialButton recognize;

  @NonNull
  public final Toolbar toolbar;

  public CropActivityBinding(@NonNull ConstraintLayout root, @NonNull CropImageView imageBox,
      @NonNull MaterialButton recognize, @NonNull Toolbar toolbar) {
    this.root = root;
    this.imageBox = imageBox;
    this.recognize = recognize;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment, if requested, happens through
    // addView, so the binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // On a failed lookup, break skips the return and leaves id set to the missing view's resource
    // id.
    missingId: {
      id = R.id.imageBox;
      CropImageView imageBox = (CropImageView) ViewBindings.findChildViewById(root, R.id.imageBox);
      if (imageBox == null) {
        break missingId;
      }

      id = R.id.recognize;
      MaterialButton recognize = (MaterialButton) ViewBindings.findChildViewById(root, R.id.recognize);
      if (recognize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the layout's top element is of
      // another type.
      return new CropActivityBinding((ConstraintLayout) root, imageBox, recognize, toolbar);
    }
    // For example, a missing recognize button gives a message ending in id/recognize.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
