/*
 * Holds typed references to the views of the dialog_cross_offer layout, so callers reach the
 * title, text, four icon and label pairs, price, timer and upgrade button without repeated
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * child by id and passes them all to the private constructor, and it can also be called directly
 * on a view already inflated from the same layout. Every field is final and set once, and getRoot
 * returns the top ConstraintLayout to be used as the dialog's content.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class DialogCrossOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id._title, so renaming this field does not change which view it gets; the id
   * in bind must change together with the layout.
   */
  @NonNull
  public final MaterialTextView Title;

  /**
   * Looked up under R.id._txt, not under an id spelled like the field.
   */
  @NonNull
  public final MaterialTextView Txt;

  @NonNull
  public final AppCompatTextView cancelAnytime;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final MaterialTextView icon1Text;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final MaterialTextView icon2Text;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final MaterialTextView icon3Text;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final MaterialTextView icon4Text;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final MaterialTextView timer;

  @NonNull
  public final LinearLayoutCompat timerBox;

  @NonNull
  public final MaterialButton upgradeBtn;

  /**
   * Private, so instances come only from bind, which has already rejected any missing view; the
   * constructor itself does no checking.
   */
  private DialogCrossOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView Title, @NonNull MaterialTextView Txt,
      @NonNull AppCompatTextView cancelAnytime, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView icon1, @NonNull MaterialTextView icon1Text,
      @NonNull AppCompatImageView icon2, @NonNull MaterialTextView icon2Text,
      @NonNull AppCompatImageView icon3, @NonNull MaterialTextView icon3Text,
      @NonNull AppCompatImageView icon4, @NonNull MaterialTextView icon4Text,
      @NonNull AppCompatTextView priceText, @NonNull MaterialTextView timer,
      @NonNull LinearLayoutCompat timerBox, @NonNull MaterialButton upgradeBtn) {
    this.rootView = rootView;
    this.Title = Title;
    this.Txt = Txt;
    this.cancelAnytime = cancelAnytime;
    this.close = close;
    this.icon1 = icon1;
    this.icon1Text = icon1Text;
    this.icon2 = icon2;
    this.icon2Text = icon2Text;
    this.icon3 = icon3;
    this.icon3Text = icon3Text;
    this.icon4 = icon4;
    this.icon4Text = icon4Text;
    this.priceText = priceText;
    this.timer = timer;
    this.timerBox = timerBox;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the layout's root element are not resolved
   * against any container, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCrossOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCrossOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent only supplies
    // layout parameters, and the addView below does the attaching, so root stays the inflated
    // layout rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_cross_offer, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers passing
    // true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the sixteen views in a fixed order and stops at the first one not found, so a layout
   * missing several ids reports only the earliest of them in this order.
   */
  @NonNull
  public static DialogCrossOfferBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still held in `id`.
    int id;
    missingId: {
      id = R.id._title;
      MaterialTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id._txt;
      MaterialTextView Txt = ViewBindings.findChildViewById(rootView, id);
      if (Txt == null) {
        break missingId;
      }

      id = R.id.cancelAnytime;
      AppCompatTextView cancelAnytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon1Text;
      MaterialTextView icon1Text = ViewBindings.findChildViewById(rootView, id);
      if (icon1Text == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon2Text;
      MaterialTextView icon2Text = ViewBindings.findChildViewById(rootView, id);
      if (icon2Text == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon3Text;
      MaterialTextView icon3Text = ViewBindings.findChildViewById(rootView, id);
      if (icon3Text == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon4Text;
      MaterialTextView icon4Text = ViewBindings.findChildViewById(rootView, id);
      if (icon4Text == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.timer;
      MaterialTextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerBox;
      LinearLayoutCompat timerBox = ViewBindings.findChildViewById(rootView, id);
      if (timerBox == null) {
        break missingId;
      }

      id = R.id.upgradeBtn;
      MaterialButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast requires the layout's root
      // element to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogCrossOfferBinding((ConstraintLayout) rootView, Title, Txt, cancelAnytime,
          close, icon1, icon1Text, icon2, icon2Text, icon3, icon3Text, icon4, icon4Text, priceText,
          timer, timerBox, upgradeBtn);
    }
    // Example: if icon3 is the first absent view, the lookups from Title through icon2Text
    // succeeded and id still holds R.id.icon3. getResourceName then gives its full name in
    // package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out of inflate unless a caller catches it; it means the layout lacks
    // an id that this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
