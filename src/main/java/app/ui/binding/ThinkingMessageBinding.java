/*
 * Binds the message_thinking layout, a FrameLayout holding one image view. With a single required
 * child, inflate checks it directly instead of using a labeled block, and throws naming img if it
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ThinkingMessageBinding implements ViewBinding {

  public final FrameLayout root;

  public final AppCompatImageView img;

  public ThinkingMessageBinding(FrameLayout root, AppCompatImageView img) {
    this.root = root;
    this.img = img;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ThinkingMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ThinkingMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when requested and throws if parent
    // is null.
    View root = inflater.inflate(R.layout.message_thinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;

    id = R.id.img;
    AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
    if (img == null) {
      // The full resource name is resolved only on this failure path, so a successful inflate does
      // no name lookup.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after img is found, so a non-FrameLayout root fails here with
    // ClassCastException.
    return new ThinkingMessageBinding((FrameLayout) root, img);
  }
}
