/*
 * Wraps the activity_paywall_5 layout in a typed holder. The inflate methods build the view tree,
 * look up each required child id in a fixed order and pass the found views to the constructor,
 * which stores them in public final fields. After one inflate call, callers reach widgets through
 * those fields and the whole tree through getRoot. Six children are checked for presence but not
 * kept, so the layout must still contain them. A missing id or a root of the wrong type ends
 * inflation with an exception, so a binding never has null fields.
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
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references only; nothing is reassigned after construction, and every field points into the
 * single tree under rootView.
 */
public final class ActivityPaywall5Binding implements ViewBinding {
  /**
   * Top-level view of the layout; inflate casts the inflated root to ConstraintLayout, so the
   * layout's outer element must be one or a subclass, else a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImg;

  @NonNull
  public final TextView cancelAnytime;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final MaterialCardView continueBtn;

  @NonNull
  public final MaterialTextView continueText;

  @NonNull
  public final FrameLayout glareFrame;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayoutCompat productsBox;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialCardView restore;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final SwitchButton trialSwitch;

  @NonNull
  public final MaterialCardView trialSwitchBox;

  /**
   * Filled from the view with id txt1; text2 and text3 likewise come from txt2 and txt3, while
   * txt4 is checked but has no field.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  /**
   * Parameters follow the field order and inflate passes them by position, so swapping two of the
   * same type, such as text1 and text2, would still compile but bind the wrong views.
   */
  public ActivityPaywall5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg, @NonNull TextView cancelAnytime,
      @NonNull AppCompatImageView close, @NonNull TextView conditions,
      @NonNull MaterialCardView continueBtn, @NonNull MaterialTextView continueText,
      @NonNull FrameLayout glareFrame, @NonNull TextView privacy,
      @NonNull LinearLayoutCompat productsBox, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialCardView restore, @NonNull MaterialTextView title,
      @NonNull FrameLayout topBar, @NonNull SwitchButton trialSwitch,
      @NonNull MaterialCardView trialSwitchBox, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.cancelAnytime = cancelAnytime;
    this.close = close;
    this.conditions = conditions;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.glareFrame = glareFrame;
    this.privacy = privacy;
    this.productsBox = productsBox;
    this.progressBar = progressBar;
    this.restore = restore;
    this.title = title;
    this.topBar = topBar;
    this.trialSwitch = trialSwitch;
    this.trialSwitchBox = trialSwitchBox;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * attaches it itself.
   */
  @NonNull
  public static ActivityPaywall5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywall5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while the actual attach is left to the next step.
    View root = inflater.inflate(R.layout.activity_paywall_5, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so on any break it still holds the id that was not found,
    // and the code after the block can name it.
    missingId: {
      // arrow_continue must exist even though no field keeps it; the same holds for content, logo,
      // trialSwitchTitle, txt4 and vertCenterGuide.
      id = R.id.arrow_continue;
      // findChildViewById searches below root and returns null when nothing has the id; the cast
      // assumes the layout declares that id on this view type, otherwise a ClassCastException is
      // thrown.
      AppCompatImageView arrowContinue = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (arrowContinue == null) {
        break missingId;
      }

      id = R.id.bg_img;
      AppCompatImageView bgImg = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.cancelAnytime;
      TextView cancelAnytime = (TextView) ViewBindings.findChildViewById(root, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.conditions;
      TextView conditions = (TextView) ViewBindings.findChildViewById(root, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (content == null) {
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

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (title == null) {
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

      id = R.id.txt1;
      AppCompatTextView txt1 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      AppCompatTextView txt3 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      AppCompatTextView txt4 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (txt4 == null) {
        break missingId;
      }

      // The guideline only places other views through constraints, yet a layout without it still
      // fails here.
      id = R.id.vertCenterGuide;
      Guideline vertCenterGuide = (Guideline) ViewBindings.findChildViewById(root, id);
      if (vertCenterGuide == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view; txt1 to txt3 feed the text1 to text3
      // parameters, and the six presence-only views are dropped.
      return new ActivityPaywall5Binding((ConstraintLayout) root, bgImg, cancelAnytime, close,
          conditions, continueBtn, continueText, glareFrame, privacy, productsBox, progressBar,
          restore, title, topBar, trialSwitch, trialSwitchBox, txt1, txt2, txt3);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if title is
    // absent, the block exits with id equal to R.id.title, and the message ends in that resource
    // name rather than a bare integer.
    String missingId = root.getResources().getResourceName(id);
    // Thrown after a possible addView, so a failed call with attachToParent true leaves the
    // inflated tree attached to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
