/*
 * Inflates the activity_paywall_1 layout and holds typed references to its root ConstraintLayout
 * and 22 child views, so callers reach them through fields instead of repeated lookups. Control
 * flows from either inflate overload into bind, which searches the inflated tree for each required
 * ID and only then calls the private constructor. Callers can also call bind directly on a view
 * tree they inflated elsewhere. Once built, the binding does not change: every field is final and
 * non-null, and the constructor sets each one once.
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
 * Implements ViewBinding, whose contract is getRoot; the child views are exposed as public final
 * fields rather than through getters.
 */
public final class ActivityPaywall1Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowContinue;

  @NonNull
  public final TextView cancelAnytime;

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
  public final LinearLayoutCompat productsBox;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialCardView restore;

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
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is still
   * required and checked for presence like the visible views.
   */
  @NonNull
  public final Guideline vertCenterGuide;

  /**
   * Private so that instances come only from bind, which has already found every argument and
   * checked it for null before this runs.
   */
  private ActivityPaywall1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowContinue, @NonNull TextView cancelAnytime,
      @NonNull AppCompatImageView close, @NonNull TextView conditions,
      @NonNull LinearLayoutCompat content, @NonNull MaterialCardView continueBtn,
      @NonNull MaterialTextView continueText, @NonNull FrameLayout glareFrame,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull LinearLayoutCompat productsBox, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialCardView restore, @NonNull TextView terms, @NonNull MaterialTextView title,
      @NonNull FrameLayout topBar, @NonNull SwitchButton trialSwitch,
      @NonNull MaterialCardView trialSwitchBox, @NonNull AppCompatTextView trialSwitchTitle,
      @NonNull Guideline vertCenterGuide) {
    this.rootView = rootView;
    this.arrowContinue = arrowContinue;
    this.cancelAnytime = cancelAnytime;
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
    this.productsBox = productsBox;
    this.progressBar = progressBar;
    this.restore = restore;
    this.terms = terms;
    this.title = title;
    this.topBar = topBar;
    this.trialSwitch = trialSwitch;
    this.trialSwitchBox = trialSwitchBox;
    this.trialSwitchTitle = trialSwitchTitle;
    this.vertCenterGuide = vertCenterGuide;
  }

  /**
   * Returns the top-level view, which an activity would pass to setContentView; it is the view
   * inflate created or the one given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and its layout parameters are not
   * generated from any container.
   */
  @NonNull
  public static ActivityPaywall1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityPaywall1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root itself; passing true would
    // make inflate return the parent instead, and bind would then start its search from the wrong
    // view. Parent is still passed so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_paywall_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 22 required IDs; rootView itself must also be a
   * ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPaywall1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a single failure exit: each null check breaks out to the exception
    // code below, and only a complete set of views reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed; for example, if icon_3 is absent, the checks stop there and the message names
      // icon_3 rather than icon_4.
      id = R.id.arrow_continue;
      // Each lookup returns null when no matching view is found, which triggers the break; a view
      // with the ID but of a different class would instead fail with ClassCastException at the
      // assignment.
      AppCompatImageView arrowContinue = ViewBindings.findChildViewById(rootView, id);
      if (arrowContinue == null) {
        break missingId;
      }

      id = R.id.cancelAnytime;
      TextView cancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytime == null) {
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

      // This cast is unchecked until here and succeeds only when the view given to bind really is
      // a ConstraintLayout.
      return new ActivityPaywall1Binding((ConstraintLayout) rootView, arrowContinue, cancelAnytime,
          close, conditions, content, continueBtn, continueText, glareFrame, icon1, icon2, icon3,
          icon4, productsBox, progressBar, restore, terms, title, topBar, trialSwitch,
          trialSwitchBox, trialSwitchTitle, vertCenterGuide);
    }
    // Reached only through a break from the block above; getResourceName turns the numeric ID into
    // its full package:type/entry name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException when bind is called, rather than
    // surfacing later as a null dereference in the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
