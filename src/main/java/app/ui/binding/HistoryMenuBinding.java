/*
 * Exposes the controls of the dialog_history_menu layout: close, delete, rename and a drag line
 * inside a ConstraintLayout root. inflate inflates the layout, optionally adds it to parent, and
 * checks five children in turn, including a title text, before constructing the binding. Any
 * missing child stops the checks and throws, naming that child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class HistoryMenuBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView close;

  public final MaterialCardView delete;

  /**
   * dragLine is typed FrameLayout, so the lookup cast fails with ClassCastException if the layout
   * declares another view type under that id.
   */
  public final FrameLayout dragLine;

  public final MaterialCardView rename;

  /**
   * delete and rename are both MaterialCardView and are passed positionally, so swapping them in
   * the call compiles but exchanges the two fields.
   */
  public HistoryMenuBinding(ConstraintLayout root, AppCompatImageView close,
      MaterialCardView delete, FrameLayout dragLine,
      MaterialCardView rename) {
    this.root = root;
    this.close = close;
    this.delete = delete;
    this.dragLine = dragLine;
    this.rename = rename;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static HistoryMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HistoryMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is the separate addView, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_history_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialCardView delete = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dragLine;
      FrameLayout dragLine = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (dragLine == null) {
        break missingId;
      }

      id = R.id.rename;
      MaterialCardView rename = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (rename == null) {
        break missingId;
      }

      // title is checked last, so a layout without it fails only after the four controls were all
      // found.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root cast follows all five lookups, so a non-ConstraintLayout root fails with
      // ClassCastException only when every child exists.
      return new HistoryMenuBinding((ConstraintLayout) root, close, delete, dragLine, rename);
    }
    // id holds the first child not found, for example id/dragLine if close and delete were
    // present.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
