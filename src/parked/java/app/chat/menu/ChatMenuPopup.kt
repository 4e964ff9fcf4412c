/*
 * Builds the chat menu popup, whose clicks start a new chat, toggle the speech or color
 * preference, or log a font-size click. Each click first passes an AtomicBoolean gate, so only one
 * click per popup instance takes effect. A toggle flips the stored setting, logs an event and
 * shows the matching string. updateState then redraws the sound and color rows from the
 * preferences. After 250 ms on the activity's lifecycle scope, the click listener receives the
 * view id and the window is dismissed.
 */
package app.chat.menu

import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.d0_2
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PopupChatMenuBinding
import app.bitmap.AppUtils
import app.config.ChatLauncher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import m7.e0_2
import n7.b8_2
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.calmebex.ai.chat.R
import java.util.concurrent.atomic.AtomicBoolean

class ChatMenuPopup(chatActivity: ChatActivity) : d0_2(chatActivity) {

    val binding = PopupChatMenuBinding.inflate(chatActivity.layoutInflater)
    val settings = chatActivity.getAppPreferences()
    val speaker = chatActivity.messageSpeaker

    // Only the first click is handled; the popup is dismissed afterwards
    val clicked = AtomicBoolean(false)

    /**
     * Receives the clicked view id after the delay; it defaults to a no-op, so clicks still work
     * when no listener is set.
     */
    var clickListener: (Int) -> Unit = { }

    fun viewClickListener(v: View) {
        // getAndSet flips the flag atomically, so a second tap, even a racing one, sees true and
        // is ignored; the flag is never reset.
        if (!clicked.getAndSet(true)) {
            with(a as ChatActivity) {
                when (v.id) {
                    R.id.newChat -> {
                        AppUtils.logEvent(null, "click_chat_menu_new_chat")
                        ChatLauncher.start(this)
                        finish()
                    }
                    R.id.sound -> {
                        // also returns the original value while storing its negation, so old being
                        // false means sound was just turned on.
                        val old = settings.isSpeakEnable.also {
                            settings.isSpeakEnable = !it
                        }
                        if (!old) {
                            AppUtils.logEvent(null, "click_chat_menu_sound_on")
                            e0_2.a(b8_2.b(), R.string.sound_on).show()
                        } else {
                            AppUtils.logEvent(null, "click_chat_menu_sound_off")
                            // Turning sound off also releases the message speaker.
                            speaker.release()
                            e0_2.a(b8_2.b(), R.string.sound_off).show()
                        }
                    }
                    R.id.color -> {
                        // Same pattern as sound: if isColor was true, it becomes false and the off
                        // branch runs.
                        val old = settings.isColor.also {
                            settings.isColor = !it
                        }
                        if (!old) {
                            AppUtils.logEvent(null, "click_chat_menu_color_on")
                            e0_2.a(b8_2.b(), R.string.color_on).show()
                        } else {
                            AppUtils.logEvent(null, "click_chat_menu_color_off")
                            e0_2.a(b8_2.b(), R.string.color_off).show()
                        }
                    }
                    R.id.fontSize -> {
                        // Font size only logs here; anything further is left to clickListener,
                        // which receives R.id.fontSize.
                        AppUtils.logEvent(null, "click_chat_menu_font_size")
                    }
                }
            }

            // Refreshes the rows at once, so the new state is visible during the 250 ms before
            // dismissal.
            updateState()
            (a as ChatActivity).lifecycleScope.launch {
                // The lifecycle scope cancels this coroutine if the activity's lifecycle is
                // destroyed before the delay ends.
                delay(250)
                clickListener(v.id)
                // The popup window held by the base class
                (b as PopupWindow?)?.dismiss()
            }
        }
    }

    fun updateState() {
        with(binding) {
            with(soundText) {
                val soundIcon = if (settings.isSpeakEnable) {
                    R.drawable.ic_sound_on
                } else {
                    R.drawable.ic_sound_off
                }
                // setCompoundDrawablesWithIntrinsicBounds takes absolute left/right slots, so the
                // icon goes left in LTR and right otherwise; 0 means no drawable.
                val iconId = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) soundIcon else 0
                val iconEndId = if (layoutDirection == View.LAYOUT_DIRECTION_LTR) 0 else soundIcon
                setCompoundDrawablesWithIntrinsicBounds(iconId, 0, iconEndId, 0)
                val textId = if (settings.isSpeakEnable) R.string.sound_on else R.string.sound_off
                setText(textId)
            }
            // The switch mirrors isColor, and colorText shows the matching on/off label.
            colorSwitch
                .apply { isChecked = settings.isColor }
            colorText
                .apply {
                    val textId = if (settings.isColor) R.string.color_on else R.string.color_off
                    setText(textId)
                }
        }
    }
}
