/*
 * Shared timestamps throttle full-screen ads: timeToAppOpen passes once over 15 seconds follow
 * lastAppOpenTime, timeToInterstitial once over 30.
 */
package org.torrinix.ai.chat.ads

private const val APPOPEN_TIMEOUT = 15000
private const val INTER_TIMEOUT = 30000

object AdTimes {
    var lastAppOpenTime = 0L
    var lastInterstitialTime = 0L
    const val REWARDED_TIMEOUT = 15000

    fun timeToAppOpen() = System.currentTimeMillis() - lastAppOpenTime > APPOPEN_TIMEOUT
    fun timeToInterstitial() = System.currentTimeMillis() - lastInterstitialTime > INTER_TIMEOUT
}
