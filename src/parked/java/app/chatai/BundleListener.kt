/*
 * Handles a result Bundle for MainChatFragment: kind 0 reads "new_name" and "id" and passes z_2.r
 * a RenameChatJob, while any other kind passes it a ChatActionJob built from "id" alone.
 */
package app.chatai

import android.os.Bundle
import androidx.lifecycle.y_2
import bd.x_2
import yd.z_2

class BundleListener(
    val owner: MainChatFragment,
    val kind: Int
) : pd.p_2 {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val bundle = o1 as Bundle
        when (kind) {
            0 -> {
                bundle.getString("new_name")?.let {
                    val chatId = bundle.getLong("id", -1L)
                    // A missing id reads as -1, so nothing starts without a non-negative id, and
                    // for kind 0 a missing new_name also skips.
                    if (chatId >= 0L) {
                        z_2.r(
                            y_2.f(owner),
                            null,
                            RenameChatJob(owner, chatId, it, null),
                            3
                        )
                    }
                }
            }
            else -> {
                val chatId = bundle.getLong("id", -1L)
                if (chatId >= 0L) {
                    z_2.r(
                        y_2.f(owner),
                        null,
                        ChatActionJob(owner, chatId, null),
                        3
                    )
                }
            }
        }
        return x_2.a
    }
}
