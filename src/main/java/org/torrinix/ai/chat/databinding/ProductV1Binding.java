/*
 * Gives typed access to the six child views of the product_v1 layout, whose root is a FrameLayout.
 * inflate creates the view tree and hands it to bind, and bind can also wrap a tree inflated
 * elsewhere. The lookups run in a fixed order and stop at the first absent view. As a result, bind
 * either returns a fully populated instance or throws a NullPointerException that names that view.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class ProductV1Binding implements ViewBinding {
  /**
   * Private so the only access is getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView noPaymantNowBadge;

  @NonNull
  public final MaterialTextView periodText;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView savePercent;

  @NonNull
  public final MaterialCardView savePercentBox;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all six
   * null checks.
   */
  private ProductV1Binding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatTextView noPaymantNowBadge, @NonNull MaterialTextView periodText,
      @NonNull MaterialTextView price, @NonNull MaterialTextView savePercent,
      @NonNull MaterialCardView savePercentBox) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.noPaymantNowBadge = noPaymantNowBadge;
    this.periodText = periodText;
    this.price = price;
    this.savePercent = savePercent;
    this.savePercentBox = savePercentBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than this layout's root, so
    // attachment happens separately below. The parent, when given, still decides which layout
    // params the root receives.
    View root = inflater.inflate(R.layout.product_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductV1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.noPaymantNowBadge;
      AppCompatTextView noPaymantNowBadge = ViewBindings.findChildViewById(rootView, id);
      if (noPaymantNowBadge == null) {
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

      // The layout root must be a FrameLayout for this cast to succeed.
      return new ProductV1Binding((FrameLayout) rootView, cardView, noPaymantNowBadge, periodText,
          price, savePercent, savePercentBox);
    }
    // Example: if price and savePercent are both absent, the break at the price check leaves id
    // set to R.id.price, so only price is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
