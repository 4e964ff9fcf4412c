/*
 * Checks HistoryActivity's list against two History rows: loadHistory fills the adapter ordered by
 * dateModify, newest first, and a row click starts ChatActivity for that chat in history mode. The
 * activity is built but never created, so appDB is assigned before loading. The loader coroutine
 * is cancelled once both rows are in.
 */
package org.torrinix.ai.chat.ui.activities

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.helpers.getChatId
import org.torrinix.ai.chat.helpers.isHistory

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun storedChatsAreListedNewestFirstAndOpenTheirChat() {
        // Not created: injection needs the generated component, so appDB is set by hand.
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).get()
        activity.appDB = AppDB(context)
        runBlocking {
            // dateModify 1_000 versus 2_000 puts "newer" (chat 2) first.
            activity.appDB.insert(History(1, "older", dateModify = 1_000))
            activity.appDB.insert(History(2, "newer", dateModify = 2_000))
        }
        val loading = CoroutineScope(Dispatchers.Main).launch { loadHistory(activity) }
        // Polls every 10 ms on the main thread until both rows are present.
        awaitMain { while (activity.adapter.itemCount < 2) kotlinx.coroutines.delay(10) }
        // Cancelling stops the loader so it does not outlive the test.
        loading.cancel()
        assertEquals(listOf("newer", "older"), activity.adapter.getCurrentList().map { it.name })

        // Item 0 is "newer", so the intent carries chat id 2.
        activity.onHistoryClick(activity.adapter.getItem(0))
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(2L, chat.getChatId())
        assertEquals(true, chat.isHistory())
    }
}
