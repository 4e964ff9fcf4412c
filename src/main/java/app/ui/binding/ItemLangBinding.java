/*
 * Wraps the item_lang layout, whose root must be a LinearLayoutCompat, and keeps its single lang
 * text view. inflate throws with the resource name if that id is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLangBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView lang;

  public ItemLangBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView lang) {
    this.rootView = rootView;
    this.lang = lang;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below.
    View root = inflater.inflate(R.layout.item_lang, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Holds the id being searched for, so a failed lookup can be named after the block.
    int id;
    missingId: {
      id = R.id.lang;
      AppCompatTextView lang = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (lang == null) {
        break missingId;
      }

      return new ItemLangBinding((LinearLayoutCompat) root, lang);
    }
    // Reached only when lang was not found under root.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
