/*
 * Holds the body text and upgrade button of the upgrade message layout under a FrameLayout root.
 * inflate builds the view tree and calls bind. bind looks up body and then upgradeBtn and builds
 * the binding only when both are present. A missing view ends the lookups and raises a
 * NullPointerException naming its ID.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.torrinix.ai.chat.R;

public final class MessageUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A MaterialTextView here, unlike the AppCompatTextView body in the other message layouts.
   */
  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialButton upgradeBtn;

  private MessageUpgradeBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView body,
      @NonNull MaterialButton upgradeBtn) {
    this.rootView = rootView;
    this.body = body;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent giving layout params only, then added below if attachToParent
    // is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.message_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.upgradeBtn;
      MaterialButton upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      return new MessageUpgradeBinding((FrameLayout) rootView, body, upgradeBtn);
    }
    // Example: if body exists but upgradeBtn does not, id is R.id.upgradeBtn here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
