package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * <p>A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} XML layout {@code R.layout.message_user}.</p>
 */
public final class MessageUserBinding implements ViewBinding {
    /** The root element. */
    public final ConstraintLayout root;

    /** A view with identifier {@code R.id.body}. */
    public final AppCompatTextView bodyText;

    /**
     * <p>Creates a binding from already found views.</p>
     * @param root the root element.
     * @param body A view with identifier {@code R.id.body}.
     */
    public MessageUserBinding(final ConstraintLayout root, final AppCompatTextView body) {
        // The parameter body fills the field bodyText. No null check is done here.
        this.root = root;
        this.bodyText = body;
    }

    /** The root element. */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * <p>Creates an instance for the given inflater without a parent view.</p>
     * @param inflater The inflater to use for inflating the instance.
     * @return a new MessageUserBinding instance.
     */
    public static MessageUserBinding inflate(final LayoutInflater inflater) {
        // A null parent means no attaching and no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance for the given inflater with an optional parent view.
     * @param inflater The inflater to use for inflating the instance.
     * @param parent Optional parent view.
     * @param attachToParent Flag to have the new instance attached to the parent view.
     * @return a new MessageUserBinding instance.
     */
    public static MessageUserBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached in every case. If attaching is requested, the root is added by hand
        // right after, so parent only shapes layout params.
        final var root = inflater.inflate(R.layout.message_user, parent, false);
        if (attachToParent) {
            // A null parent with a true flag throws here. Because this runs before the checks, a
            // failed lookup leaves the root attached.
            parent.addView(root);
        }
        // Eight ids are required in this order: body, bodyBox, fileBox, filePreview,
        // filePreviewBox, imagePreview, infoPdf, namePdf. id follows the current one, so the
        // message names the first that is missing.
        int id = R.id.body;
        final var body = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.body);
        if (body != null) {
            id = R.id.bodyBox;
            // Each cast throws ClassCastException if the view under that id has a different type.
            final var bodyBox = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.bodyBox);
            if (bodyBox != null) {
                id = R.id.fileBox;
                final var fileBox = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.fileBox);
                if (fileBox != null) {
                    id = R.id.filePreview;
                    final var filePreview = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.filePreview);
                    if (filePreview != null) {
                        id = R.id.filePreviewBox;
                        final var filePreviewBox = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.filePreviewBox);
                        if (filePreviewBox != null) {
                            id = R.id.imagePreview;
                            final var imagePreview = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imagePreview);
                            if (imagePreview != null) {
                                id = R.id.infoPdf;
                                final var infoPdf = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.infoPdf);
                                if (infoPdf != null) {
                                    id = R.id.namePdf;
                                    final var namePdf = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.namePdf);
                                    if (namePdf != null) {
                                        // All eight must be found, yet only body is passed on. The
                                        // root must be a ConstraintLayout or the cast throws.
                                        return new MessageUserBinding((ConstraintLayout) root, body);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The name ends in id/ plus that view's
        // identifier.
        final var missingId = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
