/*
 * Inflates the history screen layout and exposes its back button and list through final fields,
 * after confirming that a toolbar text view is also present. The full inflate checks three ids in
 * order and throws a NullPointerException naming the first one that is absent. The short overload
 * calls it with no parent and no attachment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class HistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView recycler;

  public HistoryBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView backBtn,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.backBtn = backBtn;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the lookups search this layout's own tree and the root cast
    // applies to its top view.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.backBtn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // The toolbar is required but not stored, so removing it from the layout makes inflation
      // fail even though no field refers to it.
      id = R.id.toolbar;
      MaterialTextView toolbar = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new HistoryBinding((ConstraintLayout) root, backBtn, recycler);
    }
    // Reached only through a break; if backBtn is absent, the block stops at once and the message
    // names id/backBtn, not recycler or toolbar.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
