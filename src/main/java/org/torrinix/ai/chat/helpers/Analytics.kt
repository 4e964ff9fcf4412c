package org.torrinix.ai.chat.helpers

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import io.appmetrica.analytics.AppMetrica
import org.torrinix.ai.chat.BuildConfig

/**
 * Sends the event to Firebase Analytics and AppMetrica; AppMetrica gets the bundle entries that
 * have a value.
 */
fun logAnalytic(name: String, bundle: Bundle? = null) {
    Firebase.analytics.logEvent(name, bundle)
    val attributes = bundle?.let { params ->
        params.keySet().mapNotNull { key -> params.get(key)?.let { key to it } }.toMap()
    }
    AppMetrica.reportEvent(name, attributes)
}

/**
 * The message is built only in debug builds.
 */
inline fun logD(msg: () -> String) {
    if (BuildConfig.DEBUG) Log.d("AiChat", msg())
}
