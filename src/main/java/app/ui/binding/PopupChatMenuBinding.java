package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.kyleduo.switchbutton.SwitchButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * <p>A view binding for {@link android.widget.FrameLayout} XML layout {@code R.layout.popup_chat_menu}.</p>
 */
public final class PopupChatMenuBinding implements ViewBinding {
    /** The root element. */
    public final FrameLayout root;

    /** A view with identifier {@code R.id.color}. */
    public final LinearLayoutCompat colorOption;

    /** A view with identifier {@code R.id.colorSwitch}. */
    public final SwitchButton colorSwitch;

    /** A view with identifier {@code R.id.colorTV}. */
    public final AppCompatTextView colorText;

    /** A view with identifier {@code R.id.export}. */
    public final AppCompatTextView exportText;

    /** A view with identifier {@code R.id.fontSize}. */
    public final AppCompatTextView fontSizeText;

    /** A view with identifier {@code R.id.newChat}. */
    public final AppCompatTextView newChatText;

    /** A view with identifier {@code R.id.sound}. */
    public final AppCompatTextView soundText;

    /**
     * <p>Creates a binding from already found views.</p>
     * @param root the root element.
     * @param colorOption A view with identifier {@code R.id.color}.
     * @param colorSwitch A view with identifier {@code R.id.colorSwitch}.
     * @param colorText A view with identifier {@code R.id.colorTV}.
     * @param exportText A view with identifier {@code R.id.export}.
     * @param fontSizeText A view with identifier {@code R.id.fontSize}.
     * @param newChatText A view with identifier {@code R.id.newChat}.
     * @param soundText A view with identifier {@code R.id.sound}.
     */
    public PopupChatMenuBinding(final FrameLayout root, final LinearLayoutCompat colorOption, final SwitchButton colorSwitch, final AppCompatTextView colorText,
            final AppCompatTextView exportText, final AppCompatTextView fontSizeText, final AppCompatTextView newChatText, final AppCompatTextView soundText) {
        // Stores all seven views as passed, with no null checks. Only inflate enforces presence.
        this.root = root;
        this.colorOption = colorOption;
        this.colorSwitch = colorSwitch;
        this.colorText = colorText;
        this.exportText = exportText;
        this.fontSizeText = fontSizeText;
        this.newChatText = newChatText;
        this.soundText = soundText;
    }

    /** The root element. */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * <p>Creates an instance for the given inflater without a parent view.</p>
     * @param inflater The inflater to use for inflating the instance.
     * @return a new PopupChatMenuBinding instance.
     */
    public static PopupChatMenuBinding inflate(final LayoutInflater inflater) {
        // The parent is null, so the root is not attached and takes layout params only from its
        // own layout.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance for the given inflater with an optional parent view.
     * @param inflater The inflater to use for inflating the instance.
     * @param parent Optional parent view.
     * @param attachToParent Flag to have the new instance attached to the parent view.
     * @return a new PopupChatMenuBinding instance.
     */
    public static PopupChatMenuBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always told not to attach. The parent here only yields layout params,
        // and attaching is done by hand next.
        final var root = inflater.inflate(R.layout.popup_chat_menu, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here. Attachment precedes the lookups, so the
            // root remains in the parent if one of them fails.
            parent.addView(root);
        }
        // Seven ids are checked in this order: color, colorSwitch, colorTV, export, fontSize,
        // newChat, sound. id holds the current one so the message names the first missing view.
        int id = R.id.color;
        final var colorOption = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.color);
        if (colorOption != null) {
            id = R.id.colorSwitch;
            // The view under colorSwitch must be a SwitchButton from the kyleduo library, or this
            // cast throws ClassCastException.
            final var colorSwitch = (SwitchButton) ViewBindings.findChildViewById(root, R.id.colorSwitch);
            if (colorSwitch != null) {
                id = R.id.colorTV;
                final var colorText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.colorTV);
                if (colorText != null) {
                    id = R.id.export;
                    final var exportText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.export);
                    if (exportText != null) {
                        id = R.id.fontSize;
                        final var fontSizeText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.fontSize);
                        if (fontSizeText != null) {
                            id = R.id.newChat;
                            final var newChatText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.newChat);
                            if (newChatText != null) {
                                id = R.id.sound;
                                final var soundText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.sound);
                                if (soundText != null) {
                                    // The root cast requires the layout's top element to be a
                                    // FrameLayout.
                                    return new PopupChatMenuBinding((FrameLayout) root, colorOption, colorSwitch, colorText, exportText, fontSizeText, newChatText, soundText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after some lookup returned null. For a missing sound view the name ends in
        // id/sound.
        final var missingId = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
