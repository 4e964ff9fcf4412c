/*
 * Holds typed references to the views of the AI message layout: the body text and its container,
 * five action icons and a suggestion card, all under a ConstraintLayout root. inflate builds the
 * view tree and delegates to bind, or a caller with an existing view calls bind directly. bind
 * searches for the eight children in a fixed order and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.torrinix.ai.chat.R;

public final class MessageAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * body and bodyBox are looked up independently, so bind does not check that one contains the
   * other.
   */
  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final LinearLayoutCompat bodyBox;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatImageView refresh;

  @NonNull
  public final AppCompatImageView regenerate;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatImageView speek;

  @NonNull
  public final MaterialCardView suggestion;

  private MessageAiBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView body,
      @NonNull LinearLayoutCompat bodyBox, @NonNull AppCompatImageView copy,
      @NonNull AppCompatImageView refresh, @NonNull AppCompatImageView regenerate,
      @NonNull AppCompatImageView share, @NonNull AppCompatImageView speek,
      @NonNull MaterialCardView suggestion) {
    this.rootView = rootView;
    this.body = body;
    this.bodyBox = bodyBox;
    this.copy = copy;
    this.refresh = refresh;
    this.regenerate = regenerate;
    this.share = share;
    this.speek = speek;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params come from it, then attaches by
    // hand only when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.message_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bodyBox;
      LinearLayoutCompat bodyBox = ViewBindings.findChildViewById(rootView, id);
      if (bodyBox == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.regenerate;
      AppCompatImageView regenerate = ViewBindings.findChildViewById(rootView, id);
      if (regenerate == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speek;
      AppCompatImageView speek = ViewBindings.findChildViewById(rootView, id);
      if (speek == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight views exist.
      id = R.id.suggestion;
      MaterialCardView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a non-ConstraintLayout root throws a
      // ClassCastException rather than the missing-ID error.
      return new MessageAiBinding((ConstraintLayout) rootView, body, bodyBox, copy, refresh,
          regenerate, share, speek, suggestion);
    }
    // Example: a layout missing only share breaks with id set to R.id.share, so speek and
    // suggestion are never searched; getResourceName turns the number into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
