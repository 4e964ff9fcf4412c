/*
 * Binds the dialog_progress layout: a LinearLayoutCompat root holding a LinearProgressIndicator
 * and a text view. inflate builds the view tree and hands its root to bind. bind finds the two
 * children by id and throws on the first one missing, so a returned instance holds non-null
 * references to both.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.torrinix.ai.chat.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final AppCompatTextView title;

  private DialogProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearProgressIndicator progress, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and the root element's layout parameters are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the layout's own root; the addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up progress, then title; the first one absent stops the lookup and is the one reported.
   */
  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other type
      // throws ClassCastException.
      return new DialogProgressBinding((LinearLayoutCompat) rootView, progress, title);
    }
    // For example, if title is absent, id still holds R.id.title when the loop breaks out, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
