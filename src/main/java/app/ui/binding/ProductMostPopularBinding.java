/*
 * Binds the most-popular product card, exposing its card, divider and five text views for the
 * popularity label, number, period, price and trial days. inflate creates the layout, attaches it
 * when asked, and delegates every lookup to bind, which also accepts a card view inflated
 * elsewhere. bind resolves the seven ids in field order and throws a NullPointerException naming
 * the first one that has no view, so a returned binding always holds every field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ProductMostPopularBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final MaterialTextView mostPopular;

  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final MaterialTextView periodText;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView trialDays;

  /**
   * Plain field assignment; only bind checks that each view exists before calling this.
   */
  public ProductMostPopularBinding(@NonNull FrameLayout root, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout divider, @NonNull MaterialTextView mostPopular,
      @NonNull MaterialTextView number, @NonNull MaterialTextView periodText,
      @NonNull MaterialTextView price, @NonNull MaterialTextView trialDays) {
    this.root = root;
    this.cardView = cardView;
    this.divider = divider;
    this.mostPopular = mostPopular;
    this.number = number;
    this.periodText = periodText;
    this.price = price;
    this.trialDays = trialDays;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view handed to bind is the card's own top view rather
    // than the parent.
    View root = inflater.inflate(R.layout.product_v4_most_popular, parent, false);
    // Requires a non-null parent when attachToParent is true; attachment precedes bind, so a later
    // failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is searched for all seven ids and then cast to FrameLayout to become the root field.
   */
  @NonNull
  public static ProductMostPopularBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the missing view's resource id behind.
    int id;
    // Any failed check exits this block early; falling through to its end is the only way to
    // construct the binding.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mostPopular;
      MaterialTextView mostPopular = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mostPopular);
      if (mostPopular == null) {
        break missingId;
      }

      id = R.id.number;
      MaterialTextView number = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.periodText;
      MaterialTextView periodText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.periodText);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.trialDays;
      MaterialTextView trialDays = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.trialDays);
      if (trialDays == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if rootView is another type, even after
      // every lookup succeeded.
      return new ProductMostPopularBinding((FrameLayout) rootView, cardView, divider, mostPopular,
          number, periodText, price, trialDays);
    }
    // For example, a missing trialDays view gives a message ending in id/trialDays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
