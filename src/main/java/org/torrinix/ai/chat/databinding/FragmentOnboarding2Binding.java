/*
 * Wraps fragment_onboarding_2: a ConstraintLayout root with a FrameLayout Img, image views bgMsg
 * and msg1 to msg4, a TextView facePrivacy, a LinearLayoutCompat textBox, a MaterialTextView
 * version and a MaterialButton continueBtn. inflate builds the tree and passes it to bind. bind
 * finds all ten views in a fixed order and throws for the first one missing, so a returned binding
 * always has every field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class FragmentOnboarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id _img in bind. The field name drops the id's leading underscore.
   */
  @NonNull
  public final FrameLayout Img;

  /**
   * Filled from the id bg_msg in bind; the snake-case id appears here in camel case.
   */
  @NonNull
  public final AppCompatImageView bgMsg;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView facePrivacy;

  @NonNull
  public final AppCompatImageView msg1;

  @NonNull
  public final AppCompatImageView msg2;

  @NonNull
  public final AppCompatImageView msg3;

  @NonNull
  public final AppCompatImageView msg4;

  @NonNull
  public final LinearLayoutCompat textBox;

  @NonNull
  public final MaterialTextView version;

  private FragmentOnboarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout Img, @NonNull AppCompatImageView bgMsg,
      @NonNull MaterialButton continueBtn, @NonNull TextView facePrivacy,
      @NonNull AppCompatImageView msg1, @NonNull AppCompatImageView msg2,
      @NonNull AppCompatImageView msg3, @NonNull AppCompatImageView msg4,
      @NonNull LinearLayoutCompat textBox, @NonNull MaterialTextView version) {
    this.rootView = rootView;
    this.Img = Img;
    this.bgMsg = bgMsg;
    this.continueBtn = continueBtn;
    this.facePrivacy = facePrivacy;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.msg4 = msg4;
    this.textBox = textBox;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since attaching is done by addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before searching, so whichever lookup breaks out leaves its own id
    // behind for the message. Searches cover the root's children and their descendants, not the
    // root.
    missingId: {
      id = R.id._img;
      FrameLayout Img = ViewBindings.findChildViewById(rootView, id);
      if (Img == null) {
        break missingId;
      }

      id = R.id.bg_msg;
      AppCompatImageView bgMsg = ViewBindings.findChildViewById(rootView, id);
      if (bgMsg == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.facePrivacy;
      TextView facePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (facePrivacy == null) {
        break missingId;
      }

      // msg1 to msg4 are checked one by one. A layout lacking only msg3 passes msg1 and msg2, then
      // breaks with id = R.id.msg3.
      id = R.id.msg1;
      AppCompatImageView msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      AppCompatImageView msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      AppCompatImageView msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.msg4;
      AppCompatImageView msg4 = ViewBindings.findChildViewById(rootView, id);
      if (msg4 == null) {
        break missingId;
      }

      id = R.id.textBox;
      LinearLayoutCompat textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.version;
      // version needs a MaterialTextView or a subclass, a narrower type than the plain TextView
      // accepted for facePrivacy. A plain TextView under this id fails the cast.
      MaterialTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached after all ten lookups succeed. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FragmentOnboarding2Binding((ConstraintLayout) rootView, Img, bgMsg, continueBtn,
          facePrivacy, msg1, msg2, msg3, msg4, textBox, version);
    }
    // For example, if every view up to textBox is found but version is not, id holds R.id.version
    // and the name ends with ":id/version".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
