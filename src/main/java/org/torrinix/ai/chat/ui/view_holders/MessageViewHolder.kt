/*
 * Renders one chat message, from the user or the AI, through a single holder that works on a
 * shared MessageBinding, so both layouts go through the same code. bind sets the background by
 * sender and color preference, renders the body as markdown and applies the stored font size. It
 * then sets up the action buttons, the greeting suggestion button, the speak button's opacity and
 * any attached file preview. Action buttons exist only in the AI layout and are reached through
 * safe calls, so the user layout skips them. updateSpeakBtn can also be called on its own to
 * refresh the speak button without a full rebind.
 */
package org.torrinix.ai.chat.ui.view_holders

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.data.AttachFilesPrefMap
import org.torrinix.ai.chat.data.items.FileInfo
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.databinding.MessageAiBinding
import org.torrinix.ai.chat.databinding.MessageUserBinding
import org.torrinix.ai.chat.helpers.ClipboardUtil
import org.torrinix.ai.chat.helpers.MessageSpeaker
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.ShareUtil
import org.torrinix.ai.chat.helpers.exist
import org.torrinix.ai.chat.helpers.isImage
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.helpers.setMarkdownText
import org.torrinix.ai.chat.ui.adapters.ChatAdapter

class MessageViewHolder(
    private val binding: MessageBinding,
    private val prefManager: PrefManager,
    private val messageSpeaker: MessageSpeaker,
    private val attachFilesPrefMap: AttachFilesPrefMap,
    private val chatClickListener: ChatAdapter.ChatClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Target of the current image load, or null when none has been started. It is cleared at the
     * start of each updateAttachedFile, so a late result for an earlier message does not land in a
     * reused row.
     */
    private var imageTarget: CustomTarget<Bitmap>? = null

    /**
     * Copy, share, speak and regenerate are shown only when the message is not the greeting and
     * completeMsg is true. A greeting, or a message still marked incomplete, hides all four.
     */
    private fun btnVisibility(message: Message) {
        val notGreeting = !message.isGreeting()
        val isCompleteMsg = message.completeMsg

        val visible = notGreeting && isCompleteMsg

        binding.speek?.visibility = if (visible) View.VISIBLE else View.GONE
        binding.copy?.visibility = if (visible) View.VISIBLE else View.GONE
        binding.share?.visibility = if (visible) View.VISIBLE else View.GONE
        binding.regenerate?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Listeners are reassigned on every bind, so each closure captures the message bound now
     * rather than one from an earlier use of this recycled row.
     */
    private fun setBtnClickListener(message: Message) {
        val context = itemView.context


        // Speak works as a toggle. If the speaker reports it is speaking this message, release is
        // called; otherwise this message is spoken. Only the start path logs an analytics event.
        binding.speek?.setOnClickListener {
            if (messageSpeaker.isSpeakMessage(message)) {
                messageSpeaker.release()
            } else {
                messageSpeaker.speak(message)
                logAnalytic("click_chat_answer_speak")
            }
        }

        binding.copy?.setOnClickListener {
            logAnalytic("click_chat_answer_copy", null)
            ClipboardUtil.copyToBuffer(context, message.body)
            Toast.makeText(
                context,
                R.string.copied_to_clipboard,
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.share?.setOnClickListener {
            logAnalytic("click_chat_answer_share", null)
            ShareUtil.shareText(context, message.body)
        }

        binding.regenerate?.setOnClickListener {
            logAnalytic("click_chat_answer_regenerate", null)
            chatClickListener.onRefreshClick(true)
        }
    }

    private fun setupFontSize() {
        binding.body.textSize = prefManager.chatFontSize.toFloat()
    }

    /**
     * The suggestion view is found by id because only some layouts contain it; when it is missing
     * the method returns without changing anything. It is shown only for the greeting.
     */
    private fun setupSuggestionBtn(message: Message) {
        val suggestion = binding.root.findViewById<View>(R.id.suggestion) ?: return
        suggestion.visibility = if (message.isGreeting()) View.VISIBLE else View.GONE
        suggestion.setOnClickListener {
            chatClickListener.onSuggestionClick()
        }
    }


    /**
     * Each lookup returns early if its view is absent, so a layout without all four views never
     * shows an attachment.
     */
    private fun updateAttachedFile(message: Message) {
        val fileBox = binding.root.findViewById<View>(R.id.fileBox) ?: return
        val namePdf = binding.root.findViewById<TextView>(R.id.namePdf) ?: return
        val infoPdf = binding.root.findViewById<TextView>(R.id.infoPdf) ?: return
        val imagePreview = binding.root.findViewById<ImageView>(R.id.imagePreview) ?: return

        // Both views are hidden and the previous image load is cleared before anything else. A
        // reused row therefore keeps no earlier attachment when the new message has none, its file
        // is missing, or its type differs.
        fileBox.visibility = View.GONE
        imagePreview.visibility = View.GONE

        val context = itemView.context
        Glide.with(context).clear(imageTarget)
        imageTarget = null

        // Nothing is shown when the id maps to no stored uri or the file no longer exists.
        val uri = attachFilesPrefMap[message.attachedFileId]
        if (uri == null) return

        if (!uri.exist(context)) return

        if (uri.isImage(context)) {
            // INVISIBLE, unlike GONE, keeps the preview's space in the layout while the bitmap
            // loads; onResourceReady then makes it VISIBLE.
            imagePreview.visibility = View.INVISIBLE
            // Converts 120 dp to pixels for the target size; at density 2.75 that is 120 * 2.75 =
            // 330 pixels.
            val size = (120 * context.resources.displayMetrics.density).toInt()
            imageTarget = Glide.with(context).asBitmap().load(uri).fitCenter()
                .into(object : CustomTarget<Bitmap>(size, size) {
                    // Runs when this load is cleared, for example by the clear call on the next
                    // bind, and removes the bitmap from the view.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imagePreview.setImageDrawable(placeholder)
                    }
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        imagePreview.setImageBitmap(resource)
                        imagePreview.visibility = View.VISIBLE
                    }
                })

        } else {
            fileBox.visibility = View.VISIBLE
            // Other files show the file box with a name and a formatted size. If fromUri returns
            // null, both texts are set to null.
            val info = FileInfo.fromUri(context, uri)
            namePdf.text = info?.name
            infoPdf.text = info?.formattedSize
        }

        // This is set on every path that reaches here, including non-image files, even though the
        // preview stays hidden for those.
        imagePreview.setOnClickListener {
            chatClickListener.onImageClick(message.attachedFileId, imagePreview)
        }

    }

    /**
     * Every visible part is set again on each call, so nothing from a previous message carries
     * over in a recycled row.
     */
    fun bind(message: Message) {
        if (message.isUser()) {
            // User messages get no background. AI messages get one of two colors, chosen by the
            // isColor preference.
            binding.root.setBackgroundResource(0)
        } else {
            if (prefManager.isColor) {
                binding.root.setBackgroundResource(R.color.bg_msg_ai)
            } else {
                binding.root.setBackgroundResource(R.color.bg_sec)
            }
        }
        binding.body.setMarkdownText(message.body)
        setupFontSize()
        btnVisibility(message)
        setBtnClickListener(message)
        setupSuggestionBtn(message)
        // The opacity reflects whether the speaker is on this message at the moment of binding.
        updateSpeakBtn(messageSpeaker.isSpeakMessage(message))
        updateAttachedFile(message)
    }

    /**
     * Full opacity while this message is being spoken and 0.48 otherwise, with the change
     * animated. The safe calls make this do nothing in the user layout, which has no speak button.
     */
    fun updateSpeakBtn(isSpeak: Boolean){
        val alpha = if (isSpeak) {
            1f
        } else {
            0.48f
        }

        binding.speek?.animate()?.alpha(alpha)?.start()
    }


    /**
     * Adapts the two generated layout bindings to one type so the holder can treat them alike. The
     * four action views are nullable because only the AI layout has them.
     */
    class MessageBinding(
        root: View,
        val body: AppCompatTextView,
        val copy: AppCompatImageView?,
        val share: AppCompatImageView?,
        val speek: AppCompatImageView?,
        val regenerate: AppCompatImageView?
    ) : ViewBinding {
        private val rootView: View = root

        companion object {
            fun from(messageAiBinding: MessageAiBinding) = MessageBinding(
                root = messageAiBinding.root,
                body = messageAiBinding.body,
                copy = messageAiBinding.copy,
                share = messageAiBinding.share,
                speek = messageAiBinding.speek,
                regenerate = messageAiBinding.regenerate
            )

            /**
             * The user layout maps only its root and body, and every action view is null.
             */
            fun from(messageUserBinding: MessageUserBinding) = MessageBinding(
                root = messageUserBinding.root,
                body = messageUserBinding.body,
                copy = null,
                share = null,
                speek = null,
                regenerate = null
            )
        }

        override fun getRoot(): View = rootView
    }
}
