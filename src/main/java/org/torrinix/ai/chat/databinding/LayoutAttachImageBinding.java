/*
 * Holds typed references to the views of the attach-image layout, whose root card is itself
 * attachImageBox. A caller either inflates the layout, which then calls bind, or passes an already
 * inflated view to bind. bind casts the root, then looks up the progress indicator, the image and
 * the remove icon in that order. It builds the binding only when all three are found.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.torrinix.ai.chat.R;

public final class LayoutAttachImageBinding implements ViewBinding {
  /**
   * Same object as attachImageBox, because bind passes the root view for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView attachImageBox;

  @NonNull
  public final CircularProgressIndicator attachProgress;

  @NonNull
  public final AppCompatImageView attachedImage;

  @NonNull
  public final AppCompatImageView removeAttached;

  private LayoutAttachImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView attachImageBox, @NonNull CircularProgressIndicator attachProgress,
      @NonNull AppCompatImageView attachedImage, @NonNull AppCompatImageView removeAttached) {
    this.rootView = rootView;
    this.attachImageBox = attachImageBox;
    this.attachProgress = attachProgress;
    this.attachedImage = attachedImage;
    this.removeAttached = removeAttached;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view by hand; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_attach_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachImageBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a MaterialCardView fails with a
    // ClassCastException rather than the missing-ID error.
    MaterialCardView attachImageBox = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.attachProgress;
      CircularProgressIndicator attachProgress = ViewBindings.findChildViewById(rootView, id);
      if (attachProgress == null) {
        break missingId;
      }

      id = R.id.attachedImage;
      AppCompatImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.removeAttached;
      AppCompatImageView removeAttached = ViewBindings.findChildViewById(rootView, id);
      if (removeAttached == null) {
        break missingId;
      }

      return new LayoutAttachImageBinding((MaterialCardView) rootView, attachImageBox,
          attachProgress, attachedImage, removeAttached);
    }
    // id still holds the first ID whose lookup returned null, so the message names that view; if
    // attachedImage is missing, removeAttached was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
