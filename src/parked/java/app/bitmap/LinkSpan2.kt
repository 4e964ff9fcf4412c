/*
 * A clickable text span that runs action when tapped and draws its text with style.value as the
 * color, underlined only when style.posted is true.
 */
package app.bitmap

import android.text.style.ClickableSpan

import app.ui.TextSpanTask

import pd.a_2

class LinkSpan2 : ClickableSpan {
    private val action: a_2
    private val style: TextSpanTask
    constructor(action: a_2, style: TextSpanTask) : super() {
        this.action = action
        this.style = style
    }
    override fun onClick(widget: android.view.View) {
        action.invoke()
    }
    override fun updateDrawState(ds: android.text.TextPaint) {
        // The base styling is applied first so the two settings below override it.
        super.updateDrawState(ds)
        ds.isUnderlineText = style.posted
        ds.color = style.value
    }
}
