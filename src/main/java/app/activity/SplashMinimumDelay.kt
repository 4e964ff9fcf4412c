package app.activity

import kotlinx.coroutines.delay

/**
 * The shortest time the splash stays on screen.
 */
class SplashMinimumDelay {
    suspend operator fun invoke() = delay(1500)
}
