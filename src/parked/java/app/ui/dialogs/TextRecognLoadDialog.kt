/*
 * Shows a progress dialog while TextRecognizerHelper installs its module, then shows a toast with
 * the result and closes itself. Setup follows a fixed order: onAttach wraps the host context, then
 * inject pulls the helper from the lazily built component. This way textRecognizerHelper is set
 * before onCreateDialog starts the install. getContext and onGetLayoutInflater both hand out
 * FragmentContextWrapper instances built around this fragment.
 */
package app.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.calmebex.ai.chat.R
import app.analytics.AnalyticsInitializer
import app.bitmap.AppUtils
import app.di.FragmentComponentManager
import app.di.FragmentContextWrapper
import app.di.GeneratedComponentManager
import app.di.HiltContextUtils
import app.di.factories.FactoryEntryPoint
import app.speech.TextRecognizerHelper
import app.ui.binding.DialogProgressBinding
import app.ui.dialogs.ConfirmDialogClickListener
import app.util.ActionFunction
import app.util.Preconditions
import app.util.ToastUtils

class TextRecognLoadDialog : DialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Created once by injectContext and returned by getContext afterwards.
     */
    private var componentContext: FragmentContextWrapper? = null
    /**
     * Holds the result of isBindingContext for the first wrapped context, and lets getContext
     * return the wrapper even after super.getContext() becomes null.
     */
    private var injected = false

    /**
     * Volatile together with componentLock gives double-checked locking, so concurrent callers of
     * generatedComponent share one FragmentComponentManager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Only the first call builds the wrapper, so later calls keep the base context captured at
     * that moment.
     */
    fun injectContext() {
        if (componentContext == null) {
            val superContext = super.getContext()
            componentContext = FragmentContextWrapper(superContext, this)
            injected = HiltContextUtils.isBindingContext(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment receive the wrapper instead of the raw host context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun getContext(): Context? {
        // Returns null only while detached and never bound; otherwise it returns the wrapper,
        // creating it on demand.
        if (super.getContext() == null && !injected) {
            return null
        }
        injectContext()
        return componentContext
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Rejects an attach to a different Activity instance than the one the existing wrapper
        // resolves to.
        Preconditions.checkState(
            componentContext == null ||
                    FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained."
        )
        injectContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContext()
        // Both onAttach overloads call inject, and the hiltInjected flag turns any repeat into a
        // no-op.
        inject()
    }

    private lateinit var textRecognizerHelper: TextRecognizerHelper

    private var hiltInjected = false

    fun inject() {
        if (!hiltInjected) {
            hiltInjected = true
            // The component must implement both interfaces, or the casts throw ClassCastException.
            val hiltEntryPoint =
                generatedComponent() as TextRecognLoadDialogInjector as FactoryEntryPoint
            textRecognizerHelper = hiltEntryPoint.singletonComponent.textRecognizerHelperProvider.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AnalyticsInitializer.logEvent(null, "show_textrecogn_load_diadlog")
        val act = requireActivity()
        val binding = DialogProgressBinding.inflate(act.layoutInflater)
        // The install runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed first. On success or failure a toast is shown and the dialog dismissed, also
        // when the app is in the background.
        lifecycleScope.launch {
            // Only the install result picks the message; context may be null by then, which is why
            // the app context is the fallback.
            if (textRecognizerHelper.installModule(ActionFunction(16, binding))) {
                ToastUtils.makeText(context ?: AppUtils.getAppContext(), R.string.text_recogn_module_loaded).show()
            } else {
                ToastUtils.makeText(context ?: AppUtils.getAppContext(), R.string.error_load_text_recogn_module).show()
            }
            dismissAllowingStateLoss()
        }
        // Converts 4dp to pixels for the side insets; at density 2.75 this gives 11 px after
        // truncation.
        val popupWidth = (4 * act.resources.displayMetrics.density).toInt()
        val builder = MaterialAlertDialogBuilder(act, R.style.MaterialAlertDialog_rounded_bg_black)
        builder.setBackgroundInsetStart(popupWidth)
        builder.setBackgroundInsetEnd(popupWidth)
        builder.setView(binding.root)
        builder.setNegativeButton(
            builder.context.getText(R.string.cancel),
            ConfirmDialogClickListener(2, this)
        )
        val dialog: Dialog = builder.create()
        // Dims the screen behind the dialog to 80 percent.
        dialog.window?.setDimAmount(0.8f)
        return dialog
    }
}
