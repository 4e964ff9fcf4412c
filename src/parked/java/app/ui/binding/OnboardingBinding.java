/*
 * Inflates the first onboarding page layout and keeps four of its views in final fields: an image
 * container, a privacy-and-terms text, a text container and a title. inflate checks seven ids in
 * order. continueBtn, logo and subtitle must exist but are not stored, so no field of this binding
 * reaches them. A missing id ends inflation with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout img;

  /**
   * Typed as plain TextView, so the cast below accepts any TextView subclass the layout declares
   * under this id.
   */
  @NonNull
  public final TextView privacyAndTerms;

  @NonNull
  public final ConstraintLayout textBox;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes only the four exposed views; the three views that are only checked have no parameter.
   */
  public OnboardingBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout img,
      @NonNull TextView privacyAndTerms, @NonNull ConstraintLayout textBox,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.img = img;
    this.privacyAndTerms = privacyAndTerms;
    this.textBox = textBox;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the lookups and the root cast act on the page's own top view.
    View root = inflater.inflate(R.layout.fragment_onboarding_1, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Holds the id under lookup, so a failed check leaves the missing view's id for the error
    // message.
    int id;
    missingId: {
      id = R.id.continueBtn;
      // Checked first, so a layout without the continue button fails here before any other id is
      // looked up, even though the button is not stored.
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(root, R.id.continueBtn);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ConstraintLayout img = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      TextView privacyAndTerms = (TextView) ViewBindings.findChildViewById(root, R.id.privacyAndTerms);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textBox;
      ConstraintLayout textBox = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.textBox);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the page's top element is another
      // type.
      return new OnboardingBinding((ConstraintLayout) root, img, privacyAndTerms, textBox, title);
    }
    // For example, a missing subtitle gives a message ending in id/subtitle.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
