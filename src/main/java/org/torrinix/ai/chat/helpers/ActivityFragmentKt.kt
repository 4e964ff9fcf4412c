/*
 * Extension helpers for Fragments and Activities that handle density conversion, system-bar
 * insets, bar visibility and bar colours. fitWindow switches the window to edge-to-edge and passes
 * the top and bottom system-bar sizes to a callback. It reports them at once when insets are
 * already available and again on every later inset change. getNavigationBarHeight keeps the
 * largest API 30+ inset in a file-level variable, which updateNavBarHeight checks before querying.
 * hideSystemBars and the colour setters act directly on window flags.
 */
@file:JvmName("ActivityFragmentKt")

package org.torrinix.ai.chat.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import splitties.resources.color

/**
 * Truncates toward zero: at density 2.75, dp(5) gives 13.75, returned as 13. The Float overload
 * keeps the fraction.
 */
fun Fragment.dp(v: Int): Int = (v * requireContext().resources.displayMetrics.density).toInt()
fun Fragment.dp(v: Float): Float = v * requireContext().resources.displayMetrics.density

fun FragmentActivity.fitWindow(callback: (top: Int, bottom: Int) -> Unit) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Root insets are null until the decor view is attached. In that case only the listener below
    // reports sizes.
    val initialInsets = ViewCompat.getRootWindowInsets(window.decorView)
    if (initialInsets != null) {
        val systemInsets = initialInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        callback(systemInsets.top, systemInsets.bottom)
    }
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        callback(systemInsets.top, systemInsets.bottom)
        // CONSUMED stops dispatch to child views, so the callback is the only place these insets
        // get applied.
        WindowInsetsCompat.CONSUMED
    }
}

fun Fragment.fitWindow(callback: (top: Int, bottom: Int) -> Unit) {
    requireActivity().fitWindow(callback)
}


/**
 * Largest navigation-bar height seen on API 30+, or -1 before any such read. It never decreases.
 */
private var curNavHeight = -1
fun Context.getNavigationBarHeight() : Int
{
    val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val h = manager.currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
        // Keeping the maximum means a later read that sees a smaller inset, such as 0, still
        // returns the earlier height.
        if (curNavHeight < h) curNavHeight = h
        return curNavHeight
    }

    val defaultDisplay = manager.defaultDisplay

    val size = Point()
    val realSize = Point()
    if(defaultDisplay!=null) {
        defaultDisplay.getSize(size)
        defaultDisplay.getRealSize(realSize)
    }

    // Below API 30 the bar size is the gap between the real display size and the app area. For
    // example, a real height of 2400 and a usable height of 2274 gives 126. The width gap is
    // checked first, to cover a bar at the side.
    if(size.x < realSize.x) return realSize.x - size.x
    if(size.y < realSize.y) return realSize.y - size.y
    // With no gap, or with a null display, the method falls back to 56dp in pixels, which is 168
    // at density 3.
    return (56f * resources.displayMetrics.density).toInt()
}

/**
 * Queries only while the cache holds no positive height. Below API 30 the cache is never set, so
 * every call queries again and discards the result.
 */
fun Context.updateNavBarHeight() {
    if(curNavHeight>0) return
    getNavigationBarHeight()
}






/**
 * Lets the window draw under the bars and into short-edge cutouts, then hides both the status bar
 * and the navigation bar.
 */
fun FragmentActivity.hideSystemBars(rootView: View) {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = rootView.windowInsetsController
        // With a null controller, nothing is hidden on API 30+.
        if (controller != null) {
            controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsets.Type.systemBars())
        }
    } else {
        @Suppress("DEPRECATION")
        rootView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE)
    }
}





@Suppress("DEPRECATION")
fun Activity.getStatusBarHeight(): Int {
    val statusBarHeight: Int
    try {
        // Reads the platform status_bar_height dimension first. If that resource is absent, the
        // top of the visible display frame is used instead.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        } else {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            statusBarHeight = rect.top
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception yields 36dp in pixels, for example 108 at density 3.
        return (36f * resources.displayMetrics.density).toInt()
    }
    return statusBarHeight
}

fun Activity.setStatusBarColorRes(colorRes: Int) {
    // colorRes is a colour resource id that color() resolves, not an ARGB value.
    window.statusBarColor = color(colorRes)
}

fun Activity.setNavBarColorRes(colorRes: Int) {
    window.navigationBarColor = color(colorRes)
}
