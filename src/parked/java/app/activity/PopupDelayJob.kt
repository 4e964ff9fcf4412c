/*
 * Suspends the calling coroutine for 500 milliseconds, then returns.
 */
package app.activity

import kotlinx.coroutines.delay

class PopupDelayJob {
    suspend operator fun invoke() {
        delay(500)
    }
}
