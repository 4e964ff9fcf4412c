/*
 * Formats a millisecond duration as zero-padded MM:SS, switching to HH:MM:SS once the hour count
 * is above zero.
 */
package org.torrinix.ai.chat.helpers

object ValueFormat {

    fun formatDuration(milliseconds: Long): String {
        val seconds = (milliseconds / 1000).rem(60)
        val minutes = (milliseconds / 60000).rem(60)
        // Hours wrap at 24, so whole days are dropped: 90061000 ms gives seconds 1, minutes 1 and
        // hours 25 rem 24 = 1, which formats as 01:01:01.
        val hours = (milliseconds / 3600000).rem(24)

        val result = StringBuilder()
        if (hours > 0) {
            if (hours < 10) {
                result.append("0${hours}:")
            } else {
                result.append("${hours}:")
            }
        }
        if (minutes < 10) {
            result.append("0${minutes}:")
        } else {
            result.append("${minutes}:")
        }
        if (seconds < 10) {
            result.append("0${seconds}")
        } else {
            result.append(seconds.toString())
        }
        return result.toString()
    }
}
