/*
 * Binds the activity_paywall_3 screen. Its exposed views match PaywallBinding2 plus a
 * HorizontalScrollView, featureScroller, under a ConstraintLayout root. inflate looks up
 * twenty-eight IDs in a fixed order and throws on the first absent one. Thirteen of the found
 * views become fields; the rest only have to exist for inflate to succeed. getRoot returns the
 * root the fields were found under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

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
 * Each public final field is one view from a single inflated tree. A binding never points at views
 * from two different inflations.
 */
public final class PaywallFeatureBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView cancelAnytime;

  public final AppCompatImageView close;

  public final MaterialCardView continueBtn;

  public final MaterialTextView continueText;

  public final HorizontalScrollView featureScroller;

  public final FrameLayout glareFrame;

  public final TextView privacy;

  public final LinearLayoutCompat productsBox;

  public final CircularProgressIndicator progressBar;

  public final MaterialCardView restore;

  public final FrameLayout topBar;

  public final SwitchButton trialSwitch;

  public final MaterialCardView trialSwitchBox;

  /**
   * Assigns the fields in parameter order without checks. inflate is the path that guarantees none
   * is null.
   */
  public PaywallFeatureBinding(ConstraintLayout root, TextView cancelAnytime,
      AppCompatImageView close, MaterialCardView continueBtn, MaterialTextView continueText,
      HorizontalScrollView featureScroller, FrameLayout glareFrame, TextView privacy,
      LinearLayoutCompat productsBox, CircularProgressIndicator progressBar,
      MaterialCardView restore, FrameLayout topBar, SwitchButton trialSwitch,
      MaterialCardView trialSwitchBox) {
    this.root = root;
    this.cancelAnytime = cancelAnytime;
    this.close = close;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.featureScroller = featureScroller;
    this.glareFrame = glareFrame;
    this.privacy = privacy;
    this.productsBox = productsBox;
    this.progressBar = progressBar;
    this.restore = restore;
    this.topBar = topBar;
    this.trialSwitch = trialSwitch;
    this.trialSwitchBox = trialSwitchBox;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no parent layout params.
   */
  public static PaywallFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaywallFeatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A supplied parent lends its layout params, and the flag
    // alone decides the addView below.
    View rootView = inflater.inflate(R.layout.activity_paywall_3, parent, false);
    // A true flag with a null parent reaches addView on null and fails.
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id always holds the ID of the lookup in progress, so breaking out carries the first missing
    // ID to the error path. No lookup after that one runs.
    missingId: {
      // Required for success but not stored: an absent arrow_continue ends inflate right here.
      id = R.id.arrow_continue;
      AppCompatImageView arrowContinue = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowContinue == null) {
        break missingId;
      }

      // bottomContentBox is also checked for presence only.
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

      // conditions must be present, though no field exposes it.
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

      // featureScroller is the one view this binding stores that PaywallBinding2 lacks. The cast
      // needs a HorizontalScrollView or a subclass.
      id = R.id.featureScroller;
      HorizontalScrollView featureScroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (featureScroller == null) {
        break missingId;
      }

      id = R.id.glareFrame;
      FrameLayout glareFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (glareFrame == null) {
        break missingId;
      }

      // The lookups ic1, ic2, ic3 and img1 are all presence checks; a missing one names its own ID
      // in the error.
      id = R.id.ic1;
      AppCompatImageView ic1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      AppCompatImageView ic2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic3;
      AppCompatImageView ic3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // productsBox is cast to LinearLayoutCompat. A view of another class under this ID throws
      // ClassCastException before the null check.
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
      MaterialCardView restore = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      // subsDescription and the subtitle/title lookups that follow only need to exist; none
      // reaches the constructor.
      id = R.id.subsDescription;
      TextView subsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subsDescription == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      AppCompatTextView subtitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      AppCompatTextView subtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      AppCompatTextView subtitle3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      // title is cast to AppCompatImageView on this screen, while PaywallBinding2 expects a
      // MaterialTextView under the same ID.
      id = R.id.title;
      AppCompatImageView title = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // trialSwitch must be the switch-button library's class or a subclass for the cast to
      // succeed.
      id = R.id.trialSwitch;
      SwitchButton trialSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (trialSwitch == null) {
        break missingId;
      }

      id = R.id.trialSwitchBox;
      MaterialCardView trialSwitchBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (trialSwitchBox == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new PaywallFeatureBinding((ConstraintLayout) rootView, cancelAnytime, close,
          continueBtn, continueText, featureScroller, glareFrame, privacy, productsBox, progressBar,
          restore, topBar, trialSwitch, trialSwitchBox);
    }
    // getResourceName gives the package:type/entry form of the failing ID. For example, a layout
    // without title2 fails here with title2's full name, and title3 and later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Returns the ConstraintLayout inflate started from.
    return root;
  }
}
