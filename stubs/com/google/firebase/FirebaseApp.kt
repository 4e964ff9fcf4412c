// Stand-in for Firebase's FirebaseApp (Firebase is not served here): it holds the application
// context that the other Firebase stand-ins read.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            app ?: FirebaseApp(context.applicationContext).also { app = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = app ?: throw IllegalStateException("FirebaseApp is not initialized")
    }
}
