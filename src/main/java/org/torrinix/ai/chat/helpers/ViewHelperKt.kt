@file:JvmName("ViewHelperKt")

package org.torrinix.ai.chat.helpers

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

fun View.right(): Float = x() + width

fun View.bottom(): Float = y() + height

// Screen coordinates of the view
fun View.x(): Float = locations()[0].toFloat()

fun View.y(): Float = locations()[1].toFloat()

private fun View.locations(): IntArray = intArrayOf(0, 0).also { getLocationOnScreen(it) }

/**
 * Задаёт цвет и стиль первому вхождению фрагмента текста (без учёта регистра).
 * При ошибке восстанавливает исходный текст.
 * @param [part], необходимо для определения и разметки определенных участков текста
 * @param [color], цвет текста
 * @param style стиль текста, по умолчанию стиль текущего шрифта
 */
fun TextView.setAppearanceToPartText(part: String, color: Int, style: Int? = null) {
    val originalText = text
    runCatching {
        // If part is missing, start is -1 and setSpan throws. The failure handler then puts back
        // the original text.
        with(SpannableStringBuilder(originalText)) {
            val start = originalText.indexOf(part, ignoreCase = true)
            val end = start + part.length
            setSpan(
                TextAppearanceSpan(
                    "sans-serif",
                    style ?: typeface?.style ?: Typeface.NORMAL,
                    textSize.toInt(),
                    ColorStateList.valueOf(color),
                    null
                ),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = this
        }
    }.onFailure {
        text = originalText
    }
}

/**
 * This uses the view's x property, which is relative to its parent and not the screen position
 * given by x(). Invalidating makes sure a frame is scheduled, so the listener runs once before the
 * next draw and resumes the coroutine.
 */
suspend fun View.suspendX(): Float = suspendCoroutine { cont ->
    invalidate()
    OneShotPreDrawListener.add(this) {
        cont.resume(x)
    }
}

suspend fun View.suspendEndX(): Float = suspendCoroutine { cont ->
    invalidate()
    OneShotPreDrawListener.add(this) {
        cont.resume(x + width)
    }
}
