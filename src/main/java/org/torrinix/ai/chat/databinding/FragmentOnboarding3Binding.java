/*
 * Gives typed access to the views of the fragment_onboarding_3 layout: a ConstraintLayout root
 * holding an image area, six message text views, a text box, a privacy text, a version label and a
 * continue button. Both inflate overloads end in bind, which also accepts a root that is already
 * inflated. bind resolves each child by id before the private constructor stores it in a final
 * field. If a required child is absent, bind stops at the first one in its lookup order and throws
 * a NullPointerException naming that id, so a returned binding holds no null views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class FragmentOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id._img, so renaming this field does not change which view is found.
   */
  @NonNull
  public final ConstraintLayout Img;

  @NonNull
  public final AppCompatImageView bgMsg;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView facePrivacy;

  /**
   * Not looked up by id: bind assigns the root itself here, so font and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout font;

  @NonNull
  public final FrameLayout imgBox;

  @NonNull
  public final AppCompatTextView msg1;

  @NonNull
  public final AppCompatTextView msg2;

  @NonNull
  public final AppCompatTextView msg3;

  @NonNull
  public final AppCompatTextView msg4;

  @NonNull
  public final AppCompatTextView msg5;

  @NonNull
  public final AppCompatTextView msg6;

  @NonNull
  public final LinearLayoutCompat textBox;

  @NonNull
  public final MaterialTextView version;

  private FragmentOnboarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Img, @NonNull AppCompatImageView bgMsg,
      @NonNull MaterialButton continueBtn, @NonNull TextView facePrivacy,
      @NonNull ConstraintLayout font, @NonNull FrameLayout imgBox, @NonNull AppCompatTextView msg1,
      @NonNull AppCompatTextView msg2, @NonNull AppCompatTextView msg3,
      @NonNull AppCompatTextView msg4, @NonNull AppCompatTextView msg5,
      @NonNull AppCompatTextView msg6, @NonNull LinearLayoutCompat textBox,
      @NonNull MaterialTextView version) {
    this.rootView = rootView;
    this.Img = Img;
    this.bgMsg = bgMsg;
    this.continueBtn = continueBtn;
    this.facePrivacy = facePrivacy;
    this.font = font;
    this.imgBox = imgBox;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.msg4 = msg4;
    this.msg5 = msg5;
    this.msg6 = msg6;
    this.textBox = textBox;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not applied.
   */
  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from the XML;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding_3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before each lookup, so a break leaves it holding the view that failed; checks
    // run in field order and stop at the first gap, so only one missing view is reported.
    missingId: {
      id = R.id._img;
      ConstraintLayout Img = ViewBindings.findChildViewById(rootView, id);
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

      // There is no lookup and no change to id here, so a later failure still reports its own id;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout font = (ConstraintLayout) rootView;

      id = R.id.imgBox;
      FrameLayout imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.msg1;
      AppCompatTextView msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      AppCompatTextView msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      AppCompatTextView msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.msg4;
      AppCompatTextView msg4 = ViewBindings.findChildViewById(rootView, id);
      if (msg4 == null) {
        break missingId;
      }

      id = R.id.msg5;
      AppCompatTextView msg5 = ViewBindings.findChildViewById(rootView, id);
      if (msg5 == null) {
        break missingId;
      }

      id = R.id.msg6;
      AppCompatTextView msg6 = ViewBindings.findChildViewById(rootView, id);
      if (msg6 == null) {
        break missingId;
      }

      id = R.id.textBox;
      LinearLayoutCompat textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.version;
      MaterialTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new FragmentOnboarding3Binding((ConstraintLayout) rootView, Img, bgMsg, continueBtn,
          facePrivacy, font, imgBox, msg1, msg2, msg3, msg4, msg5, msg6, textBox, version);
    }
    // Turns the numeric id into its resource name: for example, a missing msg3 leaves id equal to
    // R.id.msg3, and the message ends with that name in package:id/msg3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
