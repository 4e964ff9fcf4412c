package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import util.ViewBindingFinder;

import org.calmebex.ai.chat.R;
import base.BindingBase;

public final class ProductV2Binding implements BindingBase {
    public ProductV2Binding(
        ConstraintLayout rootView,
        MaterialCardView cardView,
        MaterialTextView periodText,
        MaterialTextView price,
        MaterialTextView savePercent,
        MaterialCardView savePercentBox
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.periodText = periodText;
        this.price = price;
        this.savePercent = savePercent;
        this.savePercentBox = savePercentBox;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final ConstraintLayout rootView;

    public final MaterialCardView cardView;

    public final MaterialTextView periodText;

    public final MaterialTextView price;

    public final MaterialTextView savePercent;

    public final MaterialCardView savePercentBox;

    public static ProductV2Binding inflate(
        LayoutInflater inflater
    ) {
        // A null parent and false mean the root stays detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ProductV2Binding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached so the returned view is this layout's root; attaching is done below.
        View view = inflater.inflate(R.layout.product_v2, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        // Set before each lookup, so a failure reports the first ID that is missing.
        int id;
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindingFinder.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            // checkImg, periodWeekTxt, sidePrice, sideVerPriceSpace and weeklyAccessTxt are all
            // required here but get no field.
            id = R.id.checkImg;
            AppCompatImageView checkImg = (AppCompatImageView) ViewBindingFinder.findChildViewById(view, id);
            if (checkImg == null) {
                break missingId;
            }
            id = R.id.periodText;
            MaterialTextView periodText = (MaterialTextView) ViewBindingFinder.findChildViewById(view, id);
            if (periodText == null) {
                break missingId;
            }
            id = R.id.periodWeekTxt;
            MaterialTextView periodWeekTxt = (MaterialTextView) ViewBindingFinder.findChildViewById(view, id);
            if (periodWeekTxt == null) {
                break missingId;
            }
            id = R.id.price;
            MaterialTextView price = (MaterialTextView) ViewBindingFinder.findChildViewById(view, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.savePercent;
            MaterialTextView savePercent = (MaterialTextView) ViewBindingFinder.findChildViewById(view, id);
            if (savePercent == null) {
                break missingId;
            }
            id = R.id.savePercentBox;
            MaterialCardView savePercentBox = (MaterialCardView) ViewBindingFinder.findChildViewById(view, id);
            if (savePercentBox == null) {
                break missingId;
            }
            id = R.id.sidePrice;
            MaterialTextView sidePrice = (MaterialTextView) ViewBindingFinder.findChildViewById(view, id);
            if (sidePrice == null) {
                break missingId;
            }
            // The cast expects android.widget.Space; any other view type under this ID throws
            // ClassCastException.
            id = R.id.sideVerPriceSpace;
            Space sideVerPriceSpace = (Space) ViewBindingFinder.findChildViewById(view, id);
            if (sideVerPriceSpace == null) {
                break missingId;
            }
            id = R.id.weeklyAccessTxt;
            MaterialTextView weeklyAccessTxt = (MaterialTextView) ViewBindingFinder.findChildViewById(view, id);
            if (weeklyAccessTxt == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the layout's top view must have that type.
            return new ProductV2Binding((ConstraintLayout) view, cardView, periodText, price, savePercent, savePercentBox);
        }
        // getResourceName turns the failing numeric ID into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
