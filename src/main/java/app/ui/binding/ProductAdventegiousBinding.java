/*
 * Builds a binding for one product card layout, exposing its card, divider and five text views for
 * number, period, price, savings and weekly price. Lookup and construction sit in a public
 * bind(View); inflate only inflates the layout, attaches it if asked, then calls bind. A caller
 * that already holds an inflated card view can therefore bind it without inflating again. bind
 * checks the ids in order and throws a NullPointerException naming the first one absent.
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

public final class ProductAdventegiousBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final MaterialTextView periodText;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView saveText;

  @NonNull
  public final MaterialTextView weeklyPriceText;

  /**
   * Only assigns fields; a binding built here skips the id checks that bind performs.
   */
  public ProductAdventegiousBinding(@NonNull FrameLayout root, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout divider, @NonNull MaterialTextView number,
      @NonNull MaterialTextView periodText, @NonNull MaterialTextView price,
      @NonNull MaterialTextView saveText, @NonNull MaterialTextView weeklyPriceText) {
    this.root = root;
    this.cardView = cardView;
    this.divider = divider;
    this.number = number;
    this.periodText = periodText;
    this.price = price;
    this.saveText = saveText;
    this.weeklyPriceText = weeklyPriceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductAdventegiousBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAdventegiousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card's own root view, not the parent.
    View root = inflater.inflate(R.layout.product_v4_adventegious, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a bind failure still leaves the new view inside parent.
    return bind(root);
  }

  /**
   * rootView must be the card layout's top view: it is searched for seven ids and then becomes the
   * root field through a FrameLayout cast.
   */
  @NonNull
  public static ProductAdventegiousBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break carries the missing view's resource id.
    int id;
    // Each failed null check jumps past the return; only a full set of views reaches the
    // constructor.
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

      id = R.id.saveText;
      MaterialTextView saveText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.saveText);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.weeklyPriceText;
      MaterialTextView weeklyPriceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.weeklyPriceText);
      if (weeklyPriceText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all seven
      // children were found.
      return new ProductAdventegiousBinding((FrameLayout) rootView, cardView, divider, number,
          periodText, price, saveText, weeklyPriceText);
    }
    // Uses rootView's resources to name the id; for example, a missing saveText gives a message
    // ending in id/saveText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
