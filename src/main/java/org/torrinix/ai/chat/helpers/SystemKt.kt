/*
 * Reads the device locale and wraps calls that may throw.
 */
package org.torrinix.ai.chat.helpers

import android.content.res.Resources
import java.util.Locale

fun systemLocale(): Locale {
    val configuration = Resources.getSystem().configuration

    // Takes the first configured locale and falls back to the older single-locale field.
    return configuration.locales[0] ?: configuration.locale
}

/**
 * Catches Exception only, logs it, runs catchBlock, then returns null. A null result can also mean
 * tryBlock itself returned null.
 */
inline fun <T> tryCatch(
    catchBlock: (Exception) -> Unit = {},
    tryBlock: () -> T,
): T? {
    return try {
        tryBlock()
    } catch (e: Exception) {
        e.printStackTrace()
        catchBlock(e)
        null
    }
}
