/*
 * Inflates the history tab layout and keeps its FrameLayout root, an empty-state frame, a list and
 * a start-chat button in final fields. Five ids are checked in order. Two text views, msgHistory
 * and titleHistory, must exist but are dropped after the check. The first id without a view ends
 * inflation with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout emptyHistoryFrame;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton startChat;

  /**
   * Takes only the four exposed views; the two text views that are only checked have no parameter
   * here.
   */
  public HistoryFragmentBinding(@NonNull FrameLayout root,
      @NonNull ConstraintLayout emptyHistoryFrame, @NonNull RecyclerView recycler,
      @NonNull MaterialButton startChat) {
    this.root = root;
    this.emptyHistoryFrame = emptyHistoryFrame;
    this.recycler = recycler;
    this.startChat = startChat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the lookups and the returned root refer to the layout's own
    // top view and not to the parent.
    View root = inflater.inflate(R.layout.fragment_main_history, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The lookup order decides which id the error names when several are missing: with both
    // recycler and titleHistory absent, the message names recycler.
    missingId: {
      id = R.id.emptyHistoryFrame;
      ConstraintLayout emptyHistoryFrame = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.emptyHistoryFrame);
      if (emptyHistoryFrame == null) {
        break missingId;
      }

      id = R.id.msgHistory;
      // Checked only for presence; the local is not used after the check.
      AppCompatTextView msgHistory = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.msgHistory);
      if (msgHistory == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.startChat;
      MaterialButton startChat = (MaterialButton) ViewBindings.findChildViewById(root, R.id.startChat);
      if (startChat == null) {
        break missingId;
      }

      id = R.id.titleHistory;
      AppCompatTextView titleHistory = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.titleHistory);
      if (titleHistory == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's top element is another
      // type.
      return new HistoryFragmentBinding((FrameLayout) root, emptyHistoryFrame, recycler,
          startChat);
    }
    // Builds the message from the id left by the failed step, for example one ending in
    // id/startChat.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
