/*
 * Wraps the product_v4 layout, whose root is a FrameLayout, and exposes eight required child views
 * as typed public fields. inflate creates the view tree and hands it to bind. bind checks the
 * children one by one in declaration order, starting with cancelAnytime, and stops at the first
 * absent one. A caller therefore receives either an instance whose fields are all non-null or a
 * NullPointerException that names the missing view.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class ProductV4Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView cancelAnytime;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Named check in this class, while the product_v2 and product_v5 bindings use checkImg, so code
   * that handles several of these bindings must use each class's own name.
   */
  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final MaterialTextView periodText;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView savePercent;

  @NonNull
  public final MaterialCardView savePercentBox;

  @NonNull
  public final MaterialTextView trialTextView;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ProductV4Binding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView cancelAnytime, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView check, @NonNull MaterialTextView periodText,
      @NonNull MaterialTextView price, @NonNull MaterialTextView savePercent,
      @NonNull MaterialCardView savePercentBox, @NonNull MaterialTextView trialTextView) {
    this.rootView = rootView;
    this.cancelAnytime = cancelAnytime;
    this.cardView = cardView;
    this.check = check;
    this.periodText = periodText;
    this.price = price;
    this.savePercent = savePercent;
    this.savePercentBox = savePercentBox;
    this.trialTextView = trialTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductV4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so layout params from the root's layout_ attributes are deferred until it
    // joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is the layout root bind expects;
    // attachment follows by hand. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.product_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductV4Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancelAnytime;
      MaterialTextView cancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.periodText;
      MaterialTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.savePercent;
      MaterialTextView savePercent = ViewBindings.findChildViewById(rootView, id);
      if (savePercent == null) {
        break missingId;
      }

      id = R.id.savePercentBox;
      MaterialCardView savePercentBox = ViewBindings.findChildViewById(rootView, id);
      if (savePercentBox == null) {
        break missingId;
      }

      id = R.id.trialTextView;
      MaterialTextView trialTextView = ViewBindings.findChildViewById(rootView, id);
      if (trialTextView == null) {
        break missingId;
      }

      // The cast requires product_v4's root to be a FrameLayout.
      return new ProductV4Binding((FrameLayout) rootView, cancelAnytime, cardView, check,
          periodText, price, savePercent, savePercentBox, trialTextView);
    }
    // Only the first missing view is named. For instance, if cancelAnytime is absent, the block
    // exits at once, and later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
