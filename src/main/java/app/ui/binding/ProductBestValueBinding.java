/*
 * Binds the best-value product card: a FrameLayout root holding a card, a divider, an icon and
 * four text views for the offer label, lifetime label, one-purchase label and price. inflate
 * creates the card from its layout, attaches it to parent when asked, and passes the new root to
 * bind, which does all lookups. bind can also be called on its own with a card view inflated
 * elsewhere. Lookups run in field order, and the first absent id raises a NullPointerException
 * with that id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ProductBestValueBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView bestOffer;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView lifetime;

  @NonNull
  public final MaterialTextView onePurchase;

  @NonNull
  public final MaterialTextView price;

  /**
   * Assigns the eight views without checks; bind is the path that guarantees each one was found.
   */
  public ProductBestValueBinding(@NonNull FrameLayout root, @NonNull MaterialTextView bestOffer,
      @NonNull MaterialCardView cardView, @NonNull FrameLayout divider,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView lifetime,
      @NonNull MaterialTextView onePurchase, @NonNull MaterialTextView price) {
    this.root = root;
    this.bestOffer = bestOffer;
    this.cardView = cardView;
    this.divider = divider;
    this.icon = icon;
    this.lifetime = lifetime;
    this.onePurchase = onePurchase;
    this.price = price;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ProductBestValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductBestValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself, which bind needs as its
    // search root and cast target.
    View root = inflater.inflate(R.layout.product_v4_best_value, parent, false);
    // A true attachToParent requires a non-null parent; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all seven ids, but the final cast requires rootView
   * itself to be a FrameLayout.
   */
  @NonNull
  public static ProductBestValueBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a failed check leaves it naming the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bestOffer;
      MaterialTextView bestOffer = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.bestOffer);
      if (bestOffer == null) {
        break missingId;
      }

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

      id = R.id.icon;
      // The icon is typed AppCompatImageView, so the cast fails with ClassCastException if the
      // layout declares another view class under this id.
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lifetime;
      MaterialTextView lifetime = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.lifetime);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.onePurchase;
      MaterialTextView onePurchase = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.onePurchase);
      if (onePurchase == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the FrameLayout cast throws if
      // rootView is another type.
      return new ProductBestValueBinding((FrameLayout) rootView, bestOffer, cardView, divider, icon,
          lifetime, onePurchase, price);
    }
    // For example, a missing onePurchase view gives a message ending in id/onePurchase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
