package org.torrinix.ai.chat.ui.dialogs

import androidx.viewbinding.ViewBinding

/**
 * The base Hilt would generate for LangSelectDialog: a bottom sheet injected on attach. It stays
 * generic so the sheet can read the binding type from LangSelectDialog's direct superclass.
 */
abstract class Hilt_LangSelectDialog<VB : ViewBinding>(isFullscreen: Boolean) : CommonDialog<VB>(isFullscreen)
