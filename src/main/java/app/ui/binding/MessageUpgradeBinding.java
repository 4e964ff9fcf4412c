package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * <p>A view binding for {@link android.widget.FrameLayout} XML layout {@code R.layout.message_upgrade}.</p>
 */
public final class MessageUpgradeBinding implements ViewBinding {
    /** The root element. */
    public final FrameLayout root;

    /** A view with identifier {@code R.id.body}. */
    public final MaterialTextView bodyText;

    /** A view with identifier {@code R.id.upgradeBtn}. */
    public final MaterialButton upgradeButton;

    /**
     * <p>Creates a binding from already found views.</p>
     * @param root the root element.
     * @param bodyText A view with identifier {@code R.id.body}.
     * @param upgradeButton A view with identifier {@code R.id.upgradeBtn}.
     */
    public MessageUpgradeBinding(final FrameLayout root, final MaterialTextView bodyText, final MaterialButton upgradeButton) {
        // The fields are final and set only here. This constructor does not check for null.
        this.root = root;
        this.bodyText = bodyText;
        this.upgradeButton = upgradeButton;
    }

    /** The root element. */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * <p>Creates an instance for the given inflater without a parent view.</p>
     * @param inflater The inflater to use for inflating the instance.
     * @return a new MessageUpgradeBinding instance.
     */
    public static MessageUpgradeBinding inflate(final LayoutInflater inflater) {
        // Null parent and no attaching, so the root's layout params come only from the layout
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance for the given inflater with an optional parent view.
     * @param inflater The inflater to use for inflating the instance.
     * @param parent Optional parent view.
     * @param attachToParent Flag to have the new instance attached to the parent view.
     * @return a new MessageUpgradeBinding instance.
     */
    public static MessageUpgradeBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Always inflated unattached. When attaching, the root is added manually next, so the
        // parent is used here only for layout params.
        final var root = inflater.inflate(R.layout.message_upgrade, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null. The root is already attached if
            // a lookup below then fails.
            parent.addView(root);
        }
        // Checks run body first, then upgradeBtn. id tracks the current one, so the thrown message
        // names whichever was missing first.
        int id = R.id.body;
        final var bodyText = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.body);
        if (bodyText != null) {
            id = R.id.upgradeBtn;
            final var upgradeButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.upgradeBtn);
            if (upgradeButton != null) {
                return new MessageUpgradeBinding((FrameLayout) root, bodyText, upgradeButton);
            }
        }
        // For example, a layout without upgradeBtn reports a name ending in id/upgradeBtn.
        final var missingId = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
