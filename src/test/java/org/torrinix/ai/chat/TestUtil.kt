package org.torrinix.ai.chat

import android.content.Intent
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.hilt.RetrofitModule
import org.torrinix.ai.chat.stub.ChatServerStub
import org.torrinix.ai.chat.ui.activities.ChatActivity

/** Runs [block] on the main thread and turns the main looper until it is done. */
fun <T> awaitMain(block: suspend () -> T): T {
    var result: Result<T>? = null
    CoroutineScope(Dispatchers.Main).launch { result = runCatching { block() } }
    val end = System.currentTimeMillis() + 10_000
    while (result == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(2)
    }
    return result!!.getOrThrow()
}

/** Turns the main looper until [cond] holds. */
fun until(cond: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (cond()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** Starts the server stand-in, points the app at it and gives this device an id there. */
fun ChatServerStub.startRegistered() {
    System.setProperty("chat.server.url", start())
    register()
}

/** Gives this device a new id at the server, as the app's first question does. */
fun register() {
    val ctx = RuntimeEnvironment.getApplication()
    PrefManager(ctx, BillingProvider(ctx)).devid =
        RetrofitModule.provideServerApi().create(UUID.randomUUID().toString(), "fb").execute().body()!!.devid
}

/** Launches ChatActivity with the intent that [build] fills. */
fun openChat(build: (Intent) -> Unit = {}): ChatActivity = RuntimeEnvironment.getApplication().let { ctx ->
    Robolectric.buildActivity(ChatActivity::class.java, Intent(ctx, ChatActivity::class.java).also(build)).setup().get()
}
