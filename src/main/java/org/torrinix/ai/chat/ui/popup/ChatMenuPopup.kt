/*
 * Shows a chat menu popup with four entries: new chat, font size, a sound toggle and a color
 * toggle. show stores the caller's callback, syncs icons and texts with the stored preferences,
 * wires every entry to viewClickListener and opens the window below the anchor. A click applies
 * its own effect, refreshes the menu, and after 250 ms passes the clicked view id to the callback
 * and dismisses the popup. All entries share the isClicked flag, so each instance handles at most
 * one selection.
 */
package org.torrinix.ai.chat.ui.popup

import android.view.View
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.databinding.PopupChatMenuBinding
import org.torrinix.ai.chat.helpers.MessageSpeaker
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.ui.activities.ChatActivity
import splitties.init.appCtx
import splitties.toast.toast

class ChatMenuPopup(
    chatActivity: ChatActivity,
): CommonPopup(chatActivity) {
    private val popupBinding = PopupChatMenuBinding.inflate(chatActivity.layoutInflater)
    private val prefManager: PrefManager = chatActivity.prefManager
    private val messageSpeaker: MessageSpeaker = chatActivity.messageSpeaker
    private var itemClickListener: (Int) -> Unit = {}
    /**
     * The flag is set on the first click and nothing here resets it, so a later selection needs a
     * new popup instance.
     */
    private var isClicked = AtomicBoolean(false)

    private fun updateMenuState() = with (popupBinding) {
        // sound
        val soundIcon = if (prefManager.isSpeakEnable)
            R.drawable.ic_sound_on
        else
            R.drawable.ic_sound_off

        val soundText = if (prefManager.isSpeakEnable)
            R.string.sound_on
        else
            R.string.sound_off

        // The icon goes on the start side: the left slot in left-to-right layouts and the right
        // slot otherwise. Passing 0 leaves a slot empty.
        sound.setCompoundDrawablesWithIntrinsicBounds(
            if (sound.layoutDirection == View.LAYOUT_DIRECTION_LTR) soundIcon else 0,
            0,
            if (sound.layoutDirection == View.LAYOUT_DIRECTION_LTR) 0 else soundIcon,
            0
        )
        sound.setText(soundText)

        // color
        colorSwitch.isChecked = prefManager.isColor
        colorTV.setText(
            if (prefManager.isColor) {
                R.string.color_on
            } else {
                R.string.color_off
            }
        )
    }

    private fun viewClickListener(v: View) {
        // getAndSet returns the previous value, so a second tap during the 250 ms delay returns
        // here instead of acting twice.
        if (isClicked.getAndSet(true)) return

        when (v.id) {
            R.id.newChat -> {
                logAnalytic("click_chat_menu_new_chat")
                ChatActivity.start(context)
                context.finish()
            }
            // Font size only logs here. Any further effect is left to the caller's callback, which
            // receives R.id.fontSize.
            R.id.fontSize -> {
                logAnalytic("click_chat_menu_font_size")
            }
            R.id.sound -> {
                val newSpeakEnable = !prefManager.isSpeakEnable
                prefManager.isSpeakEnable = newSpeakEnable

                if (newSpeakEnable) {
                    logAnalytic("click_chat_menu_sound_on")
                    appCtx.toast(R.string.sound_on)
                } else {
                    logAnalytic("click_chat_menu_sound_off")
                    // messageSpeaker is released only when sound is turned off. Turning sound on
                    // only changes the preference.
                    messageSpeaker.release()
                    appCtx.toast(R.string.sound_off)
                }
            }
            R.id.color -> {
                val newOn = !prefManager.isColor
                prefManager.isColor = newOn

                if (newOn) {
                    logAnalytic("click_chat_menu_color_on")
                    appCtx.toast(R.string.color_on)
                } else {
                    logAnalytic("click_chat_menu_color_off")
                    appCtx.toast(R.string.color_off)
                }
            }
        }

        // The refresh runs after the preference flip, so the menu shows the new state during the
        // delay before it closes.
        updateMenuState()

        // Do item click after a short time
        context.lifecycleScope.launch {
            delay(250)
            // The coroutine belongs to the activity's lifecycleScope, so if that activity is
            // destroyed before the delay ends, neither the callback nor dismiss runs.
            itemClickListener(v.id)
            dismiss()
        }
    }

    fun show(target: View, itemClickListener: (Int) -> Unit) {
        // Each call replaces the callback. Until then it is a no-op.
        this.itemClickListener = itemClickListener

        with (popupBinding) {
            updateMenuState()

            fontSize.setOnClickListener(::viewClickListener)
            newChat.setOnClickListener(::viewClickListener)
            sound.setOnClickListener(::viewClickListener)
            color.setOnClickListener(::viewClickListener)

            createPopupWindow(root)
            showPopup(target)
        }
    }
}
