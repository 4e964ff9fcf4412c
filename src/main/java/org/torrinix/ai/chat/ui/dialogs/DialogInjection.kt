package org.torrinix.ai.chat.ui.dialogs

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Does what the Hilt_X base that Hilt's Gradle plugin would generate for each @AndroidEntryPoint
 * dialog does on attach: the fragment component (App_HiltComponents.FragmentC, which implements
 * every X_GeneratedInjector) fills the dialog's @Inject fields. The dialog bases call it once.
 */
internal fun injectDialog(dialog: Fragment) {
    val component = FragmentComponentManager(dialog).generatedComponent()
    when (dialog) {
        is CrossOfferDialog -> (component as CrossOfferDialog_GeneratedInjector).injectCrossOfferDialog(dialog)
        is DeleteConfirmDialog -> (component as DeleteConfirmDialog_GeneratedInjector).injectDeleteConfirmDialog(dialog)
        is ExitConfirmDialog -> (component as ExitConfirmDialog_GeneratedInjector).injectExitConfirmDialog(dialog)
        is RateDialogFragment -> (component as RateDialogFragment_GeneratedInjector).injectRateDialogFragment(dialog)
        is RenameDialog -> (component as RenameDialog_GeneratedInjector).injectRenameDialog(dialog)
        is GetMessagesDialog -> (component as GetMessagesDialog_GeneratedInjector).injectGetMessagesDialog(dialog)
        is LangSelectDialog -> (component as LangSelectDialog_GeneratedInjector).injectLangSelectDialog(dialog)
        is SpeechDialog -> (component as SpeechDialog_GeneratedInjector).injectSpeechDialog(dialog)
        is TextRecognLoadConfirmDialog -> (component as TextRecognLoadConfirmDialog_GeneratedInjector).injectTextRecognLoadConfirmDialog(dialog)
        is TextRecognLoadDialog -> (component as TextRecognLoadDialog_GeneratedInjector).injectTextRecognLoadDialog(dialog)
    }
}
