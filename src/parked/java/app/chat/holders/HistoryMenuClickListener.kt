/*
 * Handles taps on a recent-chat card. Action 0 opens the chat through ChatActivity.open, and any
 * other action builds a menu_item_history popup by hand, anchored to the tapped view, with a
 * HistoryMenuListener for the item.
 */
package app.chat.holders

import android.content.Context
import android.view.View
import androidx.appcompat.widget.n2_2
import androidx.fragment.app.x_2
import com.google.android.gms.internal.ads.wr
import fragments.HistoryMenuListener
import fragments.OpenChatCallback
import models.ChatHistory
import n.r_2
import n.s_2
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.calmebex.ai.chat.R

class HistoryMenuClickListener(
    val owner: SuggestionViewHolder,
    val item: ChatHistory,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                val fragment: x_2 = owner.historyListener

                ChatActivity.open(fragment.P(), item.id, OpenChatCallback(0))

            }

            else -> {
                val fragment: x_2 = owner.historyListener
                val context: Context = fragment.Q()
                val popupMenuStyle = h.a_2.popupMenuStyle

                val popupMenu = wr()

                // popupMenu, menuBuilder and popupHelper point to one another through these
                // fields, and the tapped view is given to both popupMenu and the helper.
                popupMenu.b = view

                val menuBuilder = n.j(context)
                popupMenu.a = menuBuilder
                menuBuilder.e = a4.f_2(8, popupMenu)

                val popupHelper = s_2(popupMenuStyle, context, view, menuBuilder, false)
                popupMenu.c = popupHelper

                popupHelper.f = 80
                popupHelper.j = n2_2(0, popupMenu)

                // This cast always holds because popupMenu.a was just set to menuBuilder, the same
                // builder the helper was given, so the inflated items reach both.
                m.h_2(context).inflate(R.menu.menu_item_history, popupMenu.a as n.j)

                val helper = popupMenu.c as s_2
                helper.g = true

                val popup: r_2? = helper.i
                popup?.q(true)

                // The listener is attached after inflation and carries the chat item and the
                // fragment.
                popupMenu.d = HistoryMenuListener(item, 0, fragment)

                // helper.d(0, 0, false, false) runs only when helper.b() is false, and if helper.e
                // is unset at that point, the anchor error is thrown instead.
                if (!helper.b()) {
                    if (helper.e == null) {
                        throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
                    }
                    helper.d(0, 0, false, false)
                }

            }
        }
    }
}
