/*
 * Bottom sheet that lists app languages through LanguageAdapter and opens expanded. When it is
 * destroyed, it recreates the host activity if the app locale's language changed while it was
 * open. The fragment is also its own component holder: the component manager is created lazily
 * under a lock, its context is wrapped in FragmentContextWrapper, and injection through
 * LanguageDialogInjector runs once on the first attach.
 */
package app.ui.dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import app.chat.adapter.LanguageAdapter
import app.contextwrap.FragmentContextWrapper
import app.extensions.runOnDestroy
import app.holders.ComponentHolder
import app.managers.FragmentComponentManager
import app.support.Checks
import app.support.HiltContextUtils
import app.ui.binding.LangSelectBinding
import java.util.Locale

class LanguageDialogFragment : BaseBottomSheetDialogFragment(), ComponentHolder {

    /**
     * Volatile so that the double-checked locking in generatedComponent sees a manager that
     * another thread has fully set.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var componentContext: FragmentContextWrapper? = null
    /**
     * When true, getContext returns the wrapper even after the fragment's base context is gone.
     */
    private var contextInjected: Boolean = false
    private val componentLock = Any()
    private var injected = false

    init {
        expandOnStart = true
    }

    /**
     * Sorted by display name in the default locale, then the six codes below are moved to the
     * front in their listed order. "in" is not in the first list, so removeAll skips it and it is
     * added anyway: 15 codes minus 5 removed plus 6 inserted gives 16 locales.
     */
    private val languages = "en,es,fr,de,nl,pt,it,sv,da,pl,ru,zh,ja,ko,ar"
        .split(',')
        .sortedWith(compareBy { Locale.forLanguageTag(it).displayLanguage })
        .toMutableList()
        .apply {
            val u = "en,pt,es,de,fr,in".split(',')
            removeAll(u)
            addAll(0, u)
        }
        .map { Locale.forLanguageTag(it) }

    private var currentLocale: Locale? = null

    private val adapter = LanguageAdapter(this)

    /**
     * Cloning the inflater with the wrapper context makes the views inflated for this fragment see
     * FragmentContextWrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val u = super.onGetLayoutInflater(savedInstanceState)
        return u.cloneInContext(FragmentContextWrapper(u, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!! as LangSelectBinding).recycler.adapter = adapter

        // Records the language in use when the view is created, taking the first application
        // locale or the default locale if there is none.
        currentLocale = AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()

        adapter.setMessages(languages)

        (binding!! as LangSelectBinding).close.setOnClickListener {
            dismiss()
        }

        // Only the language codes are compared, so a change of country alone, such as en-US to
        // en-GB, does not recreate the activity.
        lifecycle.runOnDestroy {

            if (currentLocale == null)
                return@runOnDestroy

            val u = AppCompatDelegate.getApplicationLocales()
            val currentLocale = u.get(0) ?: Locale.getDefault()

            val newLocale = currentLocale?.language
            val oldLocale = this.currentLocale?.language

            if (oldLocale != newLocale)
                activity?.recreate()
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): LangSelectBinding {
        val binding = LangSelectBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun generatedComponent(): Any {

        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null)
                    componentManager = FragmentComponentManager(this)
            }
        }

        return componentManager!!.generatedComponent()
    }

    fun initializeComponentContext() {

        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            // The wrapper is built once; later calls reuse it even if the base context changes.
            contextInjected = HiltContextUtils.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {

        // After detach this returns null unless the fix-disabled flag was set when the wrapper was
        // created.
        if (super.getContext() == null && !contextInjected)
            return null

        initializeComponentContext()

        return componentContext
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val context = componentContext

        // Fails if a second attach comes with a different activity than the one the existing
        // wrapper belongs to.
        Checks.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )

        initializeComponentContext()

        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single run.
        if (!injected) {
            injected = true
            (generatedComponent() as LanguageDialogInjector).
            injectLanguageDialogFragment(this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        initializeComponentContext()

        if (!injected) {
            injected = true
            (generatedComponent() as LanguageDialogInjector).
            injectLanguageDialogFragment(this)
        }
    }

}
