/*
 * Holds typed references to the views with IDs in the activity_paywall_2 layout, so callers do not
 * have to look them up one by one. An instance comes from either inflate overload, which inflates
 * that layout and hands the result to bind, or from calling bind directly on a view already
 * inflated from it. bind looks up all twenty-three child views by resource ID and throws at the
 * first one that is absent. If every lookup succeeds, it passes them to the private constructor,
 * which stores them in final fields, and getRoot returns the top ConstraintLayout.
 */
package org.torrinix.ai.chat.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;

import org.torrinix.ai.chat.R;

/**
 * The constructor is private, so bind is the only way to create an instance. That is why every
 * field is non-null: bind checks each one before construction.
 */
public final class ActivityPaywall2Binding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and is reachable only through getRoot,
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowContinue;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final MaterialTextView continueText;

  @NonNull
  public final FrameLayout glareFrame;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayoutCompat productsBox;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialCardView restore;

  @NonNull
  public final TextView subsDescription;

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
  public final AppCompatTextView trialSwitchTitle;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, but it has an ID, so bind
   * requires it like any other view and fails if it is absent.
   */
  @NonNull
  public final Guideline vertCenterGuide;

  /**
   * Only assigns its arguments and checks nothing itself, so the non-null promise on each field
   * rests entirely on bind.
   */
  private ActivityPaywall2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowContinue, @NonNull AppCompatImageView close,
      @NonNull TextView conditions, @NonNull LinearLayoutCompat content,
      @NonNull MaterialCardView continueBtn, @NonNull MaterialTextView continueText,
      @NonNull FrameLayout glareFrame, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView icon4, @NonNull TextView privacy,
      @NonNull LinearLayoutCompat productsBox, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialCardView restore, @NonNull TextView subsDescription, @NonNull TextView terms,
      @NonNull MaterialTextView title, @NonNull FrameLayout topBar, @NonNull SwitchButton trialSwitch,
      @NonNull MaterialCardView trialSwitchBox, @NonNull AppCompatTextView trialSwitchTitle,
      @NonNull Guideline vertCenterGuide) {
    this.rootView = rootView;
    this.arrowContinue = arrowContinue;
    this.close = close;
    this.conditions = conditions;
    this.content = content;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.glareFrame = glareFrame;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.privacy = privacy;
    this.productsBox = productsBox;
    this.progressBar = progressBar;
    this.restore = restore;
    this.subsDescription = subsDescription;
    this.terms = terms;
    this.title = title;
    this.topBar = topBar;
    this.trialSwitch = trialSwitch;
    this.trialSwitchBox = trialSwitchBox;
    this.trialSwitchTitle = trialSwitchTitle;
    this.vertCenterGuide = vertCenterGuide;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the top of the bound view
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere and gets no layout parameters
   * from a parent. The caller has to place it.
   */
  @NonNull
  public static ActivityPaywall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is still passed so the root's
    // layout parameters are built for that parent type, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_paywall_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the root stays attached to the parent.
    return bind(root);
  }

  /**
   * The lookups search the descendants of rootView. The final cast also requires rootView itself
   * to be a ConstraintLayout, or a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityPaywall2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id always
    // holds the ID being looked up, so after a break it names the first missing view. For example,
    // if arrow_continue is found but close is not, the block exits with id equal to R.id.close,
    // and no later view is checked.
    missingId: {
      id = R.id.arrow_continue;
      AppCompatImageView arrowContinue = ViewBindings.findChildViewById(rootView, id);
      if (arrowContinue == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.conditions;
      TextView conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialCardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continueText;
      MaterialTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.glareFrame;
      FrameLayout glareFrame = ViewBindings.findChildViewById(rootView, id);
      if (glareFrame == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.productsBox;
      LinearLayoutCompat productsBox = ViewBindings.findChildViewById(rootView, id);
      if (productsBox == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore;
      MaterialCardView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.subsDescription;
      TextView subsDescription = ViewBindings.findChildViewById(rootView, id);
      if (subsDescription == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trialSwitch;
      SwitchButton trialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trialSwitch == null) {
        break missingId;
      }

      id = R.id.trialSwitchBox;
      MaterialCardView trialSwitchBox = ViewBindings.findChildViewById(rootView, id);
      if (trialSwitchBox == null) {
        break missingId;
      }

      id = R.id.trialSwitchTitle;
      AppCompatTextView trialSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (trialSwitchTitle == null) {
        break missingId;
      }

      id = R.id.vertCenterGuide;
      Guideline vertCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (vertCenterGuide == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups found a view, in the same order as the
      // constructor's parameters.
      return new ActivityPaywall2Binding((ConstraintLayout) rootView, arrowContinue, close,
          conditions, content, continueBtn, continueText, glareFrame, icon1, icon2, icon3, icon4,
          privacy, productsBox, progressBar, restore, subsDescription, terms, title, topBar,
          trialSwitch, trialSwitchBox, trialSwitchTitle, vertCenterGuide);
    }
    // Converts the numeric ID of the first missing view into its full resource name, in the form
    // package:id/name, for the message. The exception type is NullPointerException even though
    // nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
