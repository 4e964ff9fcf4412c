package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

/**
 * <p>A view binding for {@link androidx.appcompat.widget.LinearLayoutCompat} XML layout {@code R.layout.dialog_progress}.</p>
 */
public final class DialogProgressBinding implements ViewBinding {
    /** The root element. */
    public final LinearLayoutCompat root;

    /** A view with identifier {@code R.id.progress}. */
    public final LinearProgressIndicator progressIndicator;

    /**
     * <p>Creates a binding from already found views.</p>
     * @param root the root element.
     * @param progressIndicator A view with identifier {@code R.id.progress}.
     */
    public DialogProgressBinding(final LinearLayoutCompat root, final LinearProgressIndicator progressIndicator) {
        // Takes the views as given. Only inflate checks that they exist.
        this.root = root;
        this.progressIndicator = progressIndicator;
    }

    /** The root element. */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * <p>Creates an instance for the given inflater without a parent view.</p>
     * @param inflater The inflater to use for inflating the instance.
     * @return a new DialogProgressBinding instance.
     */
    public static DialogProgressBinding inflate(final LayoutInflater inflater) {
        // Without a parent the root is never attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Creates an instance for the given inflater with an optional parent view.
     * @param inflater The inflater to use for inflating the instance.
     * @param parent Optional parent view.
     * @param attachToParent Flag to have the new instance attached to the parent view.
     * @return a new DialogProgressBinding instance.
     */
    public static DialogProgressBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // attachToParent is not passed through. The root is added below, so the parent here only
        // provides layout params.
        final var root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            // Runs before the lookups and throws on a null parent. A later missing view leaves the
            // root attached.
            parent.addView(root);
        }
        // The order is progress, then title. id names the one being checked so the message points
        // at the first absent view.
        int id = R.id.progress;
        final var progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(root, R.id.progress);
        if (progressIndicator != null) {
            id = R.id.title;
            // title must exist in the layout or inflate throws, even though the binding is built
            // from progress alone.
            final var title = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.title);
            if (title != null) {
                return new DialogProgressBinding((LinearLayoutCompat) root, progressIndicator);
            }
        }
        // Only reached when one of the two lookups returned null.
        final var missingId = root.getResources().getResourceName(id);
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
