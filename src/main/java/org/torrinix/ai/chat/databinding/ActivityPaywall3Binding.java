/*
 * Gives typed access to the twenty-five ID'd child views of the activity_paywall_3 layout. The two
 * inflate overloads inflate that layout and delegate to bind, and bind can also be called directly
 * on a view already inflated from it. bind resolves every required view by resource ID in a fixed
 * order and aborts with an exception naming the first ID that cannot be found. Only when all of
 * them are found does it call the private constructor. The constructor stores each view in a final
 * field, and getRoot exposes the top ConstraintLayout.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;

import org.torrinix.ai.chat.R;

/**
 * Instances exist only through bind, since the constructor is private, so a caller holding one can
 * rely on every public field being non-null.
 */
public final class ActivityPaywall3Binding implements ViewBinding {
  /**
   * The exact view passed to bind, kept private and returned by getRoot; it must be a
   * ConstraintLayout for bind's cast to succeed.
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
  public final MaterialCardView continueBtn;

  @NonNull
  public final MaterialTextView continueText;

  /**
   * A HorizontalScrollView can hold only one direct child. Only the scroller itself is referenced
   * here, so its contents must be reached through it or through their own fields.
   */
  @NonNull
  public final HorizontalScrollView featureScroller;

  @NonNull
  public final FrameLayout glareFrame;

  @NonNull
  public final AppCompatImageView ic1;

  @NonNull
  public final AppCompatImageView ic2;

  @NonNull
  public final AppCompatImageView ic3;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final TextView privacyAndTerms;

  @NonNull
  public final LinearLayoutCompat productsBox;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialCardView restore;

  @NonNull
  public final TextView subsDescription;

  @NonNull
  public final AppCompatTextView subtitle1;

  @NonNull
  public final AppCompatTextView subtitle2;

  @NonNull
  public final AppCompatTextView subtitle3;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final SwitchButton trialSwitch;

  @NonNull
  public final MaterialCardView trialSwitchBox;

  /**
   * Assigns each argument to its field without validation. The parameter order must stay in step
   * with the argument list in bind, because several parameters share a type and a swap would not
   * fail to compile.
   */
  private ActivityPaywall3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowContinue, @NonNull AppCompatImageView close,
      @NonNull TextView conditions, @NonNull MaterialCardView continueBtn,
      @NonNull MaterialTextView continueText, @NonNull HorizontalScrollView featureScroller,
      @NonNull FrameLayout glareFrame, @NonNull AppCompatImageView ic1,
      @NonNull AppCompatImageView ic2, @NonNull AppCompatImageView ic3,
      @NonNull AppCompatImageView img1, @NonNull TextView privacyAndTerms,
      @NonNull LinearLayoutCompat productsBox, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialCardView restore, @NonNull TextView subsDescription,
      @NonNull AppCompatTextView subtitle1, @NonNull AppCompatTextView subtitle2,
      @NonNull AppCompatTextView subtitle3, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3,
      @NonNull FrameLayout topBar, @NonNull SwitchButton trialSwitch,
      @NonNull MaterialCardView trialSwitchBox) {
    this.rootView = rootView;
    this.arrowContinue = arrowContinue;
    this.close = close;
    this.conditions = conditions;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.featureScroller = featureScroller;
    this.glareFrame = glareFrame;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.img1 = img1;
    this.privacyAndTerms = privacyAndTerms;
    this.productsBox = productsBox;
    this.progressBar = progressBar;
    this.restore = restore;
    this.subsDescription = subsDescription;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.topBar = topBar;
    this.trialSwitch = trialSwitch;
    this.trialSwitchBox = trialSwitchBox;
  }

  /**
   * Satisfies ViewBinding by returning the ConstraintLayout that bind was given, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and attachToParent false,
   * so the result is a detached view tree.
   */
  @NonNull
  public static ActivityPaywall3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywall3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach. When parent is non-null it only shapes the root's
    // layout parameters, and the attach step, if requested, follows on the next lines.
    View root = inflater.inflate(R.layout.activity_paywall_3, parent, false);
    // attachToParent true with a null parent reaches parent.addView, so callers asking for
    // attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a layout lacking a required ID throws here while its
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Can bind a view inflated elsewhere, as long as it came from this layout. Each lookup searches
   * rootView's descendants, and a ViewBindings lookup returns null when no view has the ID.
   */
  @NonNull
  public static ActivityPaywall3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block, skipping the constructor call. id is overwritten
    // just before each lookup, so at the break it holds the failing ID. For example, if ic1, ic2
    // and every earlier view exist but ic3 does not, the block exits with id equal to R.id.ic3,
    // and img1 and the views after it are never searched for.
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

      id = R.id.featureScroller;
      HorizontalScrollView featureScroller = ViewBindings.findChildViewById(rootView, id);
      if (featureScroller == null) {
        break missingId;
      }

      id = R.id.glareFrame;
      FrameLayout glareFrame = ViewBindings.findChildViewById(rootView, id);
      if (glareFrame == null) {
        break missingId;
      }

      id = R.id.ic1;
      AppCompatImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      AppCompatImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic3;
      AppCompatImageView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      TextView privacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTerms == null) {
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

      id = R.id.subtitle1;
      AppCompatTextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      AppCompatTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      AppCompatTextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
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

      // Reached only after all twenty-five lookups returned a view. The cast of rootView throws if
      // the layout's root is not a ConstraintLayout.
      return new ActivityPaywall3Binding((ConstraintLayout) rootView, arrowContinue, close,
          conditions, continueBtn, continueText, featureScroller, glareFrame, ic1, ic2, ic3, img1,
          privacyAndTerms, productsBox, progressBar, restore, subsDescription, subtitle1, subtitle2,
          subtitle3, title1, title2, title3, topBar, trialSwitch, trialSwitchBox);
    }
    // getResourceName turns the failing numeric ID into a readable package:id/name string. It is
    // resolved only on this error path, so successful binds pay no lookup cost. The message then
    // reports that single ID, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
