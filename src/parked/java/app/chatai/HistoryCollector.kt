/*
 * Routes each emitted value to one of seven handlers chosen by id, casting both the value and the
 * target to the types that handler expects. Ids 0, 1 and the else branch push a list of history
 * items into an adapter. Id 2 unwraps a DataStore state and forwards its data to another
 * collector, and id 3 re-reads a DataStore cache. Ids 4 and 5 hand values to a view model and an
 * activity. A mismatched id and target fails with ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chatai

import android.view.View
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import kotlinx.coroutines.flow.FlowCollector
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.activities.HistoryActivity
import app.bitmap.SpeakData
import chat.viewmodel.ChatViewModel

// Flow collector whose behaviour is selected by [id]; [target] is the object it works on.
class HistoryCollector(val id: Int, val target: Any) : FlowCollector<Any?> {
    /**
     * Every id other than 0 to 5, including negative ones, falls into the else branch and needs a
     * HistoryActivity target.
     */
    override suspend fun emit(p1: Any?) {
        when (id) {
            0 -> {
                val list = p1 as List<*>
                val mainChatFragment = target as MainChatFragment
                mainChatFragment.adapter.setMessages(list)
                // The placeholder and the title box are toggled as opposites, so exactly one is
                // visible: an empty list shows the placeholder and hides the title.
                val isEmpty = list.isEmpty()
                mainChatFragment.binding.emptyHistory.root.visibility =
                    if (isEmpty) View.VISIBLE else View.GONE
                mainChatFragment.binding.historyTitleBox.visibility =
                    if (!isEmpty) View.VISIBLE else View.GONE
            }
            1 -> {
                val list2 = p1 as List<*>
                val mainHistoryFragment = target as MainHistoryFragment
                mainHistoryFragment.adapter.setMessages(list2)
                mainHistoryFragment.binding.emptyHistoryFrame.visibility =
                    if (list2.isEmpty()) View.VISIBLE else View.GONE
            }
            2 -> {
                // Only a Data state yields a value. A ReadException rethrows its stored error, and
                // Final or UnInitialized throw IllegalStateException, so nothing is forwarded in
                // those cases.
                val state = p1 as State<*>
                val value = when (state) {
                    is ReadException -> throw state.readException
                    is Data -> state.value
                    is Final, is UnInitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                @Suppress("UNCHECKED_CAST")
                (target as FlowCollector<Any?>).emit(value)
            }
            3 -> {
                p1 as Unit
                val dataStore = target as DataStoreImpl<*>
                // Once the cache holds a Final state, no read is attempted; otherwise the data is
                // re-read, called with true.
                if (dataStore.inMemoryCache.currentState !is Final) {
                    dataStore.readDataAndUpdateCache(true)
                }
            }
            4 -> {
                val list3 = p1 as List<*>
                (target as ChatViewModel).addGreeting(list3)
            }
            5 -> {
                // The SpeakData value itself is unused; each emission only triggers a refresh of
                // the activity's speaker.
                p1 as SpeakData
                (target as ChatActivity).speaker().refresh()
            }
            else -> {
                val list4 = p1 as List<*>
                (target as HistoryActivity).adapter.setMessages(list4)
            }
        }
    }
}
