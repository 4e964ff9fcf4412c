/*
 * Gives typed access to the layout_attach_image views: a progress indicator, the attached image
 * and a remove control, all inside a MaterialCardView root. inflate inflates the layout and
 * optionally attaches it. It then checks the three children in order and either builds the binding
 * or throws, naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class AttachImageBinding implements ViewBinding {

  public final MaterialCardView root;

  public final CircularProgressIndicator attachProgress;

  public final AppCompatImageView attachedImage;

  public final AppCompatImageView removeAttached;

  public AttachImageBinding(MaterialCardView root,
      CircularProgressIndicator attachProgress,
      AppCompatImageView attachedImage, AppCompatImageView removeAttached) {
    this.root = root;
    this.attachProgress = attachProgress;
    this.attachedImage = attachedImage;
    this.removeAttached = removeAttached;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static AttachImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttachImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step so that it can be
    // made conditional, and it throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_attach_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast happens before any child lookup, so a layout whose root is not a MaterialCardView
    // fails with ClassCastException even when every child exists; this cast root is what the
    // constructor later receives.
    MaterialCardView rootCard = (MaterialCardView) root;
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order matters for the report: if both attachedImage and removeAttached are absent,
    // attachedImage is named because it is checked first.
    missingId: {
      id = R.id.attachProgress;
      CircularProgressIndicator attachProgress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (attachProgress == null) {
        break missingId;
      }

      id = R.id.attachedImage;
      AppCompatImageView attachedImage =
          (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.removeAttached;
      AppCompatImageView removeAttached =
          (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (removeAttached == null) {
        break missingId;
      }

      return new AttachImageBinding(rootCard, attachProgress, attachedImage,
          removeAttached);
    }
    // Only reachable through a break; id then holds the child that was not found, for example
    // removeAttached when the first two lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
