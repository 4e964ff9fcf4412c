package app.providers

import android.content.Context
import splitties.init.AppCtxInitializer

/**
 * Runs the App Startup initializer of appCtx, which the manifest's InitializationProvider lists,
 * for a start in which that provider did not run; App Startup runs it only once.
 */
object AppInitializer {
    fun initialize(context: Context) {
        androidx.startup.AppInitializer.getInstance(context).initializeComponent(AppCtxInitializer::class.java)
    }
}
