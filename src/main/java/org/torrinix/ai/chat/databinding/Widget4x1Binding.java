/*
 * Binds the widget_4x1 layout, whose root view is itself the widget_frame LinearLayout. Because of
 * that, bind searches for no children, and rootView and widgetFrame refer to the same object.
 * inflate inflates the layout without attaching it, adds it to parent only when asked, and then
 * hands the root to bind.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.torrinix.ai.chat.R;

/** This class provides the view binding for the widget_4x1. */
public final class Widget4x1Binding implements ViewBinding {
  /** The root view for this binding. */
  @NonNull
  private final LinearLayout rootView;

  /** Generated binding field for @+id/widget_frame. */
  @NonNull
  public final LinearLayout widgetFrame;

  private Widget4x1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Widget4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Widget4x1Binding bind(@NonNull View rootView) {
    // Casting null would succeed quietly, so without this check a null root would give a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The frame is the root itself, not a child, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout widgetFrame = (LinearLayout) rootView;

    return new Widget4x1Binding((LinearLayout) rootView, widgetFrame);
  }
}
