/*
 * Holds the body text and refresh icon of the error message layout under a LinearLayoutCompat
 * root. inflate builds the view tree and calls bind. bind finds body, then refresh, and returns
 * the binding only if both exist. Otherwise it throws a NullPointerException with the missing ID's
 * resource name.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torrinix.ai.chat.R;

public final class MessageErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView refresh;

  /**
   * Private: instances come only from bind, which makes sure each field is non-null.
   */
  private MessageErrorBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView body,
      @NonNull AppCompatImageView refresh) {
    this.rootView = rootView;
    this.body = body;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it on the next lines when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat after both lookups; another root type throws a
      // ClassCastException.
      return new MessageErrorBinding((LinearLayoutCompat) rootView, body, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
