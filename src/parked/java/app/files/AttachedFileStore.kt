/*
 * Looks up file URIs stored as strings in the private "attached_files" preferences, keyed by file
 * id.
 */
package app.files

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import app.di.factories.BaseApplication

class AttachedFileStore(
	context: BaseApplication
) {
	val prefs: SharedPreferences =
		context.getSharedPreferences("attached_files", Context.MODE_PRIVATE)

	@Synchronized
	fun getFileUri(fileId: String): Uri? {
		val string = prefs.getString(fileId, null)
		// Missing, empty or whitespace-only entries all yield null.
		return if (string != null && string.isNotBlank()) Uri.parse(string) else null
	}
}
