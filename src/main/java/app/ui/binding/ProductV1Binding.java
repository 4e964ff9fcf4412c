/*
 * Inflates one product card layout with a FrameLayout root and keeps final references to the card,
 * period text, price, and the save-percent label with its box. The full inflate looks up six
 * children in a fixed order and fails on the first one missing, so a binding is returned only when
 * all are present. Five of them are handed to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

import org.calmebex.ai.chat.R;
import androidx.viewbinding.ViewBinding;

public final class ProductV1Binding implements ViewBinding {
    public ProductV1Binding(
        FrameLayout rootView,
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

    public final FrameLayout rootView;

    public final MaterialCardView cardView;

    public final MaterialTextView periodText;

    public final MaterialTextView price;

    public final MaterialTextView savePercent;

    public final MaterialCardView savePercentBox;

    public static ProductV1Binding inflate(
        LayoutInflater inflater
    ) {
        // Returns a detached view with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    public static ProductV1Binding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View view = inflater.inflate(R.layout.product_v1, parent, false);
        // The inflater never attaches; this does, and it needs a non-null parent when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        int id;
        // Every break lands after this block with id set to the child just searched for.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.noPaymentNowBadge;
            // This badge must exist for inflation to succeed, yet the binding has no field for it.
            AppCompatTextView noPaymentNowBadge = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (noPaymentNowBadge == null) {
                break missingId;
            }
            id = R.id.periodText;
            MaterialTextView periodText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (periodText == null) {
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
            // Only reached when all six lookups are non-null; the cast expects a FrameLayout root.
            return new ProductV1Binding((FrameLayout) view, cardView, periodText, price, savePercent, savePercentBox);
        }
        // For example, a layout missing savePercentBox but holding the others produces a message
        // ending in id/savePercentBox.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
