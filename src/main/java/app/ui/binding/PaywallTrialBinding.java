/*
 * Binds the trial-offer paywall inflated from activity_paywall_1 and keeps the root plus twelve
 * child views, including a SwitchButton toggle and the card that holds it. inflate creates the
 * tree, adds it to parent on request, and resolves twenty-one child IDs in a fixed order. It
 * constructs the binding only after all of them are found. Any absent ID halts the sequence and
 * surfaces as a NullPointerException naming that ID. Compared with PaywallBinding it has no price
 * text field but adds trialSwitch and trialSwitchBox.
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
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class PaywallTrialBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    /**
     * Filled from cancelAnytime; likewise closeButton comes from close, continueButton from
     * continueBtn, privacyText from privacy and restoreButton from restore, so a search by field
     * name will not find the layout ID.
     */
    @NonNull public final TextView cancelAnytimeText;

    @NonNull public final AppCompatImageView closeButton;

    @NonNull public final MaterialCardView continueButton;

    @NonNull public final MaterialTextView continueText;

    @NonNull public final FrameLayout glareFrame;

    @NonNull public final TextView privacyText;

    @NonNull public final LinearLayoutCompat productsBox;

    @NonNull public final CircularProgressIndicator progressBar;

    @NonNull public final MaterialCardView restoreButton;

    @NonNull public final FrameLayout topBar;

    /**
     * SwitchButton comes from the com.kyleduo.switchbutton library; the layout's trialSwitch
     * element must be of that type, or assigning the typed lookup result throws a
     * ClassCastException.
     */
    @NonNull public final SwitchButton trialSwitch;

    @NonNull public final MaterialCardView trialSwitchBox;

    /**
     * The thirteen parameters mirror the field order, and the call at the end of inflate supplies
     * them in the same sequence, so the two must change together.
     */
    public PaywallTrialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelAnytimeText,
            @NonNull AppCompatImageView closeButton, @NonNull MaterialCardView continueButton,
            @NonNull MaterialTextView continueText, @NonNull FrameLayout glareFrame,
            @NonNull TextView privacyText, @NonNull LinearLayoutCompat productsBox,
            @NonNull CircularProgressIndicator progressBar, @NonNull MaterialCardView restoreButton,
            @NonNull FrameLayout topBar, @NonNull SwitchButton trialSwitch,
            @NonNull MaterialCardView trialSwitchBox) {
        this.root = rootView;
        this.cancelAnytimeText = cancelAnytimeText;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.continueText = continueText;
        this.glareFrame = glareFrame;
        this.privacyText = privacyText;
        this.productsBox = productsBox;
        this.progressBar = progressBar;
        this.restoreButton = restoreButton;
        this.topBar = topBar;
        this.trialSwitch = trialSwitch;
        this.trialSwitchBox = trialSwitchBox;
    }

    @NonNull
    public static PaywallTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which the following
        // lookups and cast depend on; attaching, if requested, happens in the next step.
        View root = inflater.inflate(R.layout.activity_paywall_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each lookup first stores its ID in id, so a break leaves the failing ID available to
        // build the exception message after the block.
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
            id = R.id.glareFrame;
            FrameLayout glareFrame = ViewBindings.findChildViewById(root, id);
            if (glareFrame == null) {
                break missingId;
            }
            // Each of the four numbered icons is required: local icon corresponds to icon_1, icon2
            // to icon_2, and so on through icon_4.
            id = R.id.icon_1;
            AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.icon_2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(root, id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.icon_3;
            AppCompatImageView icon3 = ViewBindings.findChildViewById(root, id);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.icon_4;
            AppCompatImageView icon4 = ViewBindings.findChildViewById(root, id);
            if (icon4 == null) {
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
            id = R.id.title;
            // Here title is read as a MaterialTextView, whereas PaywallBinding reads its title as
            // AppCompatTextView; each layout's element must match the type its own binding
            // expects.
            MaterialTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.topBar;
            FrameLayout topBar = ViewBindings.findChildViewById(root, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.trialSwitch;
            SwitchButton trialSwitch = ViewBindings.findChildViewById(root, id);
            if (trialSwitch == null) {
                break missingId;
            }
            id = R.id.trialSwitchBox;
            MaterialCardView trialSwitchBox = ViewBindings.findChildViewById(root, id);
            if (trialSwitchBox == null) {
                break missingId;
            }
            // trialSwitchTitle is the last check, so it is reached only after the twenty earlier
            // IDs have all resolved.
            id = R.id.trialSwitchTitle;
            AppCompatTextView trialSwitchTitle = ViewBindings.findChildViewById(root, id);
            if (trialSwitchTitle == null) {
                break missingId;
            }

            // Of the twenty-one views found, twelve plus the cast root become constructor
            // arguments, in field order from cancelAnytime through trialSwitchBox.
            return new PaywallTrialBinding((ConstraintLayout) root, cancelAnytime, close, continueBtn,
                    continueText, glareFrame, privacy, productsBox, progressBar, restore, topBar,
                    trialSwitch, trialSwitchBox);
        }
        // Example: without trialSwitchBox in the layout, nineteen checks pass, id ends as
        // R.id.trialSwitchBox, and getResourceName turns it into the name shown in the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PaywallTrialBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, leaving the root detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
