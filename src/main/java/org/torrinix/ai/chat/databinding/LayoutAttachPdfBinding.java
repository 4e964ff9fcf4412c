/*
 * Holds typed references to the views of the PDF attachment layout under a ConstraintLayout root:
 * a card, a progress indicator, a preview image, two text views and a remove icon. inflate builds
 * the view tree and hands it to bind. bind looks up the six children in declaration order and
 * stops at the first one absent. The root is cast only after all lookups succeed, so a wrong root
 * type surfaces as a ClassCastException after a complete search.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import org.torrinix.ai.chat.R;

public final class LayoutAttachPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the image attachment layout, the card here is a child found by ID, not the root.
   */
  @NonNull
  public final MaterialCardView attachBox;

  @NonNull
  public final CircularProgressIndicator attachProgress;

  @NonNull
  public final AppCompatImageView attachedImage;

  @NonNull
  public final AppCompatTextView infoPdf;

  @NonNull
  public final AppCompatTextView namePdf;

  @NonNull
  public final AppCompatImageView removeAttached;

  private LayoutAttachPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView attachBox, @NonNull CircularProgressIndicator attachProgress,
      @NonNull AppCompatImageView attachedImage, @NonNull AppCompatTextView infoPdf,
      @NonNull AppCompatTextView namePdf, @NonNull AppCompatImageView removeAttached) {
    this.rootView = rootView;
    this.attachBox = attachBox;
    this.attachProgress = attachProgress;
    this.attachedImage = attachedImage;
    this.infoPdf = infoPdf;
    this.namePdf = namePdf;
    this.removeAttached = removeAttached;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttachPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so parent only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.layout_attach_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttachPdfBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and a successful pass
    // returns from inside, so the throw is reached only when a view is missing.
    missingId: {
      id = R.id.attachBox;
      MaterialCardView attachBox = ViewBindings.findChildViewById(rootView, id);
      if (attachBox == null) {
        break missingId;
      }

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

      id = R.id.infoPdf;
      AppCompatTextView infoPdf = ViewBindings.findChildViewById(rootView, id);
      if (infoPdf == null) {
        break missingId;
      }

      id = R.id.namePdf;
      AppCompatTextView namePdf = ViewBindings.findChildViewById(rootView, id);
      if (namePdf == null) {
        break missingId;
      }

      id = R.id.removeAttached;
      AppCompatImageView removeAttached = ViewBindings.findChildViewById(rootView, id);
      if (removeAttached == null) {
        break missingId;
      }

      return new LayoutAttachPdfBinding((ConstraintLayout) rootView, attachBox, attachProgress,
          attachedImage, infoPdf, namePdf, removeAttached);
    }
    // Example: if attachBox, attachProgress and attachedImage are found but infoPdf is not, id
    // equals R.id.infoPdf here, and namePdf and removeAttached are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
