/*
 * Maps a requested framework widget class to a matching AppCompat widget built with no attribute
 * set, for callers that create views themselves. The theme check runs first on every call, so a
 * theme lacking colorPrimary yields null for every class. Matching is by exact class equality, so
 * subclasses of the listed widgets are not swapped. Both the AppCompat Toolbar class and
 * AdaptiveToolbar map to a new AdaptiveToolbar. Callers reach the single shared instance through
 * the companion, since the constructor is private.
 */
package app.theme.inflate

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.Toolbar

import app.toolbar.AdaptiveToolbar

/**
 * Creates the AppCompat counterpart of a framework widget class, or null when the
 * theme has no AppCompat attributes or the class is not supported.
 */
internal class InstantiateAppCompatViewFunction private constructor() : (Class<*>, Context) -> View? {

    override fun invoke(c: Class<*>, context: Context): View? {
        // hasThemeAttributes obtains and recycles a styled attribute array on each call, so this
        // lookup happens even when c turns out to be unsupported.
        if (AppCompatThemeUtils.hasThemeAttributes(context)) {
            // Uses == on Class objects, so passing AppCompatButton itself as c does not match
            // Button and falls through to null.
            if (c == TextView::class.java) {
                return AppCompatTextView(context, null)
            } else if (c == Button::class.java) {
                return AppCompatButton(context, null)
            } else if (c == ImageView::class.java) {
                return AppCompatImageView(context, null)
            } else if (c == EditText::class.java) {
                return AppCompatEditText(context, null)
            } else if (c == Spinner::class.java) {
                return AppCompatSpinner(context, null)
            } else if (c == ImageButton::class.java) {
                return AppCompatImageButton(context, null)
            } else if (c == CheckBox::class.java) {
                return AppCompatCheckBox(context, null)
            } else if (c == RadioButton::class.java) {
                return AppCompatRadioButton(context, null)
            } else if (c == CheckedTextView::class.java) {
                return AppCompatCheckedTextView(context, null)
            } else if (c == AutoCompleteTextView::class.java) {
                return AppCompatAutoCompleteTextView(context, null)
            } else if (c == MultiAutoCompleteTextView::class.java) {
                return AppCompatMultiAutoCompleteTextView(context, null)
            } else if (c == RatingBar::class.java) {
                return AppCompatRatingBar(context, null)
            } else if (c == SeekBar::class.java) {
                return AppCompatSeekBar(context, null)
            } else if (c == ToggleButton::class.java) {
                return AppCompatToggleButton(context, null)
            } else if (c == Toolbar::class.java) {
                // Toolbar here is the AppCompat Toolbar, not android.widget.Toolbar, so the
                // framework toolbar class returns null.
                return AdaptiveToolbar(context)
            }else if(c == AdaptiveToolbar::class.java){
                return AdaptiveToolbar(context)
            }
        }
        // Reached both when the theme check fails and when c matches none of the listed classes;
        // callers must handle null.
        return null
    }

    companion object {

        /**
         * The class holds no state, so this one instance can be shared by every caller.
         */
        val instance = InstantiateAppCompatViewFunction()
    }
}
