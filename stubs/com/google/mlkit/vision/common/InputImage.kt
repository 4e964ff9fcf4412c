// Stand-in for ML Kit's InputImage (com.google.mlkit, not served here): holds the encoded image
// that the text recognition stand-in hands to the OCR engine.
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri
import java.io.IOException

class InputImage private constructor(internal val encoded: ByteArray) {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, imageUri: Uri): InputImage {
            val bytes = context.contentResolver.openInputStream(imageUri)?.use { it.readBytes() }
                ?: throw IOException("Cannot open $imageUri")
            return InputImage(bytes)
        }
    }
}
