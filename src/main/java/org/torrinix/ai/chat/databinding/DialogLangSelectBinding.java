/*
 * Binds the dialog_lang_select layout, whose ConstraintLayout root holds a close image and a
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind finds both children
 * by id, throws if either is absent, and otherwise builds an immutable holder.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torrinix.ai.chat.R;

public final class DialogLangSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView recycler;

  private DialogLangSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.close = close;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLangSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent keeps the view detached and drops the root element's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLangSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters; attaching happens in the addView below, so root is
    // the inflated layout.
    View root = inflater.inflate(R.layout.dialog_lang_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close before recycler; if both are missing, only close is named in the exception.
   */
  @NonNull
  public static DialogLangSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new DialogLangSelectBinding((ConstraintLayout) rootView, close, recycler);
    }
    // For example, a missing recycler leaves id at R.id.recycler, whose full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
