/*
 * Inflates a small layout with a title and two text buttons under a LinearLayoutCompat root and
 * keeps references to them. The full inflate checks each child in turn and throws with the missing
 * child's resource name if one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;
import androidx.viewbinding.ViewBinding;

public final class ExitLayoutBinding implements ViewBinding {
    public ExitLayoutBinding(
        LinearLayoutCompat rootView,
        TextView negativeBtn,
        TextView positiveBtn,
        TextView title
    ) {
        this.rootView = rootView;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final LinearLayoutCompat rootView;

    public final TextView negativeBtn;

    public final TextView positiveBtn;

    public final TextView title;

    public static ExitLayoutBinding inflate(
        LayoutInflater inflater
    ) {
        // Leaves the view detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ExitLayoutBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Attachment is never left to the inflater; when attachToParent is true, parent must be
        // non-null for the addView below.
        View view = inflater.inflate(R.layout.exit_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        // Lookups run negativeBtn, positiveBtn, title; if both buttons were missing, only
        // negativeBtn would be reported.
        missingId: {
            id = R.id.negativeBtn;
            TextView negativeBtn = (TextView) ViewBindings.findChildViewById(view, id);
            if (negativeBtn == null) {
                break missingId;
            }
            id = R.id.positiveBtn;
            TextView positiveBtn = (TextView) ViewBindings.findChildViewById(view, id);
            if (positiveBtn == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new ExitLayoutBinding((LinearLayoutCompat) view, negativeBtn, positiveBtn, title);
        }
        // id still holds the value that failed, which is turned into a readable name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
