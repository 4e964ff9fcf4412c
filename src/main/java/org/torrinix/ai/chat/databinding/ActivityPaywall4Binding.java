/*
 * Wraps the views of the activity_paywall_4 layout so callers reach each one through a typed final
 * field instead of repeated id lookups. An instance comes from inflate, which builds the view tree
 * and hands its root to bind, or from bind directly when the tree already exists. bind resolves
 * all sixteen child ids, and the private constructor only stores what bind found. Nothing changes
 * after construction, so an instance stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class ActivityPaywall4Binding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot. bind casts it to ConstraintLayout, so a layout
   * whose top view has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose layout id matches its name, with snake-case ids such as
   * arrow_continue mapped to camel case. bind never passes null, so every field is non-null once
   * the object exists.
   */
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

  @NonNull
  public final FrameLayout edgeBox;

  @NonNull
  public final FrameLayout glareFrame;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final LinearLayoutCompat productsBox;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatImageView restore;

  @NonNull
  public final ConstraintLayout selectYourPlan;

  @NonNull
  public final TextView subsDescription;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final FrameLayout topBar;

  /**
   * Called only from bind, after every lookup has succeeded. It just assigns, so the argument
   * order must match the one bind uses.
   */
  private ActivityPaywall4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowContinue, @NonNull AppCompatImageView close,
      @NonNull TextView conditions, @NonNull MaterialCardView continueBtn,
      @NonNull MaterialTextView continueText, @NonNull FrameLayout edgeBox,
      @NonNull FrameLayout glareFrame, @NonNull AppCompatTextView privacy,
      @NonNull LinearLayoutCompat productsBox, @NonNull CircularProgressIndicator progressBar,
      @NonNull AppCompatImageView restore, @NonNull ConstraintLayout selectYourPlan,
      @NonNull TextView subsDescription, @NonNull AppCompatTextView terms,
      @NonNull MaterialTextView title, @NonNull FrameLayout topBar) {
    this.rootView = rootView;
    this.arrowContinue = arrowContinue;
    this.close = close;
    this.conditions = conditions;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.edgeBox = edgeBox;
    this.glareFrame = glareFrame;
    this.privacy = privacy;
    this.productsBox = productsBox;
    this.progressBar = progressBar;
    this.restore = restore;
    this.selectYourPlan = selectYourPlan;
    this.subsDescription = subsDescription;
    this.terms = terms;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root have no parent LayoutParams to
   * be resolved against.
   */
  @NonNull
  public static ActivityPaywall4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityPaywall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return parent instead
    // of the new root, and bind would then search the wrong view. parent is still given so that
    // the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_paywall_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywall4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id holds the one that failed. Lookups
    // run in field order, so if both close and terms are missing, only close is reported.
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

      id = R.id.edgeBox;
      FrameLayout edgeBox = ViewBindings.findChildViewById(rootView, id);
      if (edgeBox == null) {
        break missingId;
      }

      id = R.id.glareFrame;
      FrameLayout glareFrame = ViewBindings.findChildViewById(rootView, id);
      if (glareFrame == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.selectYourPlan;
      ConstraintLayout selectYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectYourPlan == null) {
        break missingId;
      }

      id = R.id.subsDescription;
      TextView subsDescription = ViewBindings.findChildViewById(rootView, id);
      if (subsDescription == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all sixteen lookups returned views.
      return new ActivityPaywall4Binding((ConstraintLayout) rootView, arrowContinue, close,
          conditions, continueBtn, continueText, edgeBox, glareFrame, privacy, productsBox,
          progressBar, restore, selectYourPlan, subsDescription, terms, title, topBar);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry. For
    // example, it ends in id/close when the close lookup failed, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
