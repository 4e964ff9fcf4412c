/*
 * Wraps the activity_widget_offer layout, whose root must be a LinearLayoutCompat. inflate
 * requires two children, the addWidget button and the appcompat toolbar, and stores both; a
 * missing one throws naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWidgetOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton addWidget;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both views come from inflate, in this order, after their lookups succeed.
   */
  public ActivityWidgetOfferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton addWidget, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null, as
    // addView is called on it next.
    View root = inflater.inflate(R.layout.activity_widget_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.addWidget;
      MaterialButton addWidget = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (addWidget == null) {
        break missingId;
      }

      // The appcompat Toolbar class is expected; a framework Toolbar under this id would fail the
      // cast.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWidgetOfferBinding((LinearLayoutCompat) root, addWidget, toolbar);
    }
    // getResourceName turns the id kept from the failed step into a readable name for the
    // exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
