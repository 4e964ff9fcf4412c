/*
 * Inflates a popup that shows a font size label and a slider inside a RelativeLayout root, keeping
 * final references to both. The full inflate confirms each child exists before building the
 * binding and otherwise throws with the missing child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.slider.Slider;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;
import androidx.viewbinding.ViewBinding;

public final class PopupFontSizeBinding implements ViewBinding {
    public PopupFontSizeBinding(
        RelativeLayout rootView,
        AppCompatTextView fontSize,
        Slider sizeSlider
    ) {
        this.rootView = rootView;
        this.fontSize = fontSize;
        this.sizeSlider = sizeSlider;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final RelativeLayout rootView;

    public final AppCompatTextView fontSize;

    public final Slider sizeSlider;

    public static PopupFontSizeBinding inflate(
        LayoutInflater inflater
    ) {
        // No parent, so the view stays detached and takes no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static PopupFontSizeBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only for layout params; whether the view joins it is decided right
        // after.
        View view = inflater.inflate(R.layout.popup_font_size, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        // Two required children; fontSize is checked first, so it is the one reported if both are
        // absent.
        missingId: {
            id = R.id.fontSize;
            AppCompatTextView fontSize = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (fontSize == null) {
                break missingId;
            }
            id = R.id.sizeSlider;
            Slider sizeSlider = (Slider) ViewBindings.findChildViewById(view, id);
            if (sizeSlider == null) {
                break missingId;
            }
            // Assumes the inflated root is a RelativeLayout.
            return new PopupFontSizeBinding((RelativeLayout) view, fontSize, sizeSlider);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
