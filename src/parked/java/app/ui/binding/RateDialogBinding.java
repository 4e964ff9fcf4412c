/*
 * Binds the rating dialog built from rate_layout, whose top element is a LinearLayout. It exposes
 * an exit text, a rate button and a BaseRatingBar from the com.willy.ratingbar library. inflate
 * checks four child IDs in order and throws a NullPointerException naming the first one that is
 * missing; otherwise it builds the binding from three of them plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.BaseRatingBar;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;

import androidx.viewbinding.ViewBinding;

public final class RateDialogBinding implements ViewBinding {
    /**
     * Unlike the other bindings, this root is a LinearLayout, so rate_layout's top element must be
     * one for the cast in inflate to succeed.
     */
    @NonNull public final LinearLayout root;

    @NonNull public final TextView exitButton;

    @NonNull public final MaterialButton rateButton;

    @NonNull public final BaseRatingBar ratingBar;

    public RateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView exitButton,
            @NonNull MaterialButton rateButton, @NonNull BaseRatingBar ratingBar) {
        this.root = rootView;
        this.exitButton = exitButton;
        this.rateButton = rateButton;
        this.ratingBar = ratingBar;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.rate_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId: {
            // Fields take different names from their IDs: exitButton comes from btn_exit,
            // rateButton from btn_rate and ratingBar from rating_bar; image_smile is required too
            // but has no field.
            id = R.id.btn_exit;
            TextView btnExit = ViewBindings.findChildViewById(root, id);
            if (btnExit == null) {
                break missingId;
            }
            id = R.id.btn_rate;
            MaterialButton btnRate = ViewBindings.findChildViewById(root, id);
            if (btnRate == null) {
                break missingId;
            }
            id = R.id.image_smile;
            ImageView imageSmile = ViewBindings.findChildViewById(root, id);
            if (imageSmile == null) {
                break missingId;
            }
            id = R.id.rating_bar;
            BaseRatingBar ratingBar = ViewBindings.findChildViewById(root, id);
            if (ratingBar == null) {
                break missingId;
            }

            return new RateDialogBinding((LinearLayout) root, btnExit, btnRate, ratingBar);
        }
        // id holds the last ID tried, so a layout without image_smile yields a message naming
        // image_smile once btn_exit and btn_rate have passed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
