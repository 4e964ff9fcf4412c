/*
 * Binds the activity_paywall_2 screen: a ConstraintLayout root with close, continue, restore,
 * trial-switch, product-list and progress views. inflate searches for twenty-two views by ID in a
 * fixed order and stops at the first one missing. Only twelve of them reach the constructor, plus
 * the root; the other ten only have to exist. Callers read the public final fields once inflate
 * returns, and getRoot gives back the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one inflated paywall tree. The fields are final, so a
 * binding stays tied to that one tree.
 */
public final class PaywallBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView cancelAnytime;

    public final AppCompatImageView close;

    public final MaterialCardView continueBtn;

    public final MaterialTextView continueText;

    public final FrameLayout glareFrame;

    public final TextView privacy;

    public final LinearLayoutCompat productsBox;

    public final CircularProgressIndicator progressBar;

    public final MaterialCardView restore;

    public final FrameLayout topBar;

    public final SwitchButton trialSwitch;

    public final MaterialCardView trialSwitchBox;

    /**
     * Stores the arguments as given and checks none of them. Unlike inflate, which never passes
     * null, a direct caller could.
     */
    public PaywallBinding2(ConstraintLayout root, TextView cancelAnytime, AppCompatImageView close,
                            MaterialCardView continueBtn, MaterialTextView continueText, FrameLayout glareFrame,
                            TextView privacy, LinearLayoutCompat productsBox,
                            CircularProgressIndicator progressBar, MaterialCardView restore, FrameLayout topBar,
                            SwitchButton trialSwitch, MaterialCardView trialSwitchBox) {
        this.root = root;
        this.cancelAnytime = cancelAnytime;
        this.close = close;
        this.continueBtn = continueBtn;
        this.continueText = continueText;
        this.glareFrame = glareFrame;
        this.privacy = privacy;
        this.productsBox = productsBox;
        this.progressBar = progressBar;
        this.restore = restore;
        this.topBar = topBar;
        this.trialSwitch = trialSwitch;
        this.trialSwitchBox = trialSwitchBox;
    }

    /**
     * Detached inflate: no parent, so no parent layout params and no attachment.
     */
    public static PaywallBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaywallBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // With attachToRoot false, the parent only provides layout params. Whether the view is
        // added is decided by the flag just below.
        View rootView = inflater.inflate(R.layout.activity_paywall_2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(rootView);
        }
        int id;
        // Each step writes its ID into id before the lookup, so a break leaves the first missing
        // view's ID for the message. Views after it in the order are never searched.
        missingId: {
            // Presence check only: if this image is absent inflate fails, but no field keeps it.
            id = R.id.arrow_continue;
            AppCompatImageView arrowContinue = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowContinue == null) {
                break missingId;
            }

            id = R.id.cancelAnytime;
            TextView cancelAnytime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelAnytime == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // conditions must exist for inflate to succeed, though the binding exposes no field
            // for it.
            id = R.id.conditions;
            TextView conditions = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (conditions == null) {
                break missingId;
            }

            // content is likewise required yet not handed to the constructor.
            id = R.id.content;
            LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.continueBtn;
            MaterialCardView continueBtn = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.continueText;
            MaterialTextView continueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (continueText == null) {
                break missingId;
            }

            id = R.id.glareFrame;
            FrameLayout glareFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (glareFrame == null) {
                break missingId;
            }

            // The icon_1 to icon_4 lookups each fail inflate when absent; none of the four is
            // stored.
            id = R.id.icon_1;
            AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon_2;
            AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.icon_3;
            AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon_4;
            AppCompatImageView icon4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            // productsBox is cast to LinearLayoutCompat. If the layout puts another view class
            // under this ID, the cast throws ClassCastException before the null check runs.
            id = R.id.productsBox;
            LinearLayoutCompat productsBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (productsBox == null) {
                break missingId;
            }

            id = R.id.progressBar;
            CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // restore is a MaterialCardView on this screen; PaywallProductsBinding finds the same
            // ID as an AppCompatImageView.
            id = R.id.restore;
            MaterialCardView restore = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (restore == null) {
                break missingId;
            }

            // title must be a MaterialTextView here, while PaywallFeatureBinding casts the same ID
            // to AppCompatImageView. The ID maps to a different class in each layout.
            id = R.id.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topBar;
            FrameLayout topBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // trialSwitch comes from the switch-button library, and the cast needs exactly that
            // class or a subclass.
            id = R.id.trialSwitch;
            SwitchButton trialSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (trialSwitch == null) {
                break missingId;
            }

            id = R.id.trialSwitchBox;
            MaterialCardView trialSwitchBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (trialSwitchBox == null) {
                break missingId;
            }

            // trialSwitchTitle and the Guideline after it are required but kept by no field.
            id = R.id.trialSwitchTitle;
            AppCompatTextView trialSwitchTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (trialSwitchTitle == null) {
                break missingId;
            }

            id = R.id.vertCenterGuide;
            Guideline vertCenterGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (vertCenterGuide == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned a view. The root cast assumes the
            // layout's top element is a ConstraintLayout.
            return new PaywallBinding2((ConstraintLayout) rootView, cancelAnytime, close, continueBtn, 
                    continueText, glareFrame, privacy, productsBox, progressBar, restore, topBar, trialSwitch,
                    trialSwitchBox);
        }
        // For example, a missing restore view gives a message ending in the full resource name for
        // id/restore. The ID checked after it, title, is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout inflate built, whether or not it was attached to a
        // parent.
        return root;
    }
}
