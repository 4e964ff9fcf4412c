/*
 * Opens the system chooser with ACTION_SEND intents for a chat screenshot file, plain text, or any
 * uri.
 */
package org.torrinix.ai.chat.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.torrinix.ai.chat.R
import splitties.toast.toast
import java.io.File

object ShareUtil {
    fun shareChatScreenshot(context: Context, file: File) {
        // The uri comes from getProviderUri, and the read-permission flag below lets the chosen
        // app open it.
        val uri = context.getProviderUri(file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpg"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The share text is the message resource, a newline, then a Play Store link built from
        // this app's package name.
        val sharingText = context.getString(R.string.msg_chat_sharing) +
                "\n" + "https://play.google.com/store/apps/details?id=" + context.packageName
        intent.putExtra(Intent.EXTRA_TEXT, sharingText)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        val chooserTitle = context.getString(R.string.share)
        context.startActivity(Intent.createChooser(intent, chooserTitle))
    }
    fun shareText(context: Context, text: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"

        // A null title leaves the chooser with its default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context.startActivity(shareIntent)
    }

    /**
     * Because the body is wrapped in apply, the function returns the same context it was given.
     */
    fun shareUri(
        context: Context,
        uri: Uri,
        mimeType: String? = null
    ) = context.apply {
        // When the caller passes no type, it is resolved from the uri through mimeType.
        val resolvedMime = mimeType ?: mimeType(uri)
        val intent = Intent(Intent.ACTION_SEND).apply {
            setDataAndType(uri, resolvedMime)
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Read access is also granted to the package named "android", in addition to the flag on
        // the intent.
        grantUriPermission("android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.share)))
        } catch (e: ActivityNotFoundException) {
            toast(R.string.no_app_found)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
