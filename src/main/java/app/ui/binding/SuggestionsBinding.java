/*
 * Binds the layout_suggestions layout, a LinearLayoutCompat holding two RecyclerViews: one for
 * suggestion titles and one for suggestions. inflate inflates the layout and optionally attaches
 * it. It then checks sugTitleRecycler before suggestionRecycler, and either builds the binding or
 * throws, naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class SuggestionsBinding implements ViewBinding {

  public final LinearLayoutCompat root;

  public final RecyclerView sugTitleRecycler;

  public final RecyclerView suggestionRecycler;

  /**
   * Both recycler parameters share a type and are matched only by position, so swapping them in
   * the call in inflate compiles but swaps the fields.
   */
  public SuggestionsBinding(LinearLayoutCompat root,
      RecyclerView sugTitleRecycler, RecyclerView suggestionRecycler) {
    this.root = root;
    this.sugTitleRecycler = sugTitleRecycler;
    this.suggestionRecycler = suggestionRecycler;
  }

  @Override
  public View getRoot() {
    return root;
  }

  public static SuggestionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuggestionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView runs when attachToParent is true and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.sugTitleRecycler;
      RecyclerView sugTitleRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (sugTitleRecycler == null) {
        break missingId;
      }

      id = R.id.suggestionRecycler;
      RecyclerView suggestionRecycler = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (suggestionRecycler == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type fails with
      // ClassCastException once both recyclers are found.
      return new SuggestionsBinding((LinearLayoutCompat) root, sugTitleRecycler,
          suggestionRecycler);
    }
    // id holds the recycler whose lookup returned null, with sugTitleRecycler named first when
    // both are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
