/*
 * Holds typed references to the chat input bar's views so callers can use them without repeated
 * lookups. The inflate overloads build the view tree from input_layout and pass its root to bind.
 * bind resolves eight child IDs in a fixed order and builds the binding from seven of them plus
 * the root. If any lookup returns null, bind stops at that ID and throws with its resource name,
 * so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class InputLayoutBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, cast to ConstraintLayout, so a layout whose top element is
     * another type fails with a ClassCastException before any binding exists.
     */
    @NonNull public final ConstraintLayout root;

    @NonNull public final MaterialCardView attachButton;

    @NonNull public final LinearLayoutCompat attachBox;

    @NonNull public final FrameLayout attachInfoFrame;

    @NonNull public final AppCompatEditText inputField;

    @NonNull public final AppCompatImageView scanButton;

    @NonNull public final MaterialCardView sendButton;

    @NonNull public final AppCompatImageView sendImage;

    /**
     * Stores the views exactly as given and performs no lookups, so a caller using it directly
     * must supply views from the same layout; bind is the path that checks them.
     */
    public InputLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView attachButton,
            @NonNull LinearLayoutCompat attachBox, @NonNull FrameLayout attachInfoFrame,
            @NonNull AppCompatEditText inputField, @NonNull AppCompatImageView scanButton,
            @NonNull MaterialCardView sendButton, @NonNull AppCompatImageView sendImage) {
        this.root = rootView;
        this.attachButton = attachButton;
        this.attachBox = attachBox;
        this.attachInfoFrame = attachInfoFrame;
        this.inputField = inputField;
        this.scanButton = scanButton;
        this.sendButton = sendButton;
        this.sendImage = sendImage;
    }

    @NonNull
    public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is the view bind must search; parent still supplies layout params, and the add
        // below does the attaching only when asked.
        View root = inflater.inflate(R.layout.input_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached
        // until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup leave with a single break while id still
        // holds the ID that failed; reaching the return means all eight lookups succeeded.
        missingId: {
            id = R.id.attach;
            MaterialCardView attach = ViewBindings.findChildViewById(rootView, id);
            if (attach == null) {
                break missingId;
            }
            id = R.id.attachBox;
            LinearLayoutCompat attachBox = ViewBindings.findChildViewById(rootView, id);
            if (attachBox == null) {
                break missingId;
            }
            id = R.id.attachInfoFrame;
            FrameLayout attachInfoFrame = ViewBindings.findChildViewById(rootView, id);
            if (attachInfoFrame == null) {
                break missingId;
            }
            id = R.id.input;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.inputBox;
            // inputBox must be present for bind to succeed, even though the constructor takes no
            // argument for it.
            MaterialCardView inputBox = ViewBindings.findChildViewById(rootView, id);
            if (inputBox == null) {
                break missingId;
            }
            id = R.id.scan;
            AppCompatImageView scan = ViewBindings.findChildViewById(rootView, id);
            if (scan == null) {
                break missingId;
            }
            id = R.id.send;
            MaterialCardView send = ViewBindings.findChildViewById(rootView, id);
            if (send == null) {
                break missingId;
            }
            id = R.id.sendImg;
            AppCompatImageView sendImg = ViewBindings.findChildViewById(rootView, id);
            if (sendImg == null) {
                break missingId;
            }

            return new InputLayoutBinding((ConstraintLayout) rootView, attach, attachBox, attachInfoFrame,
                    input, scan, send, sendImg);
        }
        // Worked case: if attachBox is absent, id was set to R.id.attachBox just before the break,
        // so the message names that ID; only the first missing ID in the order above is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
