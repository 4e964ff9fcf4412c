/*
 * Turns a list of chat messages into RecyclerView rows, choosing one of five row types from who
 * sent each message and its kind. getItemViewType picks the type, and onCreateViewHolder inflates
 * the matching binding and wraps it in a holder that carries the preferences, speaker, file store
 * and click listener. onBindViewHolder then fills the holder according to its class. User and bot
 * messages share ChatMessageViewHolder and go through Markdown rendering, action icons and an
 * optional attachment preview, while error, upgrade and thinking rows get much lighter binding.
 * Every item in messages must be a ChatMessage, or the casts here throw.
 */
package app.chat.adapter

import app.onboarding.ClickDispatcher
import app.chat.holders.ChatActionClickListener
import app.chat.holders.ChatClickHandler
import app.chat.holders.ChatItemBinding
import app.chat.holders.ChatMessageViewHolder
import app.chat.holders.ImagePreviewClickListener
import app.chat.holders.ImagePreviewTarget
import app.chat.holders.MessageActionClickListener
import app.chat.holders.PrefBoundViewHolder
import app.chat.holders.SettingsViewHolder
import app.chat.holders.ThinkingMessageViewHolder
import app.chat.model.ChatMessage
import app.chat.model.MessageKind
import app.files.AttachedFileStore
import app.files.info.FileInfoUtils
import app.bitmap.LazyHolder
import app.storage.okio.FileCloser
import app.ui.binding.AiMessageBinding
import app.ui.binding.ErrorMessageBinding
import app.ui.binding.MessageUpgradeBinding
import app.ui.binding.MessageUserBinding
import app.ui.binding.ThinkingMessageBinding
import app.bitmap.AppUtils
import app.bitmap.TtsManager
import app.bitmap.AppPreferences
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.noties.markwon.Markwon
import java.io.File
import java.io.FileInputStream
import org.calmebex.ai.chat.R

/**
 * The four constructor values are passed to each holder when it is created; settings is also read
 * directly for the chat font size.
 */
class MessageAdapter(
    private val clickListener: MessageClickListener,
    private val settings: AppPreferences,
    private val resolver: TtsManager,
    private val config: AttachedFileStore
) : BaseMessageAdapter() {
    /**
     * User messages always map to TYPE_USER whatever their kind. For other messages, Think,
     * Upgrade and Error each get their own layout, and every remaining kind, Greet included, falls
     * to TYPE_BOT.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position] as ChatMessage
        return if (message.isUser()) {
            TYPE_USER
        } else {
            when (message.kind) {
                MessageKind.Think -> TYPE_THINK
                MessageKind.Upgrade -> TYPE_UPGRADE
                MessageKind.Error -> TYPE_ERROR
                else -> TYPE_BOT
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ERROR -> {
                val errorBinding = ErrorMessageBinding.inflate(inflater, parent, false)
                PrefBoundViewHolder(
                    errorBinding,
                    settings,
                    clickListener
                )
            }
            TYPE_UPGRADE -> {
                val upgradeBinding = MessageUpgradeBinding.inflate(inflater, parent, false)
                SettingsViewHolder(
                    upgradeBinding,
                    settings,
                    clickListener
                )
            }
            TYPE_THINK -> {
                val thinkingBinding = ThinkingMessageBinding.inflate(inflater, parent, false)
                ThinkingMessageViewHolder(
                    thinkingBinding
                )
            }
            TYPE_USER -> {
                val userBinding = MessageUserBinding.inflate(inflater, parent, false)
                val root = userBinding.root
                val body = userBinding.bodyText
                // User rows have no action icons, so the four icon slots are null and the
                // null-checked calls in onBindViewHolder skip them for these rows.
                val itemBinding = ChatItemBinding(root, body, null, null, null, null)
                ChatMessageViewHolder(
                    itemBinding,
                    settings,
                    resolver,
                    config,
                    clickListener
                )
            }
            else -> {
                // Any view type not matched above, TYPE_BOT included, gets the bot layout with its
                // copy, share, speek and regenerate views placed in the four icon slots.
                val aiBinding = AiMessageBinding.inflate(inflater, parent, false)
                val root = aiBinding.root
                val body = aiBinding.body
                val copy = aiBinding.copy
                val share = aiBinding.share
                val speek = aiBinding.speek
                val regenerate = aiBinding.regenerate
                val itemBinding = ChatItemBinding(root, body, copy, share, speek, regenerate)
                ChatMessageViewHolder(
                    itemBinding,
                    settings,
                    resolver,
                    config,
                    clickListener
                )
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than the view type; user and bot rows share the
     * first branch, which always returns, so none of the later checks run for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChatMessageViewHolder) {
            val message = messages[position] as ChatMessage
            val itemBinding = holder.binding
            val root = itemBinding.root
            val isUser = message.isUser()
            val prefs = holder.prefManager
            // A resource of 0 clears the background for user rows; bot rows switch colour on
            // prefs.isSpeakEnable().
            root.setBackgroundResource(
                if (isUser) 0 else if (prefs.isSpeakEnable()) R.color.bg_msg_ai else R.color.bg_sec
            )
            val text = message.text
            val value = LazyHolder.getLazyValue() as Markwon
            // Text is preprocessed before the Markwon parse, and that same preprocessed string is
            // the fallback used below.
            val styled = MarkdownPreprocessor.preprocess(text)
            val builder: Spanned = value.render(value.parse(styled))
            val titleView = itemBinding.titleView
            // Falls back to the raw text when rendering produced nothing
            value.setParsedMarkdown(
                titleView,
                if (!TextUtils.isEmpty(builder) || TextUtils.isEmpty(styled)) builder else SpannableStringBuilder(
                    styled
                )
            )
            titleView.setTextSize(settings.chatFontSize())

            val kind = message.kind
            val isGreet = kind === MessageKind.Greet
            val showActions = !isGreet && message.showActions
            val first = itemBinding.thirdIcon
            val firstIcon = itemBinding.firstIcon
            val secondIcon = itemBinding.secondIcon
            val fourth = itemBinding.fourthIcon
            // 0 and 8 are View.VISIBLE and View.GONE; Greet messages never show actions, and all
            // other messages follow message.showActions.
            val visibility = if (showActions) 0 else 8
            first?.setVisibility(visibility)
            firstIcon?.setVisibility(visibility)
            secondIcon?.setVisibility(visibility)
            fourth?.setVisibility(visibility)

            val context = holder.itemView.context
            // Every bind replaces the listeners with new objects bound to this message, so a
            // recycled holder never acts on the message it showed before.
            if (first != null) {
                val clickHandler = ChatClickHandler(holder, 1, message)
                first.setOnClickListener(clickHandler)
            }
            // Both icons get the same listener class, told apart only by the last argument.
            firstIcon?.setOnClickListener(
                MessageActionClickListener(
                    context,
                    message,
                    0
                )
            )
            secondIcon?.setOnClickListener(
                MessageActionClickListener(
                    context,
                    message,
                    1
                )
            )
            if (fourth != null) {
                fourth.setOnClickListener(ChatActionClickListener(holder, 0))
            }

            val suggestion = itemBinding.root.findViewById<View?>(R.id.suggestion)
            if (suggestion != null) {
                // The suggestion view appears only on Greet messages, the inverse of the action
                // icons.
                suggestion.setVisibility(if (message.kind === MessageKind.Greet) 0 else 8)
                suggestion.setOnClickListener(ChatActionClickListener(holder, 1))
            }

            // Dims the third icon to 0.48 unless the holder's speaker is currently reading this
            // very message; the alpha change is animated rather than set at once.
            val alpha = if (holder.messageSpeaker.isSpeakingMessage(message)) 1.0f else 0.48f
            if (first != null) {
                val animator: ViewPropertyAnimator? = first.animate()
                if (animator != null) {
                    animator.alpha(alpha).start()
                }
            }

            val fileBox = itemBinding.root.findViewById<View?>(R.id.fileBox)
            // If any of the four attachment views is missing, binding ends here, before the
            // previews are reset or any file is touched.
            if (fileBox == null) {
                return
            }

            val namePdf = itemBinding.root.findViewById<TextView>(R.id.namePdf) ?: return

            val infoPdf = itemBinding.root.findViewById<TextView>(R.id.infoPdf) ?: return

            val imagePreview = itemBinding.root.findViewById<ImageView?>(R.id.imagePreview)
            if (imagePreview == null) {
                return
            }

            // Both previews are hidden before the file lookup, so a recycled row cannot keep a
            // previous message's attachment, and every early return below leaves them hidden.
            fileBox.setVisibility(8)
            imagePreview.setVisibility(8)

            val context1 = holder.itemView.context
            // A null URI from the attached-file store means there is no attachment, and the row
            // stays without a preview.
            val uri: Uri = holder.attachFilesPrefMap.getFileUri(message.fileUri) ?: return
            // Make sure the attachment can still be opened before showing it
            try {
                // Opening and at once closing a stream shows the file is still readable; a missing
                // file, a denied permission or a null stream hitting the !! all land in the catch
                // and leave both previews hidden.
                if (uri.getScheme() == "file") {
                    val file: File = FileCloser.toFile(uri)
                    FileInputStream(file).use { }
                } else {
                    val contentResolver = context1.getContentResolver()
                    val inputStream = contentResolver.openInputStream(uri)!!
                    inputStream.use { }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            val mimeType = AppUtils.getMimeType(context1, uri)
            // Any MIME type containing "image", ignoring case, such as image/png, takes the image
            // path; everything else is shown as a file card.
            val containsImage = mimeType.contains("image", true)

            if (containsImage) {
                // 4 is View.INVISIBLE, which keeps the view's space while Glide loads; the bitmap
                // is handed to ImagePreviewTarget.
                imagePreview.setVisibility(4)

                // The target size is 120 dp in pixels: at density 2.0 that is 240, at 3.0 it is
                // 360.
                val size = (context1.getResources().getDisplayMetrics().density * 120).toInt()
                val glide = Glide.with(context1).asBitmap()
                val load = glide.load(uri)
                load.centerInside()
                    .into(ImagePreviewTarget(size, imagePreview))
            } else {
                fileBox.setVisibility(0)

                // getFileInfo may return null, in which case both labels get null text, which
                // TextView shows as empty.
                val info = FileInfoUtils.getFileInfo(context1, uri)
                namePdf.setText(info?.name)

                infoPdf.setText(info?.description())
            }

            // The preview click listener is attached on both paths, even though on the file-card
            // path the preview stays hidden.
            imagePreview.setOnClickListener(
                ImagePreviewClickListener(holder, message, imagePreview, 0)
            )
            return
        }

        if (holder is PrefBoundViewHolder) {
            // Error rows show the message text as it is, without Markdown, and always show their
            // first icon.
            val message = messages[position] as ChatMessage
            val errorBinding = holder.binding
            errorBinding.titleView.setTextSize(holder.prefManager.chatFontSize())
            errorBinding.titleView.setText(message.text)
            val actionView = errorBinding.firstIcon
            actionView.setVisibility(0)
            actionView.setOnClickListener(
                ClickDispatcher(
                    7,
                    holder
                )
            )
        } else if (holder is ThinkingMessageViewHolder) {
            val thinkingBinding = holder.binding
            // The thinking row only plays an animated GIF from resources; the message itself is
            // never read.
            val imageView = thinkingBinding.img
            val requestManager = Glide.with(imageView)
            val load = requestManager.asGif().optionalCenterInside().load(R.drawable.img_write_msg)
            load.into(imageView)
        } else if (holder is SettingsViewHolder) {
            // Upgrade rows only get the font size from the preferences; no message text is set on
            // them.
            holder.binding.titleView.setTextSize(holder.prefManager.chatFontSize())
        }

    }

    /**
     * The special rows use negative codes and the two normal rows use 0 and 1; the values only
     * need to be distinct, since they are used only inside this adapter.
     */
    private companion object {
        const val TYPE_UPGRADE = -3
        const val TYPE_ERROR = -2
        const val TYPE_THINK = -1
        const val TYPE_USER = 0
        const val TYPE_BOT = 1
    }
}
