/*
 * A base activity that inflates its ViewBinding by reflection and sets it as the content view. On
 * API 30 and above it also lays the window out edge to edge with transparent system bars. It turns
 * system-bar insets into root padding and publishes each inset Rect on a shared flow, which other
 * components follow through observeInsets. Inset forwarding runs only between onResume and
 * onPause.
 */
package app.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.bitmap.AppUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.torrinix.ai.chat.helpers.hilt.HiltComponentActivity

abstract class BaseBindingActivity<VB : ViewBinding?>(bindingClass: Class<*>) : HiltComponentActivity() {

    /**
     * Has a replay of 1 and an extra buffer of 1, so a collector that starts after the insets
     * arrived still gets the latest Rect at once.
     */
    val insetsFlow = MutableSharedFlow<Rect>(1, 1, BufferOverflow.SUSPEND)

    /**
     * Collection runs in the owner's lifecycleScope, so it stops when that owner is destroyed.
     */
    fun observeInsets(owner: LifecycleOwner, onInsets: (Rect) -> Unit) {
        insetsFlow.asSharedFlow()
            .onEach { rect -> onInsets(rect) }
            .launchIn(owner.lifecycleScope)
    }

    // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) of the binding class
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy {
        // Lazy, so the layout is inflated once, on first access. The null receiver fits a static
        // method, and Boolean::class.java resolves to the primitive boolean parameter. A null
        // parent with attach set to false leaves the root unattached until setContentView.
        bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, layoutInflater, null, false) as VB
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This goes first because initContentView is what calls super.onCreate, and that must run
        // before the window and lifecycle are touched.
        initContentView(savedInstanceState)
        // Only API 30 and above, meaning strictly above Q, get edge-to-edge handling; older
        // devices keep the default layout with no inset padding or flow emissions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val root = binding!!.root
            val onInsetsReady = { view: View, rect: Rect ->
                applyInsetsPadding(view, rect)
                insetsFlow.tryEmit(rect)
            }
            window!!.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            // The detectDarkMode lambda always returns true, so the dark variant is picked; both
            // of its scrims are transparent anyway.
            val statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { true }
            val navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { true }
            enableEdgeToEdge(statusBarStyle, navigationBarStyle)
            // Insets are only forwarded while this flag is set by the lifecycle observer below
            var forwardInsets = true
            val listener = OnApplyWindowInsetsListener { v, insets ->
                if (forwardInsets) {
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // For example, a 63 px status bar and a 126 px navigation bar give Rect(0, 63,
                    // 0, 126), which becomes the root's padding and is emitted on insetsFlow.
                    onInsetsReady(v, Rect(bars.left, bars.top, bars.right, bars.bottom))
                }
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(root, listener)
            val observer = object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    forwardInsets = true
                }

                override fun onPause(owner: LifecycleOwner) {
                    forwardInsets = false
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // The observer removes itself on destroy so that it does not keep the flag
                    // closure registered.
                    lifecycle.removeObserver(this)
                }
            }
            lifecycle.addObserver(observer)
        }
    }

    /**
     * Must be called only from onCreate, and only once, because it calls super.onCreate.
     */
    fun initContentView(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation bar height is computed only while the cached value is zero or negative,
        // so it runs at most until one positive value is stored.
        if (AppUtils.cachedNavBarHeight <= 0) {
            AppUtils.getNavigationBarHeight(this)
        }
        setContentView(binding!!.root)
    }

    /**
     * Open, so subclasses can apply the insets differently; the default pads all four sides by the
     * bar sizes.
     */
    open fun applyInsetsPadding(root: View, insets: Rect) {
        root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }
}
