/*
 * Inflates the main menu layout and exposes six card views, one per menu entry, plus the
 * LinearLayoutCompat root. All six cards are required. inflate resolves them in the order aboutUs,
 * feedback, privacyAndTerms, rateUs, shareApp, widget and throws a NullPointerException naming the
 * first one missing. Instances come only from inflate or from direct construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class MainMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialCardView aboutUs;

  @NonNull
  public final MaterialCardView feedback;

  @NonNull
  public final MaterialCardView privacyAndTerms;

  @NonNull
  public final MaterialCardView rateUs;

  @NonNull
  public final MaterialCardView shareApp;

  @NonNull
  public final MaterialCardView widget;

  /**
   * Stores the cards as given; callers building one directly must pass cards from the same
   * hierarchy as root, since nothing here checks it.
   */
  public MainMenuBinding(@NonNull LinearLayoutCompat root, @NonNull MaterialCardView aboutUs,
      @NonNull MaterialCardView feedback, @NonNull MaterialCardView privacyAndTerms,
      @NonNull MaterialCardView rateUs, @NonNull MaterialCardView shareApp,
      @NonNull MaterialCardView widget) {
    this.root = root;
    this.aboutUs = aboutUs;
    this.feedback = feedback;
    this.privacyAndTerms = privacyAndTerms;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
    this.widget = widget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the menu is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the menu's own root even when a parent is given;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Tracks the id being looked up, so that a break leaves the missing view's id behind.
    int id;
    missingId: {
      id = R.id.aboutUs;
      MaterialCardView aboutUs = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.aboutUs);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.feedback;
      MaterialCardView feedback = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      MaterialCardView privacyAndTerms = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.privacyAndTerms);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.rateUs;
      MaterialCardView rateUs = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.rateUs);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareApp;
      MaterialCardView shareApp = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.shareApp);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.widget;
      MaterialCardView widget = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.widget);
      if (widget == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast throws ClassCastException if the layout's top element is a
      // different type.
      return new MainMenuBinding((LinearLayoutCompat) root, aboutUs, feedback, privacyAndTerms,
          rateUs, shareApp, widget);
    }
    // For example, a missing widget card gives a message ending in id/widget.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
