/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager.
 */
package org.torrinix.ai.chat.helpers

import android.annotation.SuppressLint
import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    // Hiding is keyed on the view's window token, so any view in the same window can dismiss the
    // keyboard.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

@SuppressLint("ServiceCast")
fun EditText.showKeyboard() {
    if (!isFocused) {
        requestFocus()
    }
    // The request is posted so it runs after the focus request has been handled. The cursor is
    // then moved to the end of the existing text.
    post {
        val inputMethodManager = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        setSelection(text.length)
    }
}
