/*
 * Renders one message of each kind through ChatAdapter the way a RecyclerView would, but without
 * one. setUp creates a holder for each position using the adapter's own view type, binds it, and
 * keeps the holders so tests can read their rows. One test checks which holder each kind gets and
 * the text it shows, including Markwon's bold span. The other drags the font size popup's slider
 * to its end and rebinds every row to see the new size applied.
 */
package org.torrinix.ai.chat.ui.adapters

import android.os.Looper
import android.text.Spanned
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import io.noties.markwon.core.spans.StrongEmphasisSpan
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.data.AttachFilesPrefMap
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.helpers.MessageSpeaker
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.popup.FontSizePopup
import org.torrinix.ai.chat.ui.view_holders.ErrorViewHolder
import org.torrinix.ai.chat.ui.view_holders.MessageViewHolder
import org.torrinix.ai.chat.ui.view_holders.ThinkViewHolder
import org.torrinix.ai.chat.ui.view_holders.UpgradeViewHolder

@RunWith(RobolectricTestRunner::class)
class ChatAdapterTest {
    private lateinit var prefs: PrefManager
    private lateinit var adapter: ChatAdapter
    private lateinit var holders: List<RecyclerView.ViewHolder>

    /**
     * The click callbacks do nothing, since no test taps a row.
     */
    private val listener = object : ChatAdapter.ChatClickListener {
        override fun onRefreshClick(postUserMsg: Boolean) {}
        override fun onImageClick(attachedFileId: String, imageView: ImageView) {}
        override fun onUpgradeClick() {}
        override fun onSuggestionClick() {}
    }

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        prefs = PrefManager(activity, BillingProvider(activity))
        adapter = ChatAdapter(listener, prefs, MessageSpeaker(activity), AttachFilesPrefMap(activity))
        // The order fixes the positions the tests read: 0 user, 1 bot answer, 2 thinking, 3
        // upgrade, 4 error.
        adapter.submitData(listOf(Message.userMessage("hi", ""), Message.botMessage("**bold** answer"),
            Message.thinkMessage(), Message.upgradeMessage(), Message.botErrorMessage()))
        // The parent is attached as content so rows inflate against a real container.
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        // Five holders, one per submitted message. A different count would leave rows unbound or
        // index past the list.
        holders = (0 until 5).map { adapter.createViewHolder(parent, adapter.getItemViewType(it)) }
        bindAll()
    }

    /**
     * Rebinding is how a changed preference reaches rows that already exist. The popup calls this
     * back after a change.
     */
    private fun bindAll() = holders.forEachIndexed { i, holder -> adapter.bindViewHolder(holder, i) }

    private fun body(position: Int) = holders[position].itemView.findViewById<TextView>(R.id.body)!!

    @Test
    fun eachMessageKindGetsItsRow() {
        assertEquals(listOf(MessageViewHolder::class, MessageViewHolder::class, ThinkViewHolder::class, UpgradeViewHolder::class, ErrorViewHolder::class),
            holders.map { it::class })
        assertEquals("hi", body(0).text.toString())
        val bot = body(1).text as Spanned
        // Markwon drops the asterisks and marks "bold", characters 0 to 4, with one
        // strong-emphasis span.
        assertEquals("bold answer", bot.toString())
        assertEquals(1, bot.getSpans(0, 4, StrongEmphasisSpan::class.java).size)
        // The error row shows the msg_bot_error resource, not a body of its own.
        assertEquals(holders[4].itemView.context.getString(R.string.msg_bot_error), body(4).text.toString())
    }

    @Test
    fun fontSizePopupChangesTheMessageTextSize() {
        // Built but not created, the activity only hosts the popup and shares the test's
        // PrefManager.
        val chat = Robolectric.buildActivity(ChatActivity::class.java).get().apply { prefManager = prefs }
        FontSizePopup(chat).show(holders[0].itemView) { bindAll() }
        shadowOf(Looper.getMainLooper()).idle()
        val slider = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<Slider>(R.id.sizeSlider)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A press and release one pixel from the slider's right end, at mid height, moves it
            // to its top value, which must be 30.
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width - 1f, slider.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30, prefs.chatFontSize)
        // 30 sp converted to pixels with the current display metrics; at a scale of 1 this is 30
        // px.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30f, chat.resources.displayMetrics)
        assertEquals(listOf(px, px), listOf(body(1).textSize, body(4).textSize))
    }
}
