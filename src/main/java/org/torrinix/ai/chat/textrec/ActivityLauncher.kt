/*
 * Wraps one StartActivityForResult registration on the host activity, so any caller can start an
 * intent and get its ActivityResult through a lambda passed per call.
 */
package org.torrinix.ai.chat.textrec

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * 使用Activity Result API处理Activity的返回结果
 */
class ActivityLauncher @Inject constructor(@ActivityContext context: Context) {

    /**
     * The injected context must be an AppCompatActivity, or this cast throws when the object is
     * built.
     */
    private val activity = context as AppCompatActivity
    private var callback = fun(_: ActivityResult) {}
    private val resultLauncher = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { callback(it) }

    fun launch(intent: Intent, callback: (ActivityResult) -> Unit) {
        // Each launch replaces the stored lambda, so only the latest caller receives the result.
        this.callback = callback
        resultLauncher.launch(intent)
    }

}
