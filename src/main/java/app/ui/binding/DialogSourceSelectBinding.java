package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * <p>A view binding for {@link androidx.appcompat.widget.LinearLayoutCompat} XML layout {@code R.layout.dialog_source_select}.</p>
 */
public final class DialogSourceSelectBinding implements ViewBinding {
    /** The root element. */
    public final LinearLayoutCompat root;

    /** A view with identifier {@code R.id.camera}. */
    public final LinearLayoutCompat cameraOption;

    /** A view with identifier {@code R.id.gallery}. */
    public final LinearLayoutCompat galleryOption;

    /**
     * <p>Creates a binding from already found views.</p>
     * @param root the root element.
     * @param cameraOption A view with identifier {@code R.id.camera}.
     * @param galleryOption A view with identifier {@code R.id.gallery}.
     */
    public DialogSourceSelectBinding(final LinearLayoutCompat root, final LinearLayoutCompat cameraOption, final LinearLayoutCompat galleryOption) {
        // Assigns the views without checks. inflate is the path that proves they exist.
        this.root = root;
        this.cameraOption = cameraOption;
        this.galleryOption = galleryOption;
    }

    /** The root element. */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * <p>Creates an instance for the given inflater without a parent view.</p>
     * @param inflater The inflater to use for inflating the instance.
     * @return a new DialogSourceSelectBinding instance.
     */
    public static DialogSourceSelectBinding inflate(final LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance for the given inflater with an optional parent view.
     * @param inflater The inflater to use for inflating the instance.
     * @param parent Optional parent view.
     * @param attachToParent Flag to have the new instance attached to the parent view.
     * @return a new DialogSourceSelectBinding instance.
     */
    public static DialogSourceSelectBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is never handed to the inflater. The parent only supplies layout params,
        // and the root is attached manually below.
        final var root = inflater.inflate(R.layout.dialog_source_select, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true. The root is attached before
            // the checks, so it stays attached if one fails.
            parent.addView(root);
        }
        // camera is checked before gallery. id names the lookup in progress so the exception
        // reports the first missing one.
        int id = R.id.camera;
        final var cameraOption = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.camera);
        if (cameraOption != null) {
            id = R.id.gallery;
            final var galleryOption = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.gallery);
            if (galleryOption != null) {
                // Both options and the root must be LinearLayoutCompat, or a cast throws
                // ClassCastException.
                return new DialogSourceSelectBinding((LinearLayoutCompat) root, cameraOption, galleryOption);
            }
        }
        final var missingId = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
