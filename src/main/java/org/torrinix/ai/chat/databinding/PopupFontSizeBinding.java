/*
 * Binds the popup_font_size layout, a RelativeLayout that holds a text view and a Material Slider,
 * to typed fields. inflate builds the view tree and defers to bind, which either returns an
 * instance with both children found or throws, so neither field is ever null.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import org.torrinix.ai.chat.R;

public final class PopupFontSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView fontSize;

  @NonNull
  public final Slider sizeSlider;

  private PopupFontSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fontSize, @NonNull Slider sizeSlider) {
    this.rootView = rootView;
    this.fontSize = fontSize;
    this.sizeSlider = sizeSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for the parent leaves the root's layout_ attributes unapplied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params; attachToRoot stays false
    // so the layout root itself comes back, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.popup_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFontSizeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fontSize;
      AppCompatTextView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.sizeSlider;
      Slider sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other type makes the cast throw.
      return new PopupFontSizeBinding((RelativeLayout) rootView, fontSize, sizeSlider);
    }
    // If both children are missing, fontSize is the one named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
