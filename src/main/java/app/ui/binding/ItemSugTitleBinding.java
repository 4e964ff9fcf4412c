/*
 * Wraps the item_sug_title layout: a FrameLayout root holding a ConstraintLayout box with an icon
 * and a text view. inflate looks up box, icon and textView in that order and keeps all three. The
 * first absent id stops the lookups and is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final, and each points into the tree under rootView.
 */
public final class ItemSugTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Inner container found by id; rootView is the outer FrameLayout above it.
   */
  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Filled by inflate in field order once all three lookups succeed.
   */
  public ItemSugTitleBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout box,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.box = box;
    this.icon = icon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSugTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSugTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; attachment follows only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_sug_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each search, so a break leaves the id of the first missing child, for
    // example R.id.icon if box exists but icon does not.
    missingId: {
      id = R.id.box;
      ConstraintLayout box = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of item_sug_title.
      return new ItemSugTitleBinding((FrameLayout) root, box, icon, textView);
    }
    // Turns the stored id into its package:type/entry name for the exception text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
