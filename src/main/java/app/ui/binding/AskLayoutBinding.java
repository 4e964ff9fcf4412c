/*
 * Binds the ask_layout tree, a FrameLayout root holding a start button, to typed fields. inflate
 * builds the tree and optionally attaches it, then hands it to bind. bind can also wrap a view
 * that was inflated elsewhere, and it checks that both robo and start exist before constructing
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class AskLayoutBinding implements ViewBinding {

  public final FrameLayout root;

  public final MaterialButton start;

  public AskLayoutBinding(FrameLayout root, MaterialButton start) {
    this.root = root;
    this.start = start;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static AskLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AskLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches when asked, and throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.ask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, robo before start. It throws
   * ClassCastException if rootView is not a FrameLayout, and that cast happens only after both
   * children are found.
   */
  public static AskLayoutBinding bind(View rootView) {
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.robo;
      MaterialCardView robo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (robo == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new AskLayoutBinding((FrameLayout) rootView, start);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
