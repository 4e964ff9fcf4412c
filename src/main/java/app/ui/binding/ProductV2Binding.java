/*
 * Inflates a second product card layout, rooted in a ConstraintLayout, and exposes the card,
 * period text, price, and the save-percent label and box. Its full inflate requires ten children,
 * checked one after another; a missing one ends the search and throws with that child's resource
 * name. Only five children become fields, while the rest must simply be present for inflation to
 * succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;
import androidx.viewbinding.ViewBinding;

public final class ProductV2Binding implements ViewBinding {
    /**
     * Normally called from inflate, which has already checked that every argument is non-null.
     */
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
        // Detached inflation with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    public static ProductV2Binding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent gives the root matching layout params; attaching waits for the check on
        // attachToParent, which needs parent to be non-null.
        View view = inflater.inflate(R.layout.product_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        // Lookups follow the order written, so with both checkImg and price missing, the exception
        // names checkImg.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.checkImg;
            // This and the other children not kept as fields still count as required.
            AppCompatImageView checkImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (checkImg == null) {
                break missingId;
            }
            id = R.id.periodText;
            MaterialTextView periodText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (periodText == null) {
                break missingId;
            }
            id = R.id.periodWeekTxt;
            MaterialTextView periodWeekTxt = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (periodWeekTxt == null) {
                break missingId;
            }
            id = R.id.price;
            MaterialTextView price = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.savePercent;
            MaterialTextView savePercent = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (savePercent == null) {
                break missingId;
            }
            id = R.id.savePercentBox;
            MaterialCardView savePercentBox = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (savePercentBox == null) {
                break missingId;
            }
            id = R.id.sidePrice;
            MaterialTextView sidePrice = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (sidePrice == null) {
                break missingId;
            }
            id = R.id.sideVerPriceSpace;
            // Even this Space must be present with this id, or inflation fails.
            Space sideVerPriceSpace = (Space) ViewBindings.findChildViewById(view, id);
            if (sideVerPriceSpace == null) {
                break missingId;
            }
            id = R.id.weeklyAccessTxt;
            MaterialTextView weeklyAccessTxt = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (weeklyAccessTxt == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a ConstraintLayout.
            return new ProductV2Binding((ConstraintLayout) view, cardView, periodText, price, savePercent, savePercentBox);
        }
        // id holds the child that broke the chain; its name comes back as package:id/entry for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
