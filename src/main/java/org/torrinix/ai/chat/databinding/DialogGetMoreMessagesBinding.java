/*
 * Binds the dialog_get_more_messages layout: a ConstraintLayout root with two text views, two
 * image views and two MaterialButton views under the premium and watchAds ids. inflate builds the
 * view tree and passes its root to bind. bind finds the six children by id, throws on the first
 * one missing, and otherwise builds an immutable holder whose getRoot returns the top view.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class DialogGetMoreMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id._get_messages; the field name and the id differ, so renaming one does not
   * rename the other.
   */
  @NonNull
  public final MaterialTextView GetMessages;

  /**
   * Looked up under R.id._txt, the same id name that the cross-offer dialog uses in its own
   * layout.
   */
  @NonNull
  public final MaterialTextView Txt;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton premium;

  @NonNull
  public final MaterialButton watchAds;

  private DialogGetMoreMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView GetMessages, @NonNull MaterialTextView Txt,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView logo,
      @NonNull MaterialButton premium, @NonNull MaterialButton watchAds) {
    this.rootView = rootView;
    this.GetMessages = GetMessages;
    this.Txt = Txt;
    this.close = close;
    this.logo = logo;
    this.premium = premium;
    this.watchAds = watchAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetMoreMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached and ignores the root element's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetMoreMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root, which the addView below
    // attaches to the parent when requested.
    View root = inflater.inflate(R.layout.dialog_get_more_messages, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in a fixed order (GetMessages, Txt, close, logo, premium, watchAds), and only the
   * first missing view is reported.
   */
  @NonNull
  public static DialogGetMoreMessagesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id._get_messages;
      MaterialTextView GetMessages = ViewBindings.findChildViewById(rootView, id);
      if (GetMessages == null) {
        break missingId;
      }

      id = R.id._txt;
      MaterialTextView Txt = ViewBindings.findChildViewById(rootView, id);
      if (Txt == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.premium;
      MaterialButton premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.watchAds;
      MaterialButton watchAds = ViewBindings.findChildViewById(rootView, id);
      if (watchAds == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new DialogGetMoreMessagesBinding((ConstraintLayout) rootView, GetMessages, Txt, close,
          logo, premium, watchAds);
    }
    // Example: with premium absent and the four views before it present, id holds R.id.premium,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
