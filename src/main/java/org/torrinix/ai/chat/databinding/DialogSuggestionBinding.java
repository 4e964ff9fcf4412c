/*
 * Binds the dialog_suggestion layout: a LinearLayoutCompat root holding a close image, a
 * SuggestionView and a title text view. inflate builds the view tree and passes its root to bind.
 * bind finds the three children by id and throws on the first one missing; a returned instance
 * therefore has all three fields non-null.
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
import org.torrinix.ai.chat.helpers.SuggestionView;

public final class DialogSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Its type is the project's SuggestionView, so the view declared under this id in the layout
   * must be of that class or a subclass.
   */
  @NonNull
  public final SuggestionView suggestionLayout;

  @NonNull
  public final AppCompatTextView suggestionTitle;

  private DialogSuggestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull SuggestionView suggestionLayout,
      @NonNull AppCompatTextView suggestionTitle) {
    this.rootView = rootView;
    this.close = close;
    this.suggestionLayout = suggestionLayout;
    this.suggestionTitle = suggestionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached and drops the root element's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout itself; the addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_suggestion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close, suggestionLayout and suggestionTitle in that order, reporting only the first one
   * missing.
   */
  @NonNull
  public static DialogSuggestionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.suggestionLayout;
      SuggestionView suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.suggestionTitle;
      AppCompatTextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other type
      // throws ClassCastException.
      return new DialogSuggestionBinding((LinearLayoutCompat) rootView, close, suggestionLayout,
          suggestionTitle);
    }
    // For example, if suggestionLayout is absent, id holds R.id.suggestionLayout when the block
    // exits, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
