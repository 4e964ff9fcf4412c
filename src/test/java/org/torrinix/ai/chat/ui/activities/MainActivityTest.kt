/*
 * Robolectric tests for MainActivity at a fixed screen size, reaching its pages by fragment tag:
 * "f0" holds the history list, suggestions and input row, and "f1" holds the menu. open seeds
 * History rows before creating the activity. Each check waits with until, because pages, rows and
 * dialogs appear asynchronously. Started screens are read with nextStartedActivity, which consumes
 * them, so each tap is followed by exactly one read.
 */
package org.torrinix.ai.chat.ui.activities

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.willy.ratingbar.BaseRatingBar
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.SuggestionView
import org.torrinix.ai.chat.helpers.getChatId
import org.torrinix.ai.chat.helpers.isHistory
import org.torrinix.ai.chat.ui.activities.paywalls.PaywallActivity
import org.torrinix.ai.chat.ui.fragments.MainChatFragment
import org.torrinix.ai.chat.until

/** Needs the Hilt component: MainActivity and its pages inject themselves through it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val db by lazy { AppDB(ctx) }

    private fun open(vararg names: String): MainActivity {
        // Name i gets chat id i + 1 and dateModify i + 1, so the last name is newest:
        // open("first", "second") lists "second" (id 2) on top.
        runBlocking { names.forEachIndexed { i, name -> db.insert(History(i + 1L, name, dateModify = i + 1L)) } }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun MainActivity.page(tag: String): View {
        // The page fragment may exist before its view, so the view is awaited.
        until { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    private fun MainActivity.rows(count: Int): RecyclerView {
        val list = page("f0").findViewById<RecyclerView>(R.id.historyRecycler)!!
        // childCount counts laid-out rows, so the wait is for exactly count visible children.
        until { list.childCount == count }
        return list
    }

    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.body)!!.text.toString() }

    private fun MainActivity.started(): Intent = shadowOf(this).nextStartedActivity

    private fun MainActivity.dialogButton(tag: String, id: Int): View {
        // Waits until the dialog fragment under tag is showing, then looks up id inside its
        // dialog.
        until { (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog().findViewById<View>(id)!!
    }

    @Test
    fun storedChatsAreListedAndOpenTheirChat() {
        val main = open("first", "second")
        val list = main.rows(2)
        assertEquals(listOf("second", "first"), list.names())
        // With stored chats the ask layout is hidden; with none it shows, as the suggestion test
        // waits for.
        assertEquals(View.GONE, main.page("f0").findViewById<View>(R.id.askLayout)!!.visibility)
        list.getChildAt(0).performClick()
        val chat = main.started()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(2L, chat.getChatId())
        assertTrue(chat.isHistory())

        // A change while the page's view is gone reaches the page's next view, not the gone one.
        val page = main.supportFragmentManager.findFragmentByTag("f0") as MainChatFragment
        val mainThread = Thread.currentThread()
        val crashHandler = mainThread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Exceptions thrown on the main thread while the view is detached are collected instead of
        // ending the test.
        mainThread.setUncaughtExceptionHandler { _, e -> crashes += e }
        // Detaching destroys the page's view while the fragment and its appDB stay.
        main.supportFragmentManager.beginTransaction().detach(page).commitNow()
        runBlocking { page.appDB.insert(History(3L, "third", dateModify = 3L)) }
        // About 400 ms of looper time plus real sleeps, so the DB change can reach the main
        // thread.
        repeat(20) { shadowOf(main.mainLooper).idleFor(Duration.ofMillis(20)); Thread.sleep(25) }
        // The original handler comes back before the assert so later failures behave normally.
        mainThread.uncaughtExceptionHandler = crashHandler
        assertEquals(emptyList<Throwable>(), crashes)
        main.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // The re-attached view shows all three rows.
        until { page.requireView().findViewById<RecyclerView>(R.id.historyRecycler)!!.adapter!!.itemCount == 3 }
    }

    @Test
    fun renameAndDeleteThroughTheRowMenuChangeTheDbAndTheList() {
        val main = open("first", "second")
        val list = main.rows(2)
        // Opens the row's overflow popup and clicks the item at that position; item 0 leads to the
        // rename dialog and item 1 to the delete dialog.
        fun menu(row: Int, item: Int) {
            list.getChildAt(row).findViewById<View>(R.id.more)!!.performClick()
            val items = shadowOf(ctx).latestPopupWindow.contentView as ListView
            items.performItemClick(null, item, 0)
        }
        // Row 1 is "first", chat id 1.
        menu(1, 0)
        // button1 is the positive button; the rename field is taken as the view holding focus in
        // that dialog.
        val ok = main.dialogButton("rename", android.R.id.button1)
        (ok.rootView.findFocus() as TextView).text = "renamed"
        ok.performClick()
        until { list.names() == listOf("second", "renamed") }
        assertEquals("renamed", runBlocking { db.historyByChatId(1)!!.name })

        // Row 0 is "second"; deleting it leaves one row and one DB entry.
        menu(0, 1)
        main.dialogButton("delete", android.R.id.button1).performClick()
        main.rows(1)
        assertEquals(listOf("renamed"), runBlocking { db.getHistories().first().map { it.name } })
    }

    @Test
    fun suggestionInputAskMeAndSeeAllOpenTheirScreens() {
        val main = open()
        val page = main.page("f0")
        until { page.findViewById<View>(R.id.askLayout)!!.visibility == View.VISIBLE }
        val prompts = page.findViewById<RecyclerView>(R.id.suggestionRecycler)!!
        // Suggestions load asynchronously; clicking the first one starts the chat with its content
        // as start_content.
        until { prompts.childCount > 0 }
        prompts.getChildAt(0).performClick()
        val prompt = page.findViewById<SuggestionView>(R.id.suggestionLayout)!!.suggestionAdapter.getCurrentList()[0].content
        assertEquals(prompt, main.started().getStringExtra("start_content"))

        // A tap on the send icon falls through to the input row.
        val send = page.findViewById<View>(R.id.send)!!
        val row = send.parent as View
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Coordinates are in the row's space, 5 px inside the send icon's origin.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, send.x + 5, send.y + 5, 0))
        until { shadowOf(main).peekNextStartedActivity() != null }
        // On the send pass the intent started by the touch is read; each other control is clicked,
        // and every one opens a new chat with id -1.
        for (id in listOf(R.id.send, R.id.input, R.id.attach, R.id.start)) {
            if (id != R.id.send) page.findViewById<View>(id)!!.performClick()
            val chat = main.started()
            assertEquals(ChatActivity::class.java.name, chat.component!!.className)
            assertEquals(-1L, chat.getChatId())
        }
        page.findViewById<View>(R.id.seeAllHistory)!!.performClick()
        assertEquals(HistoryActivity::class.java.name, main.started().component!!.className)
    }

    @Test
    fun menuItemsAndProOpenTheirScreensAndFiveStarsOpenTheStore() {
        val main = open()
        main.findViewById<View>(R.id.main_menu)!!.performClick()
        // The menu button switches to page f1.
        val page = main.page("f1")
        // Clicks the control and returns the screen it started.
        fun tap(id: Int): Intent { page.findViewById<View>(id)!!.performClick(); return main.started() }
        assertEquals(WidgetOfferActivity::class.java.name, tap(R.id.widget).component!!.className)
        assertEquals(AboutUsActivity::class.java.name, tap(R.id.aboutUs).component!!.className)
        assertEquals(main.getString(R.string.privacy_url), tap(R.id.privacyAndTerms).dataString)
        // Feedback and share start choosers; the target intent is read from EXTRA_INTENT with the
        // typed getParcelableExtra overload.
        val mail = tap(R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:", mail.dataString)
        // The mail intent has a single recipient.
        assertEquals("support@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        val share = tap(R.id.shareApp).getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(main.getString(R.string.link_app), share.getStringExtra(Intent.EXTRA_TEXT))

        page.findViewById<View>(R.id.rateUs)!!.performClick()
        val bar = main.dialogButton("rate_dialog", R.id.rating_bar) as BaseRatingBar
        // ACTION_UP one pixel inside the right edge selects the top rating.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width - 1f, 1f, 0))
        main.dialogButton("rate_dialog", R.id.btn_rate).performClick()
        // The store Uri is read from the application's shadow, and the main screen stays open.
        assertEquals("market://details?id=${main.packageName}", shadowOf(ctx).nextStartedActivity.dataString)
        assertFalse(main.isFinishing)

        main.findViewById<View>(R.id.pro)!!.performClick()
        val paywall = main.started()
        // startsWith accepts any paywall class whose name extends PaywallActivity's, such as a
        // numbered variant.
        assertTrue(paywall.component!!.className.startsWith(PaywallActivity::class.java.name))
        assertEquals("main", paywall.getStringExtra("open_paywall_from"))
    }

    @Test
    fun backAsksForARatingUntilRatedThenConfirmsTheExit() {
        val prefs = PrefManager(ctx, BillingProvider(ctx))
        var main = open()
        // The first back with no rating shows the rate dialog; its exit button finishes and pushes
        // rateLaterTime into the future.
        main.onBackPressedDispatcher.onBackPressed()
        main.dialogButton("rate_dialog", R.id.btn_exit).performClick()
        assertTrue(main.isFinishing)
        assertTrue(prefs.rateLaterTime > System.currentTimeMillis())

        main = open()
        // With that later time stored, back shows the exit dialog instead; negative keeps the
        // screen and positive finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        main.dialogButton("exit", R.id.negativeBtn).performClick()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        main.dialogButton("exit", R.id.positiveBtn).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun notificationPermissionIsAskedAndAGrantIsLogged() {
        val main = open()
        // Creating the activity has already asked for the notification permission.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(ctx).grantPermissions(POST_NOTIFICATIONS)
        // 0 is PERMISSION_GRANTED; the grant is expected to show up as a FirebaseAnalytics log
        // starting with allowed_push_perm.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        until { ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("allowed_push_perm") } }
    }
}
