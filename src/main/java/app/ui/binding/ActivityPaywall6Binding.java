/*
 * Wraps the activity_paywall_6 layout. The inflate methods build the tree and check 23 child ids
 * one after another, then keep 16 of those views plus the root in public final fields. The other
 * seven ids must still be present for inflation to succeed. Callers inflate once and then use the
 * fields and getRoot; a missing id or a root of the wrong type throws instead of returning a
 * partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable after construction; each field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityPaywall6Binding implements ViewBinding {
  /**
   * Cast from the inflated root, so activity_paywall_6 must have a ConstraintLayout at its top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final MaterialTextView continueText;

  @NonNull
  public final FrameLayout glareFrame;

  @NonNull
  public final AppCompatTextView periodDetail;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayoutCompat productsBox;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialCardView restore;

  /**
   * Both restore, a card, and restoreBottom, a plain text view, are kept, so the layout must
   * define both ids.
   */
  @NonNull
  public final TextView restoreBottom;

  @NonNull
  public final TextView terms;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final SwitchButton trialSwitch;

  @NonNull
  public final MaterialCardView trialSwitchBox;

  @NonNull
  public final AppCompatTextView txtAutoRenewable;

  /**
   * Arguments are stored by position in field order; inflate depends on that order, and same-typed
   * neighbours such as restoreBottom and terms would swap silently if reordered.
   */
  public ActivityPaywall6Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull MaterialCardView continueBtn,
      @NonNull MaterialTextView continueText, @NonNull FrameLayout glareFrame,
      @NonNull AppCompatTextView periodDetail, @NonNull TextView privacy,
      @NonNull LinearLayoutCompat productsBox, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialCardView restore, @NonNull TextView restoreBottom, @NonNull TextView terms,
      @NonNull MaterialTextView title, @NonNull FrameLayout topBar,
      @NonNull SwitchButton trialSwitch, @NonNull MaterialCardView trialSwitchBox,
      @NonNull AppCompatTextView txtAutoRenewable) {
    this.rootView = rootView;
    this.close = close;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.glareFrame = glareFrame;
    this.periodDetail = periodDetail;
    this.privacy = privacy;
    this.productsBox = productsBox;
    this.progressBar = progressBar;
    this.restore = restore;
    this.restoreBottom = restoreBottom;
    this.terms = terms;
    this.title = title;
    this.topBar = topBar;
    this.trialSwitch = trialSwitch;
    this.trialSwitchBox = trialSwitchBox;
    this.txtAutoRenewable = txtAutoRenewable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no container: no layout params come from a parent and nothing is
   * attached.
   */
  @NonNull
  public static ActivityPaywall6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywall6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create fitting layout params; attaching
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_paywall_6, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first absent view
    // in this order.
    missingId: {
      // Required but not kept in a field, like contentBox, description, logo, termsBox,
      // titleBottom and trialSwitchTitle.
      id = R.id.arrow_continue;
      // A null result means no view below root has this id; a view of another class under this id
      // throws ClassCastException at the cast.
      AppCompatImageView arrowContinue = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (arrowContinue == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentBox;
      MaterialCardView contentBox = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialCardView continueBtn = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continueText;
      MaterialTextView continueText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.glareFrame;
      FrameLayout glareFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (glareFrame == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.periodDetail;
      AppCompatTextView periodDetail = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (periodDetail == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = (TextView) ViewBindings.findChildViewById(root, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.productsBox;
      LinearLayoutCompat productsBox = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (productsBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore;
      MaterialCardView restore = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.restoreBottom;
      TextView restoreBottom = (TextView) ViewBindings.findChildViewById(root, id);
      if (restoreBottom == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = (TextView) ViewBindings.findChildViewById(root, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsBox;
      LinearLayoutCompat termsBox = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (termsBox == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // titleBottom is checked separately from title, and both must exist, but only title is
      // stored.
      id = R.id.titleBottom;
      AppCompatTextView titleBottom = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trialSwitch;
      SwitchButton trialSwitch = (SwitchButton) ViewBindings.findChildViewById(root, id);
      if (trialSwitch == null) {
        break missingId;
      }

      id = R.id.trialSwitchBox;
      MaterialCardView trialSwitchBox = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (trialSwitchBox == null) {
        break missingId;
      }

      id = R.id.trialSwitchTitle;
      AppCompatTextView trialSwitchTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (trialSwitchTitle == null) {
        break missingId;
      }

      id = R.id.txtAutoRenewable;
      AppCompatTextView txtAutoRenewable = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (txtAutoRenewable == null) {
        break missingId;
      }

      // Runs only after every one of the 23 lookups succeeded; the seven presence-only views are
      // not passed on.
      return new ActivityPaywall6Binding((ConstraintLayout) root, close, continueBtn,
          continueText, glareFrame, periodDetail, privacy, productsBox, progressBar, restore,
          restoreBottom, terms, title, topBar, trialSwitch, trialSwitchBox, txtAutoRenewable);
    }
    // Converts the failing numeric id into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    // By this point the root may already be attached to parent if attachToParent was true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
