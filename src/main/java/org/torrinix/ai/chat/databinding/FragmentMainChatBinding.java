/*
 * Wraps the fragment_main_chat tree, whose ConstraintLayout root holds a history list with its
 * title views, a suggestion view with its title, and two included layouts that get bindings of
 * their own. inflate builds the tree and calls bind. bind walks the ids in a fixed order and turns
 * the two include roots into nested bindings through AskLayoutBinding.bind and
 * InputLayoutBinding.bind. It returns a binding only when every lookup has succeeded.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torrinix.ai.chat.R;
import org.torrinix.ai.chat.helpers.SuggestionView;

public final class FragmentMainChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included layout rather than a plain View; its root is the
   * child found under R.id.askLayout.
   */
  @NonNull
  public final AskLayoutBinding askLayout;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final AppCompatTextView historyTitle;

  @NonNull
  public final FrameLayout historyTitleBox;

  /**
   * Also a nested binding, built from the child found under R.id.inputLayout.
   */
  @NonNull
  public final InputLayoutBinding inputLayout;

  @NonNull
  public final AppCompatTextView seeAllHistory;

  @NonNull
  public final SuggestionView suggestionLayout;

  @NonNull
  public final AppCompatTextView suggestionTitle;

  private FragmentMainChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AskLayoutBinding askLayout, @NonNull RecyclerView historyRecycler,
      @NonNull AppCompatTextView historyTitle, @NonNull FrameLayout historyTitleBox,
      @NonNull InputLayoutBinding inputLayout, @NonNull AppCompatTextView seeAllHistory,
      @NonNull SuggestionView suggestionLayout, @NonNull AppCompatTextView suggestionTitle) {
    this.rootView = rootView;
    this.askLayout = askLayout;
    this.historyRecycler = historyRecycler;
    this.historyTitle = historyTitle;
    this.historyTitleBox = historyTitleBox;
    this.inputLayout = inputLayout;
    this.seeAllHistory = seeAllHistory;
    this.suggestionLayout = suggestionLayout;
    this.suggestionTitle = suggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, because attachToParent is handled by addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself. It returns null when the root is not a ViewGroup, so the first lookup then
    // fails.
    missingId: {
      id = R.id.askLayout;
      View askLayout = ViewBindings.findChildViewById(rootView, id);
      if (askLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before later ids are checked. Lookups
      // inside the included layout therefore happen even when a later view of this layout turns
      // out to be missing.
      AskLayoutBinding binding_askLayout = AskLayoutBinding.bind(askLayout);

      id = R.id.historyRecycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      AppCompatTextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.historyTitleBox;
      FrameLayout historyTitleBox = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleBox == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      View inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      // Built at the same point in the order as askLayout's binding: after its own root is found
      // and before seeAllHistory is checked.
      InputLayoutBinding binding_inputLayout = InputLayoutBinding.bind(inputLayout);

      id = R.id.seeAllHistory;
      AppCompatTextView seeAllHistory = ViewBindings.findChildViewById(rootView, id);
      if (seeAllHistory == null) {
        break missingId;
      }

      id = R.id.suggestionLayout;
      // The typed assignment casts the found view, so a view with this id that is not a
      // SuggestionView fails with ClassCastException instead of breaking out.
      SuggestionView suggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLayout == null) {
        break missingId;
      }

      id = R.id.suggestionTitle;
      AppCompatTextView suggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast needs the root to be a
      // ConstraintLayout.
      return new FragmentMainChatBinding((ConstraintLayout) rootView, binding_askLayout,
          historyRecycler, historyTitle, historyTitleBox, binding_inputLayout, seeAllHistory,
          suggestionLayout, suggestionTitle);
    }
    // For example, if askLayout and historyRecycler are found but historyTitle is not, id still
    // holds R.id.historyTitle and the message ends with ":id/historyTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
