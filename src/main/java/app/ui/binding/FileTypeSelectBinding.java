/*
 * Holds the four option rows of the dialog_file_type_select layout (camera, image, pdf and scan),
 * each a LinearLayoutCompat, alongside the root. inflate inflates and optionally attaches the
 * tree, then checks the rows in declaration order. It returns a binding whose fields stay fixed
 * for its lifetime; the first absent row causes a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class FileTypeSelectBinding implements ViewBinding {

  public final LinearLayoutCompat root;

  public final LinearLayoutCompat typeCamera;

  public final LinearLayoutCompat typeImage;

  public final LinearLayoutCompat typePdf;

  public final LinearLayoutCompat typeScan;

  /**
   * All four row parameters share one type, so arguments are matched only by position; the call in
   * inflate passes them in camera, image, pdf, scan order, and reordering would compile but
   * mislabel rows.
   */
  public FileTypeSelectBinding(LinearLayoutCompat root,
      LinearLayoutCompat typeCamera, LinearLayoutCompat typeImage,
      LinearLayoutCompat typePdf, LinearLayoutCompat typeScan) {
    this.root = root;
    this.typeCamera = typeCamera;
    this.typeImage = typeImage;
    this.typePdf = typePdf;
    this.typeScan = typeScan;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static FileTypeSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FileTypeSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; addView attaches it when asked and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_file_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Rows are checked camera, image, pdf, scan, so a layout missing image and scan reports image.
    missingId: {
      id = R.id.typeCamera;
      LinearLayoutCompat typeCamera = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (typeCamera == null) {
        break missingId;
      }

      id = R.id.typeImage;
      LinearLayoutCompat typeImage = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.typePdf;
      LinearLayoutCompat typePdf = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (typePdf == null) {
        break missingId;
      }

      id = R.id.typeScan;
      LinearLayoutCompat typeScan = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (typeScan == null) {
        break missingId;
      }

      // The root cast runs after every row is found, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new FileTypeSelectBinding((LinearLayoutCompat) root, typeCamera, typeImage, typePdf,
          typeScan);
    }
    // Reached only through a break, when id names the row whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
