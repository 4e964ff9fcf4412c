/*
 * Wraps the item_history_detail layout in a binding that exposes its root frame and two text
 * views, botBody and userBody. Either static inflate method builds the view tree, finds both
 * children by ID and returns a filled binding, or throws naming the first ID it could not find.
 * getRoot returns the same frame.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class HistoryDetailItemBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppCompatTextView botBody;

  public final AppCompatTextView userBody;

  public HistoryDetailItemBinding(FrameLayout root, AppCompatTextView botBody,
      AppCompatTextView userBody) {
    this.root = root;
    this.botBody = botBody;
    this.userBody = userBody;
  }

  /**
   * Inflates detached: there is no parent to supply layout params and nothing is attached.
   */
  public static HistoryDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HistoryDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. Adding the view
    // happens below and only when asked. A true flag with a null parent fails inside addView.
    View rootView = inflater.inflate(R.layout.item_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it. For example, if
    // botBody is found but userBody is not, the message below names userBody's resource.
    missingId: {
      id = R.id.botBody;
      AppCompatTextView botBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (botBody == null) {
        break missingId;
      }

      id = R.id.userBody;
      AppCompatTextView userBody = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userBody == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root class throws
      // ClassCastException here.
      return new HistoryDetailItemBinding((FrameLayout) rootView, botBody, userBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
