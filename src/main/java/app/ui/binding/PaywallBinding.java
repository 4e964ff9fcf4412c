/*
 * Binds the paywall screen inflated from activity_paywall_10 and exposes the root plus eleven
 * child views that callers drive: the continue and restore cards, the price text, the products
 * container, the progress indicator and others. inflate builds the view tree, optionally adds it
 * to parent, and resolves twenty-one child IDs one after another. The binding is built only when
 * every one of them is found. The first absent ID stops the sequence and is reported by resource
 * name in a NullPointerException. The no-parent overload delegates to the full one, and getRoot
 * returns the stored root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class PaywallBinding implements ViewBinding {
    /**
     * Always the inflated layout root cast to ConstraintLayout; getRoot returns this same
     * reference.
     */
    @NonNull public final ConstraintLayout root;

    /**
     * Filled from the cancelAnytime ID; several fields are named differently from their IDs:
     * closeButton comes from close, continueButton from continueBtn, privacyText from privacy and
     * restoreButton from restore.
     */
    @NonNull public final TextView cancelAnytimeText;

    @NonNull public final AppCompatImageView closeButton;

    @NonNull public final MaterialCardView continueButton;

    @NonNull public final MaterialTextView continueText;

    @NonNull public final FrameLayout glareFrame;

    @NonNull public final AppCompatTextView priceText;

    @NonNull public final TextView privacyText;

    @NonNull public final LinearLayoutCompat productsBox;

    @NonNull public final CircularProgressIndicator progressBar;

    @NonNull public final MaterialCardView restoreButton;

    @NonNull public final FrameLayout topBar;

    /**
     * Parameters follow the field order, and inflate passes its looked-up views in that same
     * order, so any reordering here must be mirrored in the call at the end of inflate.
     */
    public PaywallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelAnytimeText,
            @NonNull AppCompatImageView closeButton, @NonNull MaterialCardView continueButton,
            @NonNull MaterialTextView continueText, @NonNull FrameLayout glareFrame,
            @NonNull AppCompatTextView priceText, @NonNull TextView privacyText,
            @NonNull LinearLayoutCompat productsBox, @NonNull CircularProgressIndicator progressBar,
            @NonNull MaterialCardView restoreButton, @NonNull FrameLayout topBar) {
        this.root = rootView;
        this.cancelAnytimeText = cancelAnytimeText;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.continueText = continueText;
        this.glareFrame = glareFrame;
        this.priceText = priceText;
        this.privacyText = privacyText;
        this.productsBox = productsBox;
        this.progressBar = progressBar;
        this.restoreButton = restoreButton;
        this.topBar = topBar;
    }

    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; parent, when given,
        // only contributes layout params until addView attaches the root.
        View root = inflater.inflate(R.layout.activity_paywall_10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is overwritten before each lookup, so after a break it holds exactly the ID that was
        // not found; when every lookup succeeds the block ends in the return and the code after it
        // never runs.
        missingId: {
            id = R.id.arrow_continue;
            AppCompatImageView arrowContinue = ViewBindings.findChildViewById(root, id);
            if (arrowContinue == null) {
                break missingId;
            }
            id = R.id.cancelAnytime;
            TextView cancelAnytime = ViewBindings.findChildViewById(root, id);
            if (cancelAnytime == null) {
                break missingId;
            }
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(root, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.conditions;
            TextView conditions = ViewBindings.findChildViewById(root, id);
            if (conditions == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayoutCompat content = ViewBindings.findChildViewById(root, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.continueBtn;
            MaterialCardView continueBtn = ViewBindings.findChildViewById(root, id);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.continueText;
            MaterialTextView continueText = ViewBindings.findChildViewById(root, id);
            if (continueText == null) {
                break missingId;
            }
            id = R.id.giftIcon;
            AppCompatImageView giftIcon = ViewBindings.findChildViewById(root, id);
            if (giftIcon == null) {
                break missingId;
            }
            id = R.id.glareFrame;
            FrameLayout glareFrame = ViewBindings.findChildViewById(root, id);
            if (glareFrame == null) {
                break missingId;
            }
            // min, sec and timeDivider, like arrow_continue, conditions, content, giftIcon,
            // offerInfoBox, subsDescription and title, must exist in the layout for inflate to
            // succeed, yet none of them gets a field.
            id = R.id.min;
            AppCompatTextView min = ViewBindings.findChildViewById(root, id);
            if (min == null) {
                break missingId;
            }
            id = R.id.offerInfoBox;
            LinearLayoutCompat offerInfoBox = ViewBindings.findChildViewById(root, id);
            if (offerInfoBox == null) {
                break missingId;
            }
            id = R.id.priceText;
            AppCompatTextView priceText = ViewBindings.findChildViewById(root, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(root, id);
            if (privacy == null) {
                break missingId;
            }
            id = R.id.productsBox;
            LinearLayoutCompat productsBox = ViewBindings.findChildViewById(root, id);
            if (productsBox == null) {
                break missingId;
            }
            id = R.id.progressBar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.restore;
            MaterialCardView restore = ViewBindings.findChildViewById(root, id);
            if (restore == null) {
                break missingId;
            }
            id = R.id.sec;
            AppCompatTextView sec = ViewBindings.findChildViewById(root, id);
            if (sec == null) {
                break missingId;
            }
            id = R.id.subsDescription;
            TextView subsDescription = ViewBindings.findChildViewById(root, id);
            if (subsDescription == null) {
                break missingId;
            }
            id = R.id.timeDivider;
            AppCompatTextView timeDivider = ViewBindings.findChildViewById(root, id);
            if (timeDivider == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.topBar;
            FrameLayout topBar = ViewBindings.findChildViewById(root, id);
            if (topBar == null) {
                break missingId;
            }

            // Argument mapping: root, cancelAnytime, close, continueBtn, continueText, glareFrame,
            // priceText, privacy, productsBox, progressBar, restore and topBar fill the twelve
            // constructor parameters one to one.
            return new PaywallBinding((ConstraintLayout) root, cancelAnytime, close, continueBtn,
                    continueText, glareFrame, priceText, privacy, productsBox, progressBar, restore,
                    topBar);
        }
        // Example: a layout lacking priceText passes the first eleven checks and breaks with id
        // set to R.id.priceText, so the message ends with that ID's resource name; IDs later in
        // the order are never checked.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root has no parent until a caller adds it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
