/*
 * Binds the input_layout layout: a ConstraintLayout root containing a text input inside an input
 * box, an attach card with its box and info frame, a scan image, and a send card with its image.
 * Both inflate overloads route through bind. bind resolves the eight children by id in field order
 * and throws a NullPointerException naming the first one it cannot find. Only a fully resolved set
 * reaches the private constructor, so every public field is non-null.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.torrinix.ai.chat.R;

public final class InputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView attach;

  @NonNull
  public final LinearLayoutCompat attachBox;

  @NonNull
  public final FrameLayout attachInfoFrame;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final MaterialCardView inputBox;

  @NonNull
  public final AppCompatImageView scan;

  @NonNull
  public final MaterialCardView send;

  @NonNull
  public final AppCompatImageView sendImg;

  private InputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView attach,
      @NonNull LinearLayoutCompat attachBox, @NonNull FrameLayout attachInfoFrame,
      @NonNull AppCompatEditText input, @NonNull MaterialCardView inputBox,
      @NonNull AppCompatImageView scan, @NonNull MaterialCardView send,
      @NonNull AppCompatImageView sendImg) {
    this.rootView = rootView;
    this.attach = attach;
    this.attachBox = attachBox;
    this.attachInfoFrame = attachInfoFrame;
    this.input = input;
    this.inputBox = inputBox;
    this.scan = scan;
    this.send = send;
    this.sendImg = sendImg;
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
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build the root's layout params from the
    // XML; attaching is left to the next step.
    View root = inflater.inflate(R.layout.input_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so leaving the block at any check carries that check's
    // id to the error. For example, if send is absent but all earlier views exist, the message
    // names send, and sendImg is never checked.
    missingId: {
      id = R.id.attach;
      MaterialCardView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.attachBox;
      LinearLayoutCompat attachBox = ViewBindings.findChildViewById(rootView, id);
      if (attachBox == null) {
        break missingId;
      }

      id = R.id.attachInfoFrame;
      FrameLayout attachInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (attachInfoFrame == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.inputBox;
      MaterialCardView inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      id = R.id.scan;
      AppCompatImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialCardView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendImg;
      AppCompatImageView sendImg = ViewBindings.findChildViewById(rootView, id);
      if (sendImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new InputLayoutBinding((ConstraintLayout) rootView, attach, attachBox, attachInfoFrame,
          input, inputBox, scan, send, sendImg);
    }
    // getResourceName maps the numeric id back to its name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
