/*
 * Binding for a chat row that keeps the root ConstraintLayout, a title text view and four image
 * views, and returns the root from its a_2 override b().
 */
package app.chat.holders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import w2.a_2

class ChatItemBinding(
    val root: ConstraintLayout,
    val titleView: AppCompatTextView,
    val firstIcon: AppCompatImageView,
    val secondIcon: AppCompatImageView,
    val thirdIcon: AppCompatImageView,
    val fourthIcon: AppCompatImageView
) : a_2 {

    override fun b(): View = root
}
