package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * <p>A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} XML layout {@code R.layout.dialog_speech}.</p>
 */
public final class DialogSpeechBinding implements ViewBinding {
    /** The root element. */
    public final ConstraintLayout root;

    /** A view with identifier {@code R.id.close}. */
    public final AppCompatImageView closeButton;

    /** A view with identifier {@code R.id.lang}. */
    public final MaterialCardView langCard;

    /** A view with identifier {@code R.id.langText}. */
    public final AppCompatTextView langText;

    /** A view with identifier {@code R.id.send}. */
    public final FrameLayout sendButton;

    /** A view with identifier {@code R.id.stop}. */
    public final FrameLayout stopButton;

    /** A view with identifier {@code R.id.text}. */
    public final AppCompatTextView messageText;

    /** A view with identifier {@code R.id.textScroller}. */
    public final ScrollView textScroller;

    /**
     * <p>Creates a binding from already found views.</p>
     * @param root the root element.
     * @param closeButton A view with identifier {@code R.id.close}.
     * @param langCard A view with identifier {@code R.id.lang}.
     * @param langText A view with identifier {@code R.id.langText}.
     * @param sendButton A view with identifier {@code R.id.send}.
     * @param stopButton A view with identifier {@code R.id.stop}.
     * @param messageText A view with identifier {@code R.id.text}.
     * @param textScroller A view with identifier {@code R.id.textScroller}.
     */
    public DialogSpeechBinding(final ConstraintLayout root, final AppCompatImageView closeButton, final MaterialCardView langCard, final AppCompatTextView langText,
            final FrameLayout sendButton, final FrameLayout stopButton, final AppCompatTextView messageText, final ScrollView textScroller) {
        // Fields are final and filled only here, without any null check.
        this.root = root;
        this.closeButton = closeButton;
        this.langCard = langCard;
        this.langText = langText;
        this.sendButton = sendButton;
        this.stopButton = stopButton;
        this.messageText = messageText;
        this.textScroller = textScroller;
    }

    /** The root element. */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * <p>Creates an instance for the given inflater without a parent view.</p>
     * @param inflater The inflater to use for inflating the instance.
     * @return a new DialogSpeechBinding instance.
     */
    public static DialogSpeechBinding inflate(final LayoutInflater inflater) {
        // A null parent means the root is never attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance for the given inflater with an optional parent view.
     * @param inflater The inflater to use for inflating the instance.
     * @param parent Optional parent view.
     * @param attachToParent Flag to have the new instance attached to the parent view.
     * @return a new DialogSpeechBinding instance.
     */
    public static DialogSpeechBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Always inflated unattached. The parent only sets layout params, and the root is added
        // manually below when requested.
        final var root = inflater.inflate(R.layout.dialog_speech, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true and parent is null. The root is attached before
            // the checks, so a failed lookup leaves it attached.
            parent.addView(root);
        }
        // The check order is close, lang, langText, repeat, send, stop, text, textScroller. id
        // tracks the current one so the message names the first missing view.
        int id = R.id.close;
        final var closeButton = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.close);
        if (closeButton != null) {
            id = R.id.lang;
            final var langCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.lang);
            if (langCard != null) {
                id = R.id.langText;
                final var langText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.langText);
                if (langText != null) {
                    id = R.id.repeat;
                    // repeat must exist as a MaterialCardView or inflate throws, although the
                    // binding is built without it.
                    final var repeatButton = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.repeat);
                    if (repeatButton != null) {
                        id = R.id.send;
                        final var sendButton = (FrameLayout) ViewBindings.findChildViewById(root, R.id.send);
                        if (sendButton != null) {
                            id = R.id.stop;
                            final var stopButton = (FrameLayout) ViewBindings.findChildViewById(root, R.id.stop);
                            if (stopButton != null) {
                                id = R.id.text;
                                final var messageText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.text);
                                if (messageText != null) {
                                    id = R.id.textScroller;
                                    final var textScroller = (ScrollView) ViewBindings.findChildViewById(root, R.id.textScroller);
                                    if (textScroller != null) {
                                        // The root must be a ConstraintLayout, and each looked-up
                                        // view must match its cast type, or a ClassCastException
                                        // is thrown.
                                        return new DialogSpeechBinding((ConstraintLayout) root, closeButton, langCard, langText, sendButton, stopButton, messageText, textScroller);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null. The name ends in id/ plus that
        // view's identifier.
        final var missingId = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
