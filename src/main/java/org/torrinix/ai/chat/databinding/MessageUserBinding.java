/*
 * Holds typed references to the views of the user message layout under a ConstraintLayout root:
 * the body text and its container, a file box, a preview card, a file preview image, an image
 * preview, and PDF name and info texts. inflate builds the view tree and delegates to bind, which
 * searches for the eight children in declaration order. The binding is returned only when every
 * child is found. The first absent one stops the search and is named in a NullPointerException.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import org.torrinix.ai.chat.R;

public final class MessageUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final LinearLayoutCompat bodyBox;

  /**
   * bind requires fileBox, filePreview, filePreviewBox and imagePreview all to exist, so a layout
   * change that drops any of them makes bind throw for every user message.
   */
  @NonNull
  public final ConstraintLayout fileBox;

  @NonNull
  public final AppCompatImageView filePreview;

  @NonNull
  public final MaterialCardView filePreviewBox;

  @NonNull
  public final ShapeableImageView imagePreview;

  @NonNull
  public final AppCompatTextView infoPdf;

  @NonNull
  public final AppCompatTextView namePdf;

  private MessageUserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView body,
      @NonNull LinearLayoutCompat bodyBox, @NonNull ConstraintLayout fileBox,
      @NonNull AppCompatImageView filePreview, @NonNull MaterialCardView filePreviewBox,
      @NonNull ShapeableImageView imagePreview, @NonNull AppCompatTextView infoPdf,
      @NonNull AppCompatTextView namePdf) {
    this.rootView = rootView;
    this.body = body;
    this.bodyBox = bodyBox;
    this.fileBox = fileBox;
    this.filePreview = filePreview;
    this.filePreviewBox = filePreviewBox;
    this.imagePreview = imagePreview;
    this.infoPdf = infoPdf;
    this.namePdf = namePdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done on the next lines when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.message_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageUserBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break to the throw after the block; a full pass returns from inside it.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bodyBox;
      LinearLayoutCompat bodyBox = ViewBindings.findChildViewById(rootView, id);
      if (bodyBox == null) {
        break missingId;
      }

      id = R.id.fileBox;
      ConstraintLayout fileBox = ViewBindings.findChildViewById(rootView, id);
      if (fileBox == null) {
        break missingId;
      }

      id = R.id.filePreview;
      AppCompatImageView filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.filePreviewBox;
      MaterialCardView filePreviewBox = ViewBindings.findChildViewById(rootView, id);
      if (filePreviewBox == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      // The generic lookup is assigned to a ShapeableImageView, so a view of another type under
      // this ID fails with a ClassCastException.
      ShapeableImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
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

      // The root is cast to ConstraintLayout only after all eight lookups succeed.
      return new MessageUserBinding((ConstraintLayout) rootView, body, bodyBox, fileBox,
          filePreview, filePreviewBox, imagePreview, infoPdf, namePdf);
    }
    // Example: a layout lacking namePdf passes the first seven lookups and reaches here with id
    // equal to R.id.namePdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
