/*
 * Binds the views of the activity_paywall_5 layout to typed final fields so callers avoid id
 * lookups of their own. inflate builds the tree from the layout and passes its root to bind. bind
 * can also be called on a tree that already exists. bind resolves twenty-five child ids in a fixed
 * order and either builds the binding through the private constructor or throws on the first id it
 * cannot find. Instances are immutable and tied to one view tree.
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

public final class ActivityPaywall5Binding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It must be a ConstraintLayout, since bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's name is the camel-case form of its layout id, for example bgImg for bg_img. The
   * declared type is what the layout must use, because findChildViewById's result is cast to it
   * when assigned, and a view of another class throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView arrowContinue;

  @NonNull
  public final AppCompatImageView bgImg;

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
  public final AppCompatImageView logo;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayoutCompat productsBox;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Unlike ActivityPaywall4Binding, where restore is an AppCompatImageView, here it is a
   * MaterialCardView, and privacy and terms are plain TextView. Code shared between the two
   * paywalls cannot treat these fields as one type.
   */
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

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  @NonNull
  public final AppCompatTextView txt4;

  /**
   * A Guideline is an invisible ConstraintLayout helper, but bind still requires it like any other
   * view. Removing or renaming it in the layout makes bind throw.
   */
  @NonNull
  public final Guideline vertCenterGuide;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null. Arguments are stored in the order given, so it must match the call in bind.
   */
  private ActivityPaywall5Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowContinue, @NonNull AppCompatImageView bgImg,
      @NonNull AppCompatImageView close, @NonNull TextView conditions,
      @NonNull LinearLayoutCompat content, @NonNull MaterialCardView continueBtn,
      @NonNull MaterialTextView continueText, @NonNull FrameLayout glareFrame,
      @NonNull AppCompatImageView logo, @NonNull TextView privacy,
      @NonNull LinearLayoutCompat productsBox, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialCardView restore, @NonNull TextView subsDescription, @NonNull TextView terms,
      @NonNull MaterialTextView title, @NonNull FrameLayout topBar, @NonNull SwitchButton trialSwitch,
      @NonNull MaterialCardView trialSwitchBox, @NonNull AppCompatTextView trialSwitchTitle,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2,
      @NonNull AppCompatTextView txt3, @NonNull AppCompatTextView txt4,
      @NonNull Guideline vertCenterGuide) {
    this.rootView = rootView;
    this.arrowContinue = arrowContinue;
    this.bgImg = bgImg;
    this.close = close;
    this.conditions = conditions;
    this.content = content;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.glareFrame = glareFrame;
    this.logo = logo;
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
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.vertCenterGuide = vertCenterGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without a parent or attachment. Root layout_ attributes therefore have no
   * parent LayoutParams to apply to.
   */
  @NonNull
  public static ActivityPaywall5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws at addView, so callers attaching must
   * supply the parent.
   */
  @NonNull
  public static ActivityPaywall5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. With true, inflate would return
    // parent, and bind would search parent's children and cast parent to ConstraintLayout. parent
    // is still passed so the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_paywall_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywall5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its id before searching, so breaking out leaves id at the failed one.
    // The order follows the fields: with txt2 and vertCenterGuide both absent, txt2 is reported.
    missingId: {
      id = R.id.arrow_continue;
      AppCompatImageView arrowContinue = ViewBindings.findChildViewById(rootView, id);
      if (arrowContinue == null) {
        break missingId;
      }

      id = R.id.bg_img;
      AppCompatImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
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

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      AppCompatTextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.vertCenterGuide;
      Guideline vertCenterGuide = ViewBindings.findChildViewById(rootView, id);
      if (vertCenterGuide == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The argument list mirrors the
      // constructor's parameter order.
      return new ActivityPaywall5Binding((ConstraintLayout) rootView, arrowContinue, bgImg, close,
          conditions, content, continueBtn, continueText, glareFrame, logo, privacy, productsBox,
          progressBar, restore, subsDescription, terms, title, topBar, trialSwitch, trialSwitchBox,
          trialSwitchTitle, txt1, txt2, txt3, txt4, vertCenterGuide);
    }
    // The name from getResourceName has the form package:type/entry, ending in id/txt2 in the
    // example above. It is more useful in the exception message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
