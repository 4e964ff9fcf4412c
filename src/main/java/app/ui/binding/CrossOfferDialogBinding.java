/*
 * Binds the dialog_cross_offer layout: a ConstraintLayout with a close control, four icon and
 * caption pairs, price and timer text, and an upgrade button. inflate inflates the tree,
 * optionally attaches it, then verifies sixteen children one after another. Any absent child ends
 * the walk and throws with its name; otherwise eight of the found views, plus the root, go into
 * the final fields. Callers read those fields after inflate returns, and nothing is looked up
 * again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class CrossOfferDialogBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView close;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatImageView icon3;

  public final AppCompatImageView icon4;

  public final AppCompatTextView priceText;

  /**
   * timer is a MaterialTextView, so the lookup cast requires that type; a plain AppCompatTextView
   * under that id would fail with ClassCastException.
   */
  public final MaterialTextView timer;

  public final MaterialButton upgradeBtn;

  /**
   * Parameter order matches field order, and inflate passes the views positionally. Swapping two
   * image arguments, such as icon1 and icon2, would compile and silently swap the fields.
   */
  public CrossOfferDialogBinding(ConstraintLayout root, AppCompatImageView close,
      AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, AppCompatImageView icon4,
      AppCompatTextView priceText, MaterialTextView timer,
      MaterialButton upgradeBtn) {
    this.root = root;
    this.close = close;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.priceText = priceText;
    this.timer = timer;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static CrossOfferDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CrossOfferDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate addView that throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cross_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks follow a fixed order, so if cancelAnytime and timer are both absent, cancelAnytime is
    // reported because it is checked third.
    missingId: {
      id = R.id._title;
      MaterialTextView _title = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (_title == null) {
        break missingId;
      }

      id = R.id._txt;
      MaterialTextView _txt = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (_txt == null) {
        break missingId;
      }

      id = R.id.cancelAnytime;
      AppCompatTextView cancelAnytime =
          (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (cancelAnytime == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (icon1 == null) {
        break missingId;
      }

      // Each icon is followed by its caption check, so icon1Text must exist before icon2 is even
      // looked up.
      id = R.id.icon1Text;
      MaterialTextView icon1Text = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (icon1Text == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon2Text;
      MaterialTextView icon2Text = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (icon2Text == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon3Text;
      MaterialTextView icon3Text = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (icon3Text == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon4Text;
      MaterialTextView icon4Text = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (icon4Text == null) {
        break missingId;
      }

      id = R.id.priceText;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.timer;
      MaterialTextView timer = (MaterialTextView) ViewBindings.findChildViewById(root, id);
      if (timer == null) {
        break missingId;
      }

      // timerBox, like the titles and caption texts, must be present for inflation to succeed,
      // although only the timer text is handed to the constructor.
      id = R.id.timerBox;
      LinearLayoutCompat timerBox = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (timerBox == null) {
        break missingId;
      }

      id = R.id.upgradeBtn;
      MaterialButton upgradeBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // The root cast comes after all sixteen lookups, so a non-ConstraintLayout root fails with
      // ClassCastException only when every child was found.
      return new CrossOfferDialogBinding((ConstraintLayout) root, close, icon1, icon2, icon3,
          icon4, priceText, timer, upgradeBtn);
    }
    // Reached only by a break from the block above; id holds the failing child, for example
    // id/upgradeBtn if every earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
