/*
 * Inflates a suggestion dialog rooted in a LinearLayoutCompat and keeps references to its close
 * icon and suggestion view. The full inflate checks three children in order and throws with the
 * first missing child's resource name. The title is required but not kept as a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.torrinix.ai.chat.helpers.SuggestionView;
import org.calmebex.ai.chat.R;
import androidx.viewbinding.ViewBinding;

public final class DialogSuggestionBinding implements ViewBinding {
    public DialogSuggestionBinding(
        LinearLayoutCompat rootView,
        AppCompatImageView closeIcon,
        SuggestionView suggestionLayout
    ) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.suggestionLayout = suggestionLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final LinearLayoutCompat rootView;

    public final AppCompatImageView closeIcon;

    public final SuggestionView suggestionLayout;

    public static DialogSuggestionBinding inflate(
        LayoutInflater inflater
    ) {
        // Detached, and without layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    public static DialogSuggestionBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.dialog_suggestion, parent, false);
        // Attaching is done here rather than by the inflater; attachToParent true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        missingId: {
            // The close icon is found under R.id.close, so that id, not closeIcon, appears in the
            // error if it is missing.
            id = R.id.close;
            AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (closeIcon == null) {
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
            // The cast expects the layout root to be a LinearLayoutCompat.
            return new DialogSuggestionBinding((LinearLayoutCompat) view, closeIcon, suggestionLayout);
        }
        // Only reached through a break, with id naming the child that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
