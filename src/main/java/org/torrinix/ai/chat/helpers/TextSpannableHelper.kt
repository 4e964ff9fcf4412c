/*
 * Builds clickable regions inside a fixed string and shows them in a TextView. Each addSpan call
 * marks the first occurrence of a substring with a span that runs its callback. setText then
 * assigns the built SpannableString and enables LinkMovementMethod so taps reach the spans, so
 * addSpan calls should come before setText.
 */
package org.torrinix.ai.chat.helpers

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.torrinix.ai.chat.R
import splitties.resources.color

class TextSpannableHelper(private val textView: TextView, private val text: String) {

    private val spannableString = SpannableString(text)

    var spanTextColor = textView.context.color(R.color.text_color_prim)
    var isUnderLine = true

    /**
     * The span reads spanTextColor and isUnderLine when it is drawn, not when it is created, so
     * changing them affects every span this helper has added.
     */
    private fun privacyClick(onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderLine
            ds.color = spanTextColor
        }
    }

    fun addSpan(spanText: String, onClick: () -> Unit) {
        // Only the first match gets the span, and a spanText that is not found gives -1, which the
        // check below rejects.
        val startSpan = text.indexOf(spanText)
        val endSpan = startSpan + spanText.length

        if (text.isBlank() || startSpan < 0 || endSpan > text.length) {
            logD { "Span \"$spanText\"is wrong\nText size:${text.length}\nStart span index:$startSpan\nEnd span index:$endSpan" }
            return
        }

        spannableString.setSpan(privacyClick(onClick), startSpan, endSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    fun setText() {
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
