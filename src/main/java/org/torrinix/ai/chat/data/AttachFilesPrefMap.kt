/*
 * Stores file-id-to-Uri pairs in a private shared-preferences file so that a saved attachment id
 * can be resolved back to its Uri.
 */
package org.torrinix.ai.chat.data

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttachFilesPrefMap @Inject constructor(@ApplicationContext context: Context) {
    internal val pref = context.getSharedPreferences("attached_files", Context.MODE_PRIVATE)

    @Synchronized
    operator fun get(fileId: String): Uri? {
        return pref.getString(fileId, null).let {
            // A missing or blank stored string gives null instead of an empty Uri.
            when (it.isNullOrBlank()) {
                true -> null
                else -> Uri.parse(it)
            }
        }
    }

    @Synchronized
    operator fun set(fileId: String, uri: Uri?) {
        // A null uri is ignored, so it never clears an existing entry.
        if (uri == null) return

        pref.edit { putString(fileId, uri.toString()) }
    }
}
