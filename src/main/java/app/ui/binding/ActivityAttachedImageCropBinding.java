/*
 * Inflates the image-crop screen and exposes its crop view, two buttons and toolbar as final
 * fields behind the root ConstraintLayout. The three-argument inflate creates the tree, attaches
 * it only when asked, then resolves the children one at a time. Any absent child ends the method
 * with a NullPointerException carrying that child's resource name, so a returned binding never
 * holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;
import androidx.viewbinding.ViewBinding;

public final class ActivityAttachedImageCropBinding implements ViewBinding {
    public ActivityAttachedImageCropBinding(
        ConstraintLayout rootView,
        MaterialButton confirm,
        CropImageView cropImage,
        MaterialButton retake,
        Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.cropImage = cropImage;
        this.retake = retake;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final ConstraintLayout rootView;

    public final MaterialButton confirm;

    public final CropImageView cropImage;

    public final MaterialButton retake;

    public final Toolbar toolbar;

    public static ActivityAttachedImageCropBinding inflate(
        LayoutInflater inflater
    ) {
        // Convenience form that leaves the view detached, without a parent for layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityAttachedImageCropBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.activity_attached_image_crop, parent, false);
        // Done separately from inflate so the parent can inform layout params without the inflater
        // attaching; a null parent here would throw.
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        missingId: {
            id = R.id.actionBtnBox;
            // The button container is required too, so its absence fails inflation under its own
            // id, though the binding stores only the buttons.
            LinearLayoutCompat actionBtnBox = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (actionBtnBox == null) {
                break missingId;
            }
            id = R.id.confirm;
            MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (confirm == null) {
                break missingId;
            }
            id = R.id.cropImage;
            CropImageView cropImage = (CropImageView) ViewBindings.findChildViewById(view, id);
            if (cropImage == null) {
                break missingId;
            }
            id = R.id.retake;
            MaterialButton retake = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (retake == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast to ConstraintLayout relies on the layout's root having that type.
            return new ActivityAttachedImageCropBinding((ConstraintLayout) view, confirm, cropImage, retake, toolbar);
        }
        // Reached only by a break; id names the first child in lookup order that was missing, e.g.
        // R.id.confirm when the container exists but confirm does not.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
