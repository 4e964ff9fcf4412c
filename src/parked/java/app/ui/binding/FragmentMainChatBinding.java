/*
 * Inflates the main chat screen and binds its parts under a ConstraintLayout root: two included
 * layouts wrapped in their own bindings, a history list with its title box and see-all link, and a
 * suggestion view. The full inflate resolves eight children in a fixed order, binding each
 * included layout as soon as it is found, and throws with the name of the first missing child. The
 * history and suggestion titles are required but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import org.torrinix.ai.chat.helpers.SuggestionView;
import org.calmebex.ai.chat.R;
import androidx.viewbinding.ViewBinding;

public final class FragmentMainChatBinding implements ViewBinding {
    /**
     * askLayout and inputLayout are bindings of included layouts rather than plain views.
     */
    public FragmentMainChatBinding(
        ConstraintLayout rootView,
        AskLayoutBinding askLayout,
        RecyclerView historyRecycler,
        FrameLayout historyTitleBox,
        InputLayoutBinding inputLayout,
        AppCompatTextView seeAllHistory,
        SuggestionView suggestionLayout
    ) {
        this.rootView = rootView;
        this.askLayout = askLayout;
        this.historyRecycler = historyRecycler;
        this.historyTitleBox = historyTitleBox;
        this.inputLayout = inputLayout;
        this.seeAllHistory = seeAllHistory;
        this.suggestionLayout = suggestionLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final ConstraintLayout rootView;

    public final AskLayoutBinding askLayout;

    public final RecyclerView historyRecycler;

    public final FrameLayout historyTitleBox;

    public final InputLayoutBinding inputLayout;

    public final AppCompatTextView seeAllHistory;

    public final SuggestionView suggestionLayout;

    public static FragmentMainChatBinding inflate(
        LayoutInflater inflater
    ) {
        // Detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    public static FragmentMainChatBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only informs layout params; attachToParent true requires a non-null parent
        // for the addView below.
        View view = inflater.inflate(R.layout.fragment_main_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        missingId: {
            id = R.id.askLayout;
            // Included layouts are fetched as plain views first. A null here skips the nested
            // block and falls out of the labeled block instead of breaking, which still reaches
            // the throw with id set to R.id.askLayout.
            View viewaskLayout = ViewBindings.findChildViewById(view, id);
            if (viewaskLayout != null) {
                // Bound immediately, before the remaining lookups, so this call runs even when a
                // later child turns out to be missing.
                AskLayoutBinding askLayout = AskLayoutBinding.bind(viewaskLayout);
                id = R.id.historyRecycler;
                RecyclerView historyRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (historyRecycler == null) {
                    break missingId;
                }
                id = R.id.historyTitle;
                AppCompatTextView historyTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (historyTitle == null) {
                    break missingId;
                }
                id = R.id.historyTitleBox;
                FrameLayout historyTitleBox = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (historyTitleBox == null) {
                    break missingId;
                }
                id = R.id.inputLayout;
                // Same pattern as askLayout: a missing include falls through to the throw with id
                // set to R.id.inputLayout.
                View viewinputLayout = ViewBindings.findChildViewById(view, id);
                if (viewinputLayout != null) {
                    InputLayoutBinding inputLayout = InputLayoutBinding.bind(viewinputLayout);
                    id = R.id.seeAllHistory;
                    AppCompatTextView seeAllHistory = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (seeAllHistory == null) {
                        break missingId;
                    }
                    id = R.id.suggestionLayout;
                    SuggestionView suggestionLayout = (SuggestionView) ViewBindings.findChildViewById(view, id);
                    if (suggestionLayout == null) {
                        break missingId;
                    }
                    id = R.id.suggestionTitle;
                    AppCompatTextView suggestionTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (suggestionTitle == null) {
                        break missingId;
                    }
                    // Reached only when all eight children were found; the cast expects a
                    // ConstraintLayout root.
                    return new FragmentMainChatBinding((ConstraintLayout) view,
                        askLayout,
                        historyRecycler,
                        historyTitleBox,
                        inputLayout,
                        seeAllHistory,
                        suggestionLayout);
                }
            }
        }
        // Covers both exits, breaks and fall-through, so the message always names the last id
        // tried.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
