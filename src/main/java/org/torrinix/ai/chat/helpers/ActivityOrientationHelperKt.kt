/*
 * Requests screen orientations for an Activity, or for a Fragment's host activity, and reports the
 * current orientation. Lock pins the current orientation, and unlock hands rotation back to the
 * user setting.
 */
@file:JvmName("ActivityOrientationHelperKt")

package org.torrinix.ai.chat.helpers

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.fragment.app.Fragment

fun Activity.orientationToPortrait() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Activity.orientationToLandscape() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}


fun Activity.orientationUnlock() {
    // SCREEN_ORIENTATION_USER follows the user's rotation preference instead of a fixed
    // orientation.
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
}

fun Fragment.orientationUnlock() {
    requireActivity().orientationUnlock()
}



/**
 * Any configuration other than landscape, including an undefined orientation, locks to portrait.
 */
fun Activity.orientationLock() {
    requestedOrientation =
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
}

fun Fragment.orientationLock() {
    requireActivity().orientationLock()
}



/**
 * Both checks return false when the configuration orientation is undefined.
 */
fun Context.orientationIsLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
fun Context.orientationIsPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
