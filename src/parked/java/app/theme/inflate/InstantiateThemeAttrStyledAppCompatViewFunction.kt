/*
 * Maps a framework widget class to its AppCompat counterpart like the unstyled factory, but passes
 * an extra int into every constructor. For the AppCompat widgets that int follows a null attribute
 * set, so it fills the defStyleAttr slot and the widget takes its defaults from the style the
 * theme assigns to that attribute. AdaptiveToolbar receives the same int as its second argument.
 * The colorPrimary check gates every class, and only exact class matches are replaced.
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
 * Creates the AppCompat counterpart of a framework widget class using the given style
 * attribute, or null when the theme has no AppCompat attributes or the class is not supported.
 */
internal class InstantiateThemeAttrStyledAppCompatViewFunction private constructor() : (Class<*>, Context, Int) -> View? {

    /**
     * For example, Button::class.java with android.R.attr.buttonStyle yields an AppCompatButton
     * whose defaults come from whatever style the theme sets for buttonStyle; an int of 0 means no
     * default style attribute for the AppCompat widgets.
     */
    override fun invoke(c: Class<*>, context: Context, styleResId: Int): View? {
        // A theme without colorPrimary returns null here regardless of c or the int, so no styled
        // widget is built.
        if (AppCompatThemeUtils.hasThemeAttributes(context)) {
            if (c == TextView::class.java) {
                return AppCompatTextView(context, null, styleResId)
            } else if (c == Button::class.java) {
                return AppCompatButton(context, null, styleResId)
            } else if (c == ImageView::class.java) {
                return AppCompatImageView(context, null, styleResId)
            } else if (c == EditText::class.java) {
                return AppCompatEditText(context, null, styleResId)
            } else if (c == Spinner::class.java) {
                return AppCompatSpinner(context, null, styleResId)
            } else if (c == ImageButton::class.java) {
                return AppCompatImageButton(context, null, styleResId)
            } else if (c == CheckBox::class.java) {
                return AppCompatCheckBox(context, null, styleResId)
            } else if (c == RadioButton::class.java) {
                return AppCompatRadioButton(context, null, styleResId)
            } else if (c == CheckedTextView::class.java) {
                return AppCompatCheckedTextView(context, null, styleResId)
            } else if (c == AutoCompleteTextView::class.java) {
                return AppCompatAutoCompleteTextView(context, null, styleResId)
            } else if (c == MultiAutoCompleteTextView::class.java) {
                return AppCompatMultiAutoCompleteTextView(context, null, styleResId)
            } else if (c == RatingBar::class.java) {
                return AppCompatRatingBar(context, null, styleResId)
            } else if (c == SeekBar::class.java) {
                return AppCompatSeekBar(context, null, styleResId)
            } else if (c == ToggleButton::class.java) {
                return AppCompatToggleButton(context, null, styleResId)
            } else if (c == Toolbar::class.java) {
                // Toolbar is the AppCompat class, so android.widget.Toolbar is not matched and
                // falls through to null.
                return AdaptiveToolbar(context, styleResId)
            }else if(c == AdaptiveToolbar::class.java){
                return AdaptiveToolbar(context, styleResId)
            }
        }
        // Callers get null both for an unsupported class and for a failed theme check and cannot
        // tell which happened.
        return null
    }

    companion object {

        /**
         * The constructor is private and the class keeps no fields, so this one instance serves
         * every call.
         */
        val instance = InstantiateThemeAttrStyledAppCompatViewFunction()
    }
}
