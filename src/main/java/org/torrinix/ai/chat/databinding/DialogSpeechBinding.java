/*
 * Binds the dialog_speech layout, whose ConstraintLayout root contains eight views looked up by
 * id: an image, two MaterialCardView, two text views, two FrameLayout and a ScrollView. inflate
 * builds the view tree and passes its root to bind. bind resolves the eight views in a fixed
 * order, throws on the first one absent, and otherwise returns an immutable holder whose getRoot
 * gives the top view.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.torrinix.ai.chat.R;

public final class DialogSpeechBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialCardView lang;

  @NonNull
  public final AppCompatTextView langText;

  @NonNull
  public final MaterialCardView repeat;

  /**
   * A plain FrameLayout, so a caller using it as a control sets any click handling on the frame
   * itself.
   */
  @NonNull
  public final FrameLayout send;

  @NonNull
  public final FrameLayout stop;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final ScrollView textScroller;

  private DialogSpeechBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MaterialCardView lang,
      @NonNull AppCompatTextView langText, @NonNull MaterialCardView repeat,
      @NonNull FrameLayout send, @NonNull FrameLayout stop, @NonNull AppCompatTextView text,
      @NonNull ScrollView textScroller) {
    this.rootView = rootView;
    this.close = close;
    this.lang = lang;
    this.langText = langText;
    this.repeat = repeat;
    this.send = send;
    this.stop = stop;
    this.text = text;
    this.textScroller = textScroller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and ignores the layout parameters on the root
    // element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and the addView below does the attaching, so
    // root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_speech, parent, false);
    // When this is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is close, lang, langText, repeat, send, stop, text, textScroller; the first
   * absent view ends the search, so later gaps stay unreported until it is fixed.
   */
  @NonNull
  public static DialogSpeechBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lang;
      MaterialCardView lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.langText;
      AppCompatTextView langText = ViewBindings.findChildViewById(rootView, id);
      if (langText == null) {
        break missingId;
      }

      id = R.id.repeat;
      MaterialCardView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.send;
      FrameLayout send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.stop;
      FrameLayout stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textScroller;
      ScrollView textScroller = ViewBindings.findChildViewById(rootView, id);
      if (textScroller == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast needs the layout's root element to
      // be a ConstraintLayout, or it throws ClassCastException.
      return new DialogSpeechBinding((ConstraintLayout) rootView, close, lang, langText, repeat,
          send, stop, text, textScroller);
    }
    // Example: if stop is the first missing view, id holds R.id.stop, and getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
