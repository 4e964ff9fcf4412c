/*
 * Wraps the item_history layout in a binding for a root FrameLayout holding two text views, body
 * and time, and an image view, more. inflate looks the three up in a fixed order (body, more,
 * time) and throws on the first one that is absent. getRoot returns the frame the binding was
 * built on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class HistoryItemBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppCompatTextView body;

  public final AppCompatImageView more;

  public final AppCompatTextView time;

  public HistoryItemBinding(FrameLayout root, AppCompatTextView body, AppCompatImageView more,
      AppCompatTextView time) {
    this.root = root;
    this.body = body;
    this.more = more;
    this.time = time;
  }

  /**
   * Shorthand for a detached inflate: null parent, no attaching.
   */
  public static HistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params. Attachment then
    // depends only on the flag below.
    View rootView = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Breaking out of this block skips the constructor and lands on the error path. At that point
    // id still holds the lookup that returned null.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.more;
      // The cast requires the view under this ID to be an AppCompatImageView or a subclass. A null
      // result passes the cast and is caught by the check.
      AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new HistoryItemBinding((FrameLayout) rootView, body, more, time);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message reads
    // like a layout reference rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
