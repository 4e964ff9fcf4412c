package app.common

/**
 * Whether the splash has already asked the home screen widgets to refresh in this process.
 */
object WidgetState {
    var updateSent = false
}
