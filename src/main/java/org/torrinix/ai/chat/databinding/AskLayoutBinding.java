/*
 * Holds the two views of the ask_layout layout, robo and start, under a FrameLayout root. inflate
 * creates the view tree unattached and passes its root to bind. bind finds each child by id and
 * either returns the binding or throws with the name of the first missing id.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.torrinix.ai.chat.R;

public final class AskLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * robo must be a MaterialCardView in the layout, since the lookup result is cast to that type.
   */
  @NonNull
  public final MaterialCardView robo;

  @NonNull
  public final MaterialButton start;

  private AskLayoutBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView robo,
      @NonNull MaterialButton start) {
    this.rootView = rootView;
    this.robo = robo;
    this.start = start;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent for addView. Passing false to the inflater
   * keeps root as the layout's own FrameLayout rather than parent.
   */
  @NonNull
  public static AskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // robo is looked up before start, and id is updated ahead of each lookup, so if both are
    // missing the message names robo.
    missingId: {
      id = R.id.robo;
      MaterialCardView robo = ViewBindings.findChildViewById(rootView, id);
      if (robo == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new AskLayoutBinding((FrameLayout) rootView, robo, start);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
