/*
 * Wraps the layout_attach_pdf views that show an attached PDF: a progress indicator, a preview
 * image, name and info text, and a remove control, under a ConstraintLayout root. The
 * three-argument inflate inflates the layout, optionally attaches it to parent, then walks six
 * required children in a fixed order. On success it builds the binding from five of them; the
 * first absent child aborts with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class AttachPdfBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final CircularProgressIndicator attachProgress;

  public final AppCompatImageView attachedImage;

  public final AppCompatTextView infoPdf;

  public final AppCompatTextView namePdf;

  public final AppCompatImageView removeAttached;

  /**
   * infoPdf and namePdf share a type and are passed by position, so the call in inflate must keep
   * info before name to match these parameters.
   */
  public AttachPdfBinding(ConstraintLayout root,
      CircularProgressIndicator attachProgress,
      AppCompatImageView attachedImage, AppCompatTextView infoPdf,
      AppCompatTextView namePdf, AppCompatImageView removeAttached) {
    this.root = root;
    this.attachProgress = attachProgress;
    this.attachedImage = attachedImage;
    this.infoPdf = infoPdf;
    this.namePdf = namePdf;
    this.removeAttached = removeAttached;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static AttachPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AttachPdfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView runs separately when attachToParent is true
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_attach_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // attachBox is checked first, so a layout lacking both attachBox and namePdf reports
    // attachBox; its absence alone is enough to fail inflation.
    missingId: {
      id = R.id.attachBox;
      MaterialCardView attachBox = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (attachBox == null) {
        break missingId;
      }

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

      id = R.id.infoPdf;
      AppCompatTextView infoPdf = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (infoPdf == null) {
        break missingId;
      }

      id = R.id.namePdf;
      AppCompatTextView namePdf = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (namePdf == null) {
        break missingId;
      }

      id = R.id.removeAttached;
      AppCompatImageView removeAttached =
          (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (removeAttached == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only once all six lookups succeed.
      return new AttachPdfBinding((ConstraintLayout) root, attachProgress, attachedImage,
          infoPdf, namePdf, removeAttached);
    }
    // Reached only by a break; id is the last one assigned, so the message names exactly the child
    // whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
