package app.onboarding

import android.widget.ScrollView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Scrolls the reviews back and forth one pixel at a time, reversing at either end
suspend fun autoScrollReviews(scope: CoroutineScope, reviewsScrollView: ScrollView, direction: Ref.IntRef) {
    // Moves 1 px every 10 ms, about 100 px per second. Direction lives in the IntRef, so the
    // caller keeps it between runs.
    scope.run {
        while (isActive) {
            val canScrollDown = reviewsScrollView.canScrollVertically(1)
            val atTop = reviewsScrollView.scrollY == 0
            // The top is checked first, so content that cannot scroll at all keeps direction 1.
            if (atTop) {
                direction.element = 1
            } else if (!canScrollDown) {
                direction.element = -1
            }
            reviewsScrollView.scrollBy(0, direction.element)
            delay(10)
        }
    }
}
