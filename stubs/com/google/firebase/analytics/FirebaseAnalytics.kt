// Stand-in for Firebase Analytics (not served here): events go to the log, nowhere else.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "$name $params")
    }
}

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics get() = instance
