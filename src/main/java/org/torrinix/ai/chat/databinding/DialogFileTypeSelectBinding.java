/*
 * Binds the dialog_file_type_select layout, whose root LinearLayoutCompat contains four
 * LinearLayoutCompat children found under the typeCamera, typeImage, typePdf and typeScan ids.
 * Callers get the binding from inflate or bind and use the public fields and getRoot. bind stops
 * with an exception as soon as one of the four children is absent.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torrinix.ai.chat.R;

public final class DialogFileTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat typeCamera;

  @NonNull
  public final LinearLayoutCompat typeImage;

  @NonNull
  public final LinearLayoutCompat typePdf;

  @NonNull
  public final LinearLayoutCompat typeScan;

  private DialogFileTypeSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat typeCamera, @NonNull LinearLayoutCompat typeImage,
      @NonNull LinearLayoutCompat typePdf, @NonNull LinearLayoutCompat typeScan) {
    this.rootView = rootView;
    this.typeCamera = typeCamera;
    this.typeImage = typeImage;
    this.typePdf = typePdf;
    this.typeScan = typeScan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and ignores the layout parameters declared on the
    // layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the addView below does the attaching, so the
    // returned root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_file_type_select, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up typeCamera, typeImage, typePdf and typeScan in that order, and the first absent one
   * ends the search.
   */
  @NonNull
  public static DialogFileTypeSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.typeCamera;
      LinearLayoutCompat typeCamera = ViewBindings.findChildViewById(rootView, id);
      if (typeCamera == null) {
        break missingId;
      }

      id = R.id.typeImage;
      LinearLayoutCompat typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typePdf;
      LinearLayoutCompat typePdf = ViewBindings.findChildViewById(rootView, id);
      if (typePdf == null) {
        break missingId;
      }

      id = R.id.typeScan;
      LinearLayoutCompat typeScan = ViewBindings.findChildViewById(rootView, id);
      if (typeScan == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // throws ClassCastException.
      return new DialogFileTypeSelectBinding((LinearLayoutCompat) rootView, typeCamera, typeImage,
          typePdf, typeScan);
    }
    // For example, if typePdf is the first absent view, the message names R.id.typePdf, even when
    // typeScan is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
