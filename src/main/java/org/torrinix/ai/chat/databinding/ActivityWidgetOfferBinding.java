/*
 * Gives typed access to the addWidget button and toolbar of the activity_widget_offer layout,
 * whose root is a LinearLayoutCompat. inflate builds the tree and passes its root to bind. bind
 * resolves both ids and constructs the binding, or throws naming the missing id.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.torrinix.ai.chat.R;

/**
 * Unlike the ConstraintLayout-rooted bindings, getRoot here returns a LinearLayoutCompat.
 */
public final class ActivityWidgetOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The layout must use MaterialButton or a subclass under this id, since the lookup result is
   * cast to this type.
   */
  @NonNull
  public final MaterialButton addWidget;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. A platform
   * toolbar with this id would fail the cast.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityWidgetOfferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton addWidget, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and adding afterwards makes root the layout's top view in both cases. A
   * true flag with a null parent throws at addView.
   */
  @NonNull
  public static ActivityWidgetOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run addWidget then toolbar, and id tracks the current one, so a failure reports the
    // first missing view.
    missingId: {
      id = R.id.addWidget;
      MaterialButton addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat.
      return new ActivityWidgetOfferBinding((LinearLayoutCompat) rootView, addWidget, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
