/*
 * Binds the onboarding page built from fragment_onboarding_5 and gives callers its root and the
 * items container. The three-argument inflate creates the view and attaches it when asked. It then
 * checks three child IDs in order and throws, naming the first one that is absent, so the
 * constructor runs only when all three exist. The one-argument form delegates with no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class OnboardingItemsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final LinearLayoutCompat items;

    public OnboardingItemsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat items) {
        this.root = rootView;
        this.items = items;
    }

    @NonNull
    public static OnboardingItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id tracks the current lookup so the code after the block can name whichever ID broke
        // out; subtitle and title must exist even though only items reaches the constructor.
        missingId: {
            id = R.id.items;
            LinearLayoutCompat items = ViewBindings.findChildViewById(root, id);
            if (items == null) {
                break missingId;
            }
            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(root, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new OnboardingItemsBinding((ConstraintLayout) root, items);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnboardingItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
