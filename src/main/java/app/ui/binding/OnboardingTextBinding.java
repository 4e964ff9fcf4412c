/*
 * Binds the onboarding page from fragment_onboarding_4 and exposes its root and scroll view.
 * inflate creates the view without attaching it, adds it to parent only when asked, and then
 * checks five child IDs in a fixed order before building the binding. A missing ID ends the checks
 * at that point and raises a NullPointerException carrying its resource name, so a returned
 * binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class OnboardingTextBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ScrollView scrollView;

    public OnboardingTextBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollView) {
        this.root = rootView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static OnboardingTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, so the lookups and the cast
        // below act on it rather than on parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // The checks run continueBtn, facePrivacy, scrollView, textBox, version; if both
        // continueBtn and version were missing, the message would name only continueBtn.
        missingId: {
            id = R.id.continueBtn;
            MaterialButton continueBtn = ViewBindings.findChildViewById(root, id);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.facePrivacy;
            TextView facePrivacy = ViewBindings.findChildViewById(root, id);
            if (facePrivacy == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.textBox;
            LinearLayoutCompat textBox = ViewBindings.findChildViewById(root, id);
            if (textBox == null) {
                break missingId;
            }
            id = R.id.version;
            MaterialTextView version = ViewBindings.findChildViewById(root, id);
            if (version == null) {
                break missingId;
            }

            // Only the root and scrollView are kept; the cast needs the layout's top element to be
            // a ConstraintLayout.
            return new OnboardingTextBinding((ConstraintLayout) root, scrollView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnboardingTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
