/*
 * Holds typed references to the views of the message_ai layout so callers avoid repeated lookups.
 * The one-argument inflate delegates to the three-argument one. That version inflates the layout,
 * optionally attaches it to a parent, then checks each required child in a fixed order. It either
 * builds an instance from the found views or throws, naming the first missing id. All fields are
 * final and set once by the constructor, so a binding always refers to the single view tree it was
 * built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class AiMessageBinding implements ViewBinding {

  /**
   * Root of the inflated tree; inflate casts the inflated view to ConstraintLayout, so a layout
   * with a different root type fails with ClassCastException after every child check passes.
   */
  public final ConstraintLayout root;

  public final AppCompatTextView body;

  public final AppCompatImageView copy;

  public final AppCompatImageView regenerate;

  public final AppCompatImageView share;

  public final AppCompatImageView speek;

  public AiMessageBinding(ConstraintLayout root, AppCompatTextView body,
      AppCompatImageView copy, AppCompatImageView regenerate,
      AppCompatImageView share, AppCompatImageView speek) {
    this.root = root;
    this.body = body;
    this.copy = copy;
    this.regenerate = regenerate;
    this.share = share;
    this.speek = speek;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static AiMessageBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to derive layout params from, and
    // attachToParent false keeps addView from being called on null.
    return inflate(inflater, null, false);
  }

  public static AiMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are generated for the root; attaching is left
    // to the explicit addView below, which throws NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.message_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in the listed order, so the message names the first absent child; bodyBox,
    // refresh and suggestion are checked as well, so their absence also fails inflation.
    missingId: {
      id = R.id.body;
      AppCompatTextView body = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bodyBox;
      LinearLayoutCompat bodyBox = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
      if (bodyBox == null) {
        break missingId;
      }

      id = R.id.copy;
      AppCompatImageView copy = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.refresh;
      AppCompatImageView refresh = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.regenerate;
      AppCompatImageView regenerate =
          (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (regenerate == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.speek;
      AppCompatImageView speek = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (speek == null) {
        break missingId;
      }

      id = R.id.suggestion;
      MaterialCardView suggestion = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (suggestion == null) {
        break missingId;
      }

      // The constructor takes its views positionally, and regenerate, share and speek share one
      // type, so swapping two of them here would compile and silently swap the fields.
      return new AiMessageBinding((ConstraintLayout) root, body, copy, regenerate, share, speek);
    }
    // Reached only through a break, when id still holds the child that was not found; the message
    // carries its full resource name, ending in id/ and the entry, for example id/regenerate.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
