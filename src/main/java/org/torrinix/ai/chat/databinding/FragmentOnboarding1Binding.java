/*
 * Wraps fragment_onboarding_1: a ConstraintLayout root with two image views, several text views, a
 * LinearLayoutCompat text box and a MaterialButton continueBtn. inflate builds the tree and hands
 * it to bind. bind looks up nine required views in a fixed order and builds the binding only if
 * every one is present. Otherwise it throws, naming the first missing id.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.torrinix.ai.chat.R;

public final class FragmentOnboarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aiAssist;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView item;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView personal;

  @NonNull
  public final TextView privacyAndTerms;

  @NonNull
  public final LinearLayoutCompat textBox;

  @NonNull
  public final AppCompatTextView title;

  private FragmentOnboarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aiAssist, @NonNull MaterialButton continueBtn,
      @NonNull AppCompatImageView img, @NonNull AppCompatTextView item,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView personal,
      @NonNull TextView privacyAndTerms, @NonNull LinearLayoutCompat textBox,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.aiAssist = aiAssist;
    this.continueBtn = continueBtn;
    this.img = img;
    this.item = item;
    this.logo = logo;
    this.personal = personal;
    this.privacyAndTerms = privacyAndTerms;
    this.textBox = textBox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with the parent's layout params, while
    // attachToRoot stays false so attachment can be done by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding_1, parent, false);
    if (attachToParent) {
      // Runs only when asked, and needs a non-null parent at that point; the null parent from the
      // one-argument overload never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches only below the root's direct children and returns
    // null for a root that is not a ViewGroup. Such a root therefore breaks out at aiAssist.
    missingId: {
      id = R.id.aiAssist;
      AppCompatTextView aiAssist = ViewBindings.findChildViewById(rootView, id);
      if (aiAssist == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item;
      AppCompatTextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.personal;
      AppCompatTextView personal = ViewBindings.findChildViewById(rootView, id);
      if (personal == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      // Declared as plain TextView while its neighbours use AppCompatTextView. Any TextView
      // subclass under this id, AppCompatTextView included, passes the cast.
      TextView privacyAndTerms = ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.textBox;
      // Finding textBox does not narrow the later searches; title is still sought from the root's
      // children.
      LinearLayoutCompat textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FragmentOnboarding1Binding((ConstraintLayout) rootView, aiAssist, continueBtn, img,
          item, logo, personal, privacyAndTerms, textBox, title);
    }
    // Yields a name in package:type/entry form, such as "org.torrinix.ai.chat:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if logo is absent, the first four lookups pass and the fifth breaks out with id
    // = R.id.logo. The message then ends with ":id/logo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
