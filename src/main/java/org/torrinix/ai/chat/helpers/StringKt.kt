/*
 * Helpers that capitalize words and strip numeric characters from strings.
 */
package org.torrinix.ai.chat.helpers

fun String.capitalizeWords(): String {
    // Splits on single spaces only, so repeated spaces survive as empty words: "hello  world"
    // becomes "Hello  World".
    return split(" ").joinToString(" ") {
        if (it.isNotEmpty()) {
            it[0].toString().uppercase() + it.substring(1)
        } else {
            it
        }
    }
}

fun String.removeNumbers(): String {
    // Strips digits, dots and commas, so "v1.2, ok" becomes "v ok".
    return this.replace(Regex("[\\d.,]"), "")
}

fun String.uppercaseFirst(): String {
    var result = this
    if (this.isNotEmpty()) {
        result = this[0].toString().uppercase() + this.substring(1)
    }
    return result
}
