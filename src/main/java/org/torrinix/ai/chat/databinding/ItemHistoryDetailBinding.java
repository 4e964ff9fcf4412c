/*
 * Binds the item_history_detail layout, a FrameLayout root with two text views, one for the bot
 * body and one for the user body. bind looks up botBody and then userBody, throwing a
 * NullPointerException that names the first id not found. Both inflate overloads end in bind.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torrinix.ai.chat.R;

public final class ItemHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView botBody;

  @NonNull
  public final AppCompatTextView userBody;

  private ItemHistoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView botBody, @NonNull AppCompatTextView userBody) {
    this.rootView = rootView;
    this.botBody = botBody;
    this.userBody = userBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds whichever lookup failed when the block is left; if both views are missing, only
    // botBody is reported.
    missingId: {
      id = R.id.botBody;
      AppCompatTextView botBody = ViewBindings.findChildViewById(rootView, id);
      if (botBody == null) {
        break missingId;
      }

      id = R.id.userBody;
      AppCompatTextView userBody = ViewBindings.findChildViewById(rootView, id);
      if (userBody == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a FrameLayout.
      return new ItemHistoryDetailBinding((FrameLayout) rootView, botBody, userBody);
    }
    // Converts the id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
