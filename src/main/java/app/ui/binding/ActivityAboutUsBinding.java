/*
 * Inflates the about-screen layout and keeps typed, final references to its root and four
 * children. Both inflate methods end in the three-argument one, which builds the tree, optionally
 * attaches it, and then looks up each required child in a fixed order. The first child not found
 * stops the lookups and raises an exception naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
    public ActivityAboutUsBinding(
        ConstraintLayout rootView,
        TextView privacyAndTerms,
        Toolbar toolbar,
        AppCompatTextView userKey,
        TextView version
    ) {
        this.rootView = rootView;
        this.privacyAndTerms = privacyAndTerms;
        this.toolbar = toolbar;
        this.userKey = userKey;
        this.version = version;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final ConstraintLayout rootView;

    public final TextView privacyAndTerms;

    public final Toolbar toolbar;

    public final AppCompatTextView userKey;

    public final TextView version;

    public static ActivityAboutUsBinding inflate(
        LayoutInflater inflater
    ) {
        // With a null parent the inflater gives the new root no parent layout params, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityAboutUsBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params here; attaching is done by hand below, so
        // attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        // Each break jumps past this block with id still holding the id that was not found.
        missingId: {
            id = R.id.content;
            // Required as well: a layout without it fails here, even though the binding keeps no
            // field for it.
            LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.privacyAndTerms;
            TextView privacyAndTerms = (TextView) ViewBindings.findChildViewById(view, id);
            if (privacyAndTerms == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.userKey;
            AppCompatTextView userKey = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (userKey == null) {
                break missingId;
            }
            id = R.id.version;
            TextView version = (TextView) ViewBindings.findChildViewById(view, id);
            if (version == null) {
                break missingId;
            }
            return new ActivityAboutUsBinding((ConstraintLayout) view, privacyAndTerms, toolbar, userKey, version);
        }
        // getResourceName returns the package:type/entry form, so a missing toolbar gives a
        // message ending in id/toolbar.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
