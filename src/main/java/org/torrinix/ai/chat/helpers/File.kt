/*
 * Formats byte counts for display and builds FileProvider uris for files.
 */
package org.torrinix.ai.chat.helpers

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Uses binary units with the default locale: 1536 gives "2 kB" through %.0f rounding, 1048576
 * gives "1.0 MB", and 500 gives "500.0 bytes".
 */
fun formatByteSize(size: Long): String {
    return when {
        size >= (1024.0 * 1024.0 * 1024.0) -> {
            "%.1f GB".format((size / (1024.0 * 1024.0 * 1024.0)))
        }
        size >= (1024.0 * 1024.0) -> {
            "%.1f MB".format((size / (1024.0 * 1024.0)))
        }
        size >= 1024.0 -> {
            "%.0f kB".format((size / 1024.0))
        }
        else -> "${size.toDouble()} bytes"
    }
}

/**
 * The authority is the package name plus ".provider", which must match a declared provider.
 */
fun Context.getProviderUri(file: File): Uri {
    return FileProvider.getUriForFile(
        this@getProviderUri,
        "${this.packageName}.provider",
        file
    )
}
