/*
 * Wraps the item_history_tab layout, whose root is a FrameLayout. inflate looks up date, menu and
 * name in that order and keeps all three; the first absent one is reported by resource name in a
 * NullPointerException. The views are stored once and never reassigned.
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

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView menu;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Parameters match the fields by position; date and name share a type, so swapping them would
   * compile and bind the wrong text views.
   */
  public ItemHistoryTabBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView menu, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.date = date;
    this.menu = menu;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here lets the inflater size the root from the container's layout params
    // without attaching it.
    View root = inflater.inflate(R.layout.item_history_tab, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    // id names the current lookup, so a break reports exactly the missing child.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHistoryTabBinding((FrameLayout) root, date, menu, name);
    }
    // Runs only when a lookup returned null; id still holds that lookup's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
