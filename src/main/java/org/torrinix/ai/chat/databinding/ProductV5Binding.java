/*
 * Binds the product_v5 layout, whose root is a ConstraintLayout, to ten typed child-view fields.
 * These include a Space that takes part in the null checks like any other child. inflate builds
 * the view tree and delegates to bind. bind looks up each id in declaration order and returns a
 * complete instance, or throws naming the first id it could not find. The fields match
 * ProductV2Binding's one for one; only the inflated layout resource differs.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class ProductV5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView checkImg;

  @NonNull
  public final MaterialTextView periodText;

  @NonNull
  public final MaterialTextView periodWeekTxt;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView savePercent;

  @NonNull
  public final MaterialCardView savePercentBox;

  @NonNull
  public final MaterialTextView sidePrice;

  @NonNull
  public final Space sideVerPriceSpace;

  @NonNull
  public final MaterialTextView weeklyAccessTxt;

  /**
   * Private, so instances exist only after bind has found all ten children.
   */
  private ProductV5Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView checkImg, @NonNull MaterialTextView periodText,
      @NonNull MaterialTextView periodWeekTxt, @NonNull MaterialTextView price,
      @NonNull MaterialTextView savePercent, @NonNull MaterialCardView savePercentBox,
      @NonNull MaterialTextView sidePrice, @NonNull Space sideVerPriceSpace,
      @NonNull MaterialTextView weeklyAccessTxt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkImg = checkImg;
    this.periodText = periodText;
    this.periodWeekTxt = periodWeekTxt;
    this.price = price;
    this.savePercent = savePercent;
    this.savePercentBox = savePercentBox;
    this.sidePrice = sidePrice;
    this.sideVerPriceSpace = sideVerPriceSpace;
    this.weeklyAccessTxt = weeklyAccessTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes take no effect until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent. Attaching
    // is done by hand afterwards, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductV5Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkImg;
      AppCompatImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.periodText;
      MaterialTextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.periodWeekTxt;
      MaterialTextView periodWeekTxt = ViewBindings.findChildViewById(rootView, id);
      if (periodWeekTxt == null) {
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

      id = R.id.sidePrice;
      MaterialTextView sidePrice = ViewBindings.findChildViewById(rootView, id);
      if (sidePrice == null) {
        break missingId;
      }

      id = R.id.sideVerPriceSpace;
      Space sideVerPriceSpace = ViewBindings.findChildViewById(rootView, id);
      if (sideVerPriceSpace == null) {
        break missingId;
      }

      id = R.id.weeklyAccessTxt;
      MaterialTextView weeklyAccessTxt = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAccessTxt == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ProductV5Binding((ConstraintLayout) rootView, cardView, checkImg, periodText,
          periodWeekTxt, price, savePercent, savePercentBox, sidePrice, sideVerPriceSpace,
          weeklyAccessTxt);
    }
    // id holds the last id tried. For example, a layout that has every child except
    // weeklyAccessTxt reaches here with id equal to R.id.weeklyAccessTxt, and getResourceName
    // turns that into a package:id/weeklyAccessTxt style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
