// Stand-in for ML Kit language identification (com.google.mlkit, not served here): hands the text
// to the Optimaize language detector and answers its most likely language when that is at least
// 50% likely, else "und".
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.optimaize.langdetect.LanguageDetectorBuilder
import com.optimaize.langdetect.ngram.NgramExtractors
import com.optimaize.langdetect.profiles.LanguageProfileReader
import com.optimaize.langdetect.text.CommonTextObjectFactories
import java.util.concurrent.Executors

object LanguageIdentification {
    @JvmStatic
    fun getClient() = LanguageIdentifier()
}

class LanguageIdentifier internal constructor() {

    fun identifyLanguage(text: String): Task<String> {
        val source = TaskCompletionSource<String>()
        executor.execute {
            try {
                val best = detector.getProbabilities(textFactory.forText(text)).maxByOrNull { it.probability }
                // Only the bare language subtag is returned, so script-tagged codes that ML Kit
                // can give for romanized text, such as ones ending in -Latn, never appear.
                source.setResult(best?.takeIf { it.probability >= 0.5 }?.locale?.language ?: UNDETERMINED_LANGUAGE_TAG)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    companion object {
        const val UNDETERMINED_LANGUAGE_TAG = "und"
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "langid").apply { isDaemon = true } }
        private val textFactory by lazy { CommonTextObjectFactories.forDetectingShortCleanText() }
        private val detector by lazy {
            LanguageDetectorBuilder.create(NgramExtractors.standard())
                .withProfiles(LanguageProfileReader().readAllBuiltIn())
                .build()
        }
    }
}
