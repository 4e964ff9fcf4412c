/*
 * Captures the chat list into a timestamped JPEG in the cache directory while a parallel
 * preparation job runs behind a wait dialog. It then shares the image, with a message and store
 * link, through a chooser. The dialog closes only after both the capture and the preparation job
 * finish.
 */
package app.activity

import android.content.Intent
import app.bitmap.AppUtils
import app.ui.binding.ChatBinding
import app.ui.dialogs.PleaseWaitDialogFragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.calmebex.ai.chat.R

internal suspend fun CoroutineScope.shareImageTask(context: ChatActivity) {
    val preparationJob = launch {
        prepareShareImage()
    }
    val dialog = PleaseWaitDialogFragment().apply {
        show(context.supportFragmentManager, "progress")
    }
    val timeStamp = System.currentTimeMillis().toString()
    // The millisecond timestamp names the file, so two shares started in the same millisecond
    // would write to the same file.
    var pictureFile = File(context.cacheDir, "$timeStamp.jpg")
    val recyclerView = (context.binding as ChatBinding).recycler
    val excludeRect = listOf(
        R.id.share, R.id.copy, R.id.suggestion, R.id.refresh, R.id.upgradeBtn
    )
    AppUtils.saveRecyclerViewBitmaps(recyclerView, pictureFile, excludeRect)
    // Waits for the job launched at the start, so the dialog stays up until it is done.
    preparationJob.join()

    dialog.dismiss()

    // Uri from the temp image path
    val imageUri = AppUtils.getFileUri(context, pictureFile)

    val shareMessage = buildString {
        append(context.getString(R.string.msg_chat_sharing))
        append("\n")
        append("https://play.google.com/store/apps/details?id=")
        append(context.packageName)
    }
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/jpg"
        // Lets the receiving app read the file URI without holding storage access of its own.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        putExtra(Intent.EXTRA_TEXT, shareMessage)
        putExtra(Intent.EXTRA_STREAM, imageUri)
    }
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
}
