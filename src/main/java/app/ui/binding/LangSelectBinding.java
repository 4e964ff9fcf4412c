/*
 * Binds the dialog_lang_select layout, a ConstraintLayout with a close control and a RecyclerView.
 * inflate inflates the layout, optionally attaches it, checks close and then recycler, and either
 * returns the binding or throws, naming the first missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class LangSelectBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView close;

  /**
   * The recycler is handed over as found, with no adapter or layout manager set in this code, so
   * callers configure it after inflate.
   */
  public final RecyclerView recycler;

  public LangSelectBinding(ConstraintLayout root, AppCompatImageView close,
      RecyclerView recycler) {
    this.root = root;
    this.close = close;
    this.recycler = recycler;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static LangSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LangSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_lang_select, parent, false);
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

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recycler == null) {
        break missingId;
      }

      // Both lookups precede this root cast, so a wrong root type yields ClassCastException only
      // when close and recycler exist.
      return new LangSelectBinding((ConstraintLayout) root, close, recycler);
    }
    // Reached only through a break; close is reported before recycler when both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
