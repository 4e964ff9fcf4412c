/*
 * Binds the activity_paywall_4 screen, whose three product slots are wrapped in their own bindings
 * instead of plain views. inflate checks nineteen IDs in order and throws on the first missing
 * one. For each product slot it passes the found view to that slot binding's bind method. Thirteen
 * results become fields, and getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * Fields mix plain views with three nested bindings, each built from one child view of this tree.
 */
public final class PaywallProductsBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView cancelAnytime;

  public final AppCompatImageView close;

  public final MaterialCardView continueBtn;

  public final MaterialTextView continueText;

  public final FrameLayout edgeBox;

  public final FrameLayout glareFrame;

  public final TextView privacy;

  /**
   * Holds a binding, not a view. Its view is the productAdventegious child found during inflate.
   */
  public final ProductAdventegiousBinding productAdventegious;

  public final ProductBestValueBinding productBestValue;

  public final ProductMostPopularBinding productMostpopular;

  public final CircularProgressIndicator progressBar;

  /**
   * restore is an AppCompatImageView here, unlike the MaterialCardView used by the other paywall
   * bindings.
   */
  public final AppCompatImageView restore;

  public final FrameLayout topBar;

  /**
   * Stores the arguments unchecked. Nested bindings must be built by the caller before
   * construction.
   */
  public PaywallProductsBinding(ConstraintLayout root, TextView cancelAnytime,
      AppCompatImageView close, MaterialCardView continueBtn, MaterialTextView continueText,
      FrameLayout edgeBox, FrameLayout glareFrame, TextView privacy,
      ProductAdventegiousBinding productAdventegious, ProductBestValueBinding productBestValue,
      ProductMostPopularBinding productMostpopular, CircularProgressIndicator progressBar,
      AppCompatImageView restore, FrameLayout topBar) {
    this.root = root;
    this.cancelAnytime = cancelAnytime;
    this.close = close;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.edgeBox = edgeBox;
    this.glareFrame = glareFrame;
    this.privacy = privacy;
    this.productAdventegious = productAdventegious;
    this.productBestValue = productBestValue;
    this.productMostpopular = productMostpopular;
    this.progressBar = progressBar;
    this.restore = restore;
    this.topBar = topBar;
  }

  /**
   * Detached inflate with a null parent and no attaching.
   */
  public static PaywallProductsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaywallProductsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The addView below does the
    // attaching when the flag is true and needs a non-null parent.
    View rootView = inflater.inflate(R.layout.activity_paywall_4, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is set before every lookup, so a break reports the first absent ID. Nested bindings
    // created before that point are discarded along with the failed attempt.
    missingId: {
      // Presence check only, as are bottomContentBox, conditions, productsBox and subsDescription
      // below; none is stored.
      id = R.id.arrow_continue;
      AppCompatImageView arrowContinue = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowContinue == null) {
        break missingId;
      }

      id = R.id.bottomContentBox;
      LinearLayoutCompat bottomContentBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomContentBox == null) {
        break missingId;
      }

      id = R.id.cancelAnytime;
      TextView cancelAnytime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.conditions;
      TextView conditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialCardView continueBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continueText;
      MaterialTextView continueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      // edgeBox is a FrameLayout that this binding exposes and the other paywall bindings do not.
      id = R.id.edgeBox;
      FrameLayout edgeBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (edgeBox == null) {
        break missingId;
      }

      id = R.id.glareFrame;
      FrameLayout glareFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (glareFrame == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.productAdventegious;
      // Fetched as a plain View with no cast, since its type only matters to the nested binding.
      View productAdventegious = ViewBindings.findChildViewById(rootView, id);
      if (productAdventegious == null) {
        break missingId;
      }
      // bind runs before the next product slot is searched. A failure later in the order still
      // leaves this call already made.
      ProductAdventegiousBinding binding_productAdventegious = ProductAdventegiousBinding.bind(productAdventegious);

      id = R.id.productBestValue;
      View productBestValue = ViewBindings.findChildViewById(rootView, id);
      if (productBestValue == null) {
        break missingId;
      }
      // Same pattern as the slot above: find by ID, stop if absent, otherwise wrap it in its
      // binding.
      ProductBestValueBinding binding_productBestValue = ProductBestValueBinding.bind(productBestValue);

      id = R.id.productMostpopular;
      View productMostpopular = ViewBindings.findChildViewById(rootView, id);
      if (productMostpopular == null) {
        break missingId;
      }
      // The third slot's ID is spelled productMostpopular while its binding class is
      // ProductMostPopularBinding; both are used as they stand.
      ProductMostPopularBinding binding_productMostpopular = ProductMostPopularBinding.bind(productMostpopular);

      // productsBox must exist, though here it reaches no field.
      id = R.id.productsBox;
      LinearLayoutCompat productsBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (productsBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore;
      // The cast expects an AppCompatImageView; a card under this ID would throw
      // ClassCastException.
      AppCompatImageView restore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.subsDescription;
      TextView subsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subsDescription == null) {
        break missingId;
      }

      // title is required as a MaterialTextView but not stored.
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root cast assumes a ConstraintLayout
      // top element.
      return new PaywallProductsBinding((ConstraintLayout) rootView, cancelAnytime, close,
          continueBtn, continueText, edgeBox, glareFrame, privacy, binding_productAdventegious,
          binding_productBestValue, binding_productMostpopular, progressBar, restore, topBar);
    }
    // getResourceName gives the failing ID's full package:type/entry name. For example, without
    // edgeBox the message names edgeBox, and glareFrame onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Returns the ConstraintLayout root that inflate built.
    return root;
  }
}
