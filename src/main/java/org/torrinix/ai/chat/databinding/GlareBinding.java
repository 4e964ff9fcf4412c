/*
 * Wraps the glare layout, whose LinearLayoutCompat root has no children bound by id, so the
 * binding exposes only that root through getRoot.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import org.torrinix.ai.chat.R;

public final class GlareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private GlareBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GlareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.glare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlareBinding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, so without this check a null argument
    // would be stored in the binding unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GlareBinding((LinearLayoutCompat) rootView);
  }
}
