package analytics

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Starts Firebase, whose analytics and remote config the app uses, for a start in which its
 * content provider did not run.
 */
object AnalyticsInitializer {
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
