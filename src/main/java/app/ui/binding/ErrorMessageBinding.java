/*
 * Binds the message_error layout, a LinearLayoutCompat root with body text and a refresh control.
 * inflate inflates the layout, optionally attaches it to parent, and looks up body, then refresh.
 * It either builds the binding or throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ErrorMessageBinding implements ViewBinding {

  public final LinearLayoutCompat root;

  public final AppCompatTextView body;

  public final AppCompatImageView refresh;

  public ErrorMessageBinding(LinearLayoutCompat root, AppCompatTextView body,
      AppCompatImageView refresh) {
    this.root = root;
    this.body = body;
    this.refresh = refresh;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static ErrorMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ErrorMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when requested and throws if parent
    // is null.
    View root = inflater.inflate(R.layout.message_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.body;
      AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException.
      return new ErrorMessageBinding((LinearLayoutCompat) root, body, refresh);
    }
    // id still holds the child that failed; body is reported when both are absent because it is
    // checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
