/*
 * Holds typed references to the six child views of the popup_chat_menu layout, whose root is a
 * FrameLayout, so callers need no lookups of their own. Both inflate overloads build the view tree
 * and pass it to bind. bind also accepts a tree inflated elsewhere and checks that every required
 * child exists before it creates the object. Because the constructor is private, any instance
 * reaching a caller has all six public fields set to non-null views.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;

import org.torrinix.ai.chat.R;

public final class PopupChatMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat color;

  @NonNull
  public final SwitchButton colorSwitch;

  @NonNull
  public final AppCompatTextView colorTV;

  @NonNull
  public final AppCompatTextView fontSize;

  @NonNull
  public final AppCompatTextView newChat;

  @NonNull
  public final AppCompatTextView sound;

  private PopupChatMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat color, @NonNull SwitchButton colorSwitch,
      @NonNull AppCompatTextView colorTV, @NonNull AppCompatTextView fontSize,
      @NonNull AppCompatTextView newChat, @NonNull AppCompatTextView sound) {
    this.rootView = rootView;
    this.color = color;
    this.colorSwitch = colorSwitch;
    this.colorTV = colorTV;
    this.fontSize = fontSize;
    this.newChat = newChat;
    this.sound = sound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout_ attributes until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, because inflating with attachToRoot true would
    // return the parent instead of the layout root that bind needs. The parent still shapes the
    // root's layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.color;
      LinearLayoutCompat color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorSwitch;
      SwitchButton colorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (colorSwitch == null) {
        break missingId;
      }

      id = R.id.colorTV;
      AppCompatTextView colorTV = ViewBindings.findChildViewById(rootView, id);
      if (colorTV == null) {
        break missingId;
      }

      id = R.id.fontSize;
      AppCompatTextView fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.newChat;
      AppCompatTextView newChat = ViewBindings.findChildViewById(rootView, id);
      if (newChat == null) {
        break missingId;
      }

      id = R.id.sound;
      AppCompatTextView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new PopupChatMenuBinding((FrameLayout) rootView, color, colorSwitch, colorTV,
          fontSize, newChat, sound);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, a tree
    // lacking colorTV yields a name such as org.torrinix.ai.chat:id/colorTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
