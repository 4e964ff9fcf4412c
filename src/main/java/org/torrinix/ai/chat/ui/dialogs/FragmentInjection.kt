/*
 * Fills the @Inject fields of fragments and dialogs when they attach. The base dialog classes call
 * injectFragment from onAttach. It looks up the fragment's component and picks the component's
 * injector for the fragment's type, and a weak set makes sure each instance is filled once.
 */
package org.torrinix.ai.chat.ui.dialogs

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.util.Collections
import java.util.WeakHashMap
import org.torrinix.ai.chat.ui.fragments.MainChatFragment
import org.torrinix.ai.chat.ui.fragments.MainChatFragment_GeneratedInjector

/**
 * Weak keys let a destroyed fragment be collected. Fragment's equals is identity, so two instances
 * never count as one.
 */
private val injected = Collections.newSetFromMap(WeakHashMap<Fragment, Boolean>())

/**
 * Does what the Hilt_X base that Hilt's Gradle plugin would generate for each @AndroidEntryPoint
 * fragment does on attach: the fragment component (App_HiltComponents.FragmentC, which implements
 * every X_GeneratedInjector) fills the fragment's @Inject fields, once per fragment.
 */
internal fun injectFragment(fragment: Fragment) {
    // add returns false for an instance already in the set, so a second attach of the same
    // fragment injects nothing.
    if (!injected.add(fragment)) return
    val component = FragmentComponentManager(fragment).generatedComponent()
    // Only the listed types are injected; a fragment of another type returns with no fields set
    // here.
    when (fragment) {
        is MainChatFragment -> (component as MainChatFragment_GeneratedInjector).injectMainChatFragment(fragment)
        is CrossOfferDialog -> (component as CrossOfferDialog_GeneratedInjector).injectCrossOfferDialog(fragment)
        is DeleteConfirmDialog -> (component as DeleteConfirmDialog_GeneratedInjector).injectDeleteConfirmDialog(fragment)
        is ExitConfirmDialog -> (component as ExitConfirmDialog_GeneratedInjector).injectExitConfirmDialog(fragment)
        is RateDialogFragment -> (component as RateDialogFragment_GeneratedInjector).injectRateDialogFragment(fragment)
        is RenameDialog -> (component as RenameDialog_GeneratedInjector).injectRenameDialog(fragment)
        is GetMessagesDialog -> (component as GetMessagesDialog_GeneratedInjector).injectGetMessagesDialog(fragment)
        is LangSelectDialog -> (component as LangSelectDialog_GeneratedInjector).injectLangSelectDialog(fragment)
        is SpeechDialog -> (component as SpeechDialog_GeneratedInjector).injectSpeechDialog(fragment)
        is TextRecognLoadConfirmDialog -> (component as TextRecognLoadConfirmDialog_GeneratedInjector).injectTextRecognLoadConfirmDialog(fragment)
        is TextRecognLoadDialog -> (component as TextRecognLoadDialog_GeneratedInjector).injectTextRecognLoadDialog(fragment)
    }
}
