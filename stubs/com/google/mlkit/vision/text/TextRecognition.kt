// Stand-in for ML Kit text recognition (com.google.mlkit, not served here): it hands the image
// to an OCR command, Debian's tesseract by default (the system property mlkit.ocr.command names
// another), and reads the text it prints. Its code is an optional module
// (see com.google.android.gms.common.moduleinstall.ModuleInstall).
package com.google.mlkit.vision.text

import com.google.android.gms.common.api.OptionalModuleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions) = TextRecognizer()
}

class Text(val text: String)

class TextRecognizer internal constructor() : OptionalModuleApi {

    fun process(image: InputImage): Task<Text> {
        val source = TaskCompletionSource<Text>()
        executor.execute {
            try {
                source.setResult(Text(parse(runOcr(image.encoded))))
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    private fun runOcr(encoded: ByteArray): String {
        val file = File.createTempFile("ocr", ".img")
        try {
            file.writeBytes(encoded)
            val command = System.getProperty("mlkit.ocr.command") ?: "tesseract"
            val process = ProcessBuilder(command, file.absolutePath, "stdout")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                // one thread: tesseract's OpenMP threads spin for many seconds on a busy machine
                .apply { environment()["OMP_THREAD_LIMIT"] = "1" }
                .start()
            val out = process.inputStream.bufferedReader().readText()
            val exit = process.waitFor()
            if (exit != 0) throw IOException("$command exited with $exit")
            return out
        } finally {
            file.delete()
        }
    }

    /** Blocks are separated by blank lines; the text is their trimmed lines, one per line. */
    private fun parse(out: String): String =
        out.replace("\u000c", "").split(Regex("\\n\\s*\\n"))
            .map { block -> block.lines().map(String::trim).filter(String::isNotEmpty).joinToString("\n") }
            .filter(String::isNotEmpty)
            .joinToString("\n")

    private companion object {
        val executor = Executors.newCachedThreadPool { Thread(it, "ocr").apply { isDaemon = true } }
    }
}
