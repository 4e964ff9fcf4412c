package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * <p>A view binding for {@link androidx.appcompat.widget.LinearLayoutCompat} XML layout
 * {@code R.layout.dialog_mode_select}.</p>
 */
public final class DialogModeSelectBinding implements ViewBinding {
    /** The root element. */
    public final LinearLayoutCompat root;

    /** A view with identifier {@code R.id.gpt}. */
    public final MaterialCardView gptCard;

    /** A view with identifier {@code R.id.gptMini}. */
    public final MaterialCardView gptMiniCard;

    /** A view with identifier {@code R.id.gptPro}. */
    public final AppCompatTextView gptProText;

    /** A view with identifier {@code R.id.save}. */
    public final MaterialButton saveButton;

    /**
     * <p>Creates a binding from already found views.</p>
     * @param root the root element.
     * @param gptCard A view with identifier {@code R.id.gpt}.
     * @param gptMiniCard A view with identifier {@code R.id.gptMini}.
     * @param gptProText A view with identifier {@code R.id.gptPro}.
     * @param saveButton A view with identifier {@code R.id.save}.
     */
    public DialogModeSelectBinding(final LinearLayoutCompat root, final MaterialCardView gptCard, final MaterialCardView gptMiniCard, final AppCompatTextView gptProText,
            final MaterialButton saveButton) {
        // Stores the views exactly as given, with no null or type checks. Only inflate guarantees
        // that all four are present.
        this.root = root;
        this.gptCard = gptCard;
        this.gptMiniCard = gptMiniCard;
        this.gptProText = gptProText;
        this.saveButton = saveButton;
    }

    /** The root element. */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * <p>Creates an instance for the given inflater without a parent view.</p>
     * @param inflater The inflater to use for inflating the instance.
     * @return a new DialogModeSelectBinding instance.
     */
    public static DialogModeSelectBinding inflate(final LayoutInflater inflater) {
        // The parent is null, so the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance for the given inflater with an optional parent view.
     * @param inflater The inflater to use for inflating the instance.
     * @param parent Optional parent view.
     * @param attachToParent Flag to have the new instance attached to the parent view.
     * @return a new DialogModeSelectBinding instance.
     */
    public static DialogModeSelectBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches, even when attachToParent is true. Here the parent only
        // supplies layout params, and the root is added by hand below.
        final var root = inflater.inflate(R.layout.dialog_mode_select, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws here. Attaching happens before the lookups, so
            // the root stays in the parent if a required view turns out to be missing.
            parent.addView(root);
        }
        // id always holds the lookup in progress. The message below therefore names the first
        // missing view in check order: gpt, gptMini, gptPro, save.
        int id = R.id.gpt;
        final var gptCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.gpt);
        if (gptCard != null) {
            id = R.id.gptMini;
            final var gptMiniCard = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.gptMini);
            if (gptMiniCard != null) {
                id = R.id.gptPro;
                final var gptProText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.gptPro);
                if (gptProText != null) {
                    id = R.id.save;
                    final var saveButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.save);
                    if (saveButton != null) {
                        // This cast throws ClassCastException if the layout's top element is not a
                        // LinearLayoutCompat.
                        return new DialogModeSelectBinding((LinearLayoutCompat) root, gptCard, gptMiniCard, gptProText, saveButton);
                    }
                }
            }
        }
        // Reached only after a lookup returned null. The name has the form package:type/entry, for
        // example ending in id/save.
        final var missingId = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
