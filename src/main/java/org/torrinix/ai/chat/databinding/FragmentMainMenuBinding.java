/*
 * Wraps fragment_main_menu, a LinearLayoutCompat root holding six MaterialCardView entries, and
 * gives callers one typed field per card. inflate creates the tree and passes it to bind. bind
 * needs all six cards and fails on the first one it cannot find.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.torrinix.ai.chat.R;

public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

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

  private FragmentMainMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView aboutUs, @NonNull MaterialCardView feedback,
      @NonNull MaterialCardView privacyAndTerms, @NonNull MaterialCardView rateUs,
      @NonNull MaterialCardView shareApp, @NonNull MaterialCardView widget) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.feedback = feedback;
    this.privacyAndTerms = privacyAndTerms;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
    this.widget = widget;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done by addView below. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The cards are sought in the order aboutUs, feedback, privacyAndTerms, rateUs, shareApp,
    // widget. Each search covers the root's children and their descendants, but not the root
    // itself.
    missingId: {
      id = R.id.aboutUs;
      MaterialCardView aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.feedback;
      MaterialCardView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      MaterialCardView privacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.rateUs;
      MaterialCardView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareApp;
      MaterialCardView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.widget;
      MaterialCardView widget = ViewBindings.findChildViewById(rootView, id);
      if (widget == null) {
        break missingId;
      }

      // The cast needs the root view to be a LinearLayoutCompat; a root of another type fails with
      // ClassCastException after all six cards were found.
      return new FragmentMainMenuBinding((LinearLayoutCompat) rootView, aboutUs, feedback,
          privacyAndTerms, rateUs, shareApp, widget);
    }
    // For example, with aboutUs and feedback found but privacyAndTerms absent, the block breaks at
    // the third step. id is then R.id.privacyAndTerms and the name comes back in
    // package:id/privacyAndTerms form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so a caller never receives a binding with some cards
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
