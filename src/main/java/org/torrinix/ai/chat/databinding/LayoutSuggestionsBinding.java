/*
 * Holds the two RecyclerViews of the suggestions layout under a LinearLayoutCompat root. inflate
 * produces the view tree and calls bind. bind finds sugTitleRecycler first, then
 * suggestionRecycler, and throws a NullPointerException naming whichever is absent first. The
 * binding sets no adapter or layout manager on either recycler.
 */
package org.torrinix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.torrinix.ai.chat.R;

public final class LayoutSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView sugTitleRecycler;

  @NonNull
  public final RecyclerView suggestionRecycler;

  private LayoutSuggestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView sugTitleRecycler, @NonNull RecyclerView suggestionRecycler) {
    this.rootView = rootView;
    this.sugTitleRecycler = sugTitleRecycler;
    this.suggestionRecycler = suggestionRecycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has to be added by the caller before it
    // can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_suggestions, parent, false);
    // Requires a non-null parent when true; the view is added after inflation so the binding is
    // built from the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sugTitleRecycler;
      RecyclerView sugTitleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sugTitleRecycler == null) {
        break missingId;
      }

      id = R.id.suggestionRecycler;
      RecyclerView suggestionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecycler == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only here, after both recyclers are found.
      return new LayoutSuggestionsBinding((LinearLayoutCompat) rootView, sugTitleRecycler,
          suggestionRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
