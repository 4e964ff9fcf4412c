/*
 * Holds a process-wide count of offers shown in the current session, which reset() zeroes.
 */
package org.torrinix.ai.chat.helpers

object SessionUtil {
    var showOfferCountPerSession = 0

    fun reset() {
        showOfferCountPerSession = 0
    }
}
