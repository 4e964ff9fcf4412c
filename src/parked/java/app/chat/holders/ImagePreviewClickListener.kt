/*
 * Handles two unrelated taps chosen by action, with owner, item and view typed Any and cast per
 * branch. Action 0 opens an attached image in ImagePreviewActivity with a shared-element
 * transition. Any other action stores the tapped language as the LanguageDialog's selectedLocale
 * and then calls c0().
 */
package app.chat.holders

import adapters.BaseLangAdapter
import adapters.ChatLangAdapter
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.c1_2
import dialogs.LanguageDialog
import dialogs.LanguageViewHolder
import java.util.Locale
import models.ChatMessage
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.activities.ImagePreviewActivity

class ImagePreviewClickListener(
    val owner: Any,
    val item: Any,
    val view: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {

            0 -> {
                val holder = owner as ChatMessageViewHolder
                val message = item as ChatMessage
                val imageView: View = view as ImageView

                val activity = holder.chatClickListener as ChatActivity
                val fileName = message.attachedFileId

                // The same name is set on the view and passed to makeSceneTransitionAnimation,
                // since the shared element is matched by that name.
                imageView.transitionName = "preview"

                val options = ActivityOptions
                    .makeSceneTransitionAnimation(activity, imageView, "preview")

                val intent = Intent(activity, ImagePreviewActivity::class.java)

                // The URI comes from the activity's attachFilesPrefMap for the message's
                // attachedFileId, not from the holder's own map.
                val fileProvider = activity.attachFilesPrefMap

                intent.data = fileProvider.getFileUri(fileName)

                activity.startActivity(intent, options.toBundle())
            }

            else -> {
                val dialog = owner as LanguageDialog
                val adapter: BaseLangAdapter = item as ChatLangAdapter
                val holder: c1_2 = view as LanguageViewHolder

                val recyclerView: RecyclerView? = holder.r
                // clickedIndex is recyclerView.J(holder), or -1 when holder.r is null. The entry
                // at that index in adapter.languages must be a Locale for the cast below.
                val clickedIndex = if (recyclerView == null) -1 else recyclerView.J(holder)

                dialog.selectedLocale = adapter.languages.get(clickedIndex) as Locale
                dialog.c0()
            }
        }
    }
}
