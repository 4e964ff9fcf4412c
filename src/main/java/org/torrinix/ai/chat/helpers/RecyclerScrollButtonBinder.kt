/*
 * Shows a scroll-to-bottom button while the list's last item sits well below the list's bottom
 * edge, and slides it off past the end edge once the list reaches its end. bind() attaches the
 * scroll listener, which compares the last item's bottom with the list's bottom on every scroll.
 * The click listener set in init scrolls to the end. isHidden is shared by the show and hide paths
 * so that each animation starts only on a real change of state.
 */
package org.torrinix.ai.chat.helpers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollButtonBinder(
    private val recyclerView: RecyclerView,
    private val button: View,
) {
    private val screenHeight = recyclerView.resources.displayMetrics.heightPixels
    private var isHidden = true
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val adapter = recyclerView.adapter ?: return
            try {
                val lastChild = recyclerView
                    .findViewHolderForAdapterPosition(adapter.itemCount - 1)?.itemView
                // An unbound last item is treated as being far below the visible area
                val lastChildPosition = lastChild?.bottom() ?: Int.MAX_VALUE.toFloat()
                val currentPosition = recyclerView.bottom()
                // screenHeight / 3 is integer division, so a screen 2400 px tall gives 800, and
                // the button shows once the last item's bottom is more than 800 px past the list's
                // bottom. The button hides only when the two bottoms are exactly equal. Between
                // those points the button keeps its current state.
                if (lastChildPosition > screenHeight / 3 + currentPosition) {
                    showScrollBtn()
                } else if (lastChildPosition == currentPosition) {
                    hideScrollBtn()
                }
            } catch (e: Exception) {
                // Any failure while measuring pushes the button out of view instead of leaving a
                // stale button on screen.
                e.printStackTrace()
                if (isHidden.not()) {
                    hideScrollBtn()
                }
            }
        }
    }

    init {
        button.setOnClickListener {
            val adapter = recyclerView.adapter
            if (adapter != null) {
                val lastChild = recyclerView.findViewHolderForAdapterPosition(adapter.itemCount - 1)
                // A bound last item gives an exact pixel distance to scroll. Otherwise its
                // position is unknown, so the list scrolls by adapter position.
                if (lastChild != null) {
                    val lastChildPosition = lastChild.itemView.bottom().toInt()
                    val currentPosition = recyclerView.bottom().toInt()
                    recyclerView.smoothScrollBy(0, lastChildPosition - currentPosition)
                } else {
                    recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }
        }
    }

    private fun hideScrollBtn() {
        if (isHidden) return
        isHidden = true
        val measuredWidth = button.width
        val params = button.layoutParams
        val mEnd = if (params is ViewGroup.MarginLayoutParams) {
            params.marginEnd
        } else {
            0
        }
        // Shifts the button by its width plus its end margin, so it moves fully past its own edge.
        // For example, 56 px wide with a 16 px margin gives 72 px.
        val translation = (measuredWidth + mEnd).toFloat()
        button.animate().translationX(translation).start()
    }

    private fun showScrollBtn() {
        if (isHidden.not()) return
        isHidden = false
        button.animate().translationX(0f).start()
    }

    fun bind() {
        // Removing the listener first means calling bind() more than once still leaves a single
        // registered listener.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }
}
