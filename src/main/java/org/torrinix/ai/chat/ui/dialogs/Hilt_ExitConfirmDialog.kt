package org.torrinix.ai.chat.ui.dialogs

/**
 * The base Hilt would generate for ExitConfirmDialog: a DialogFragment injected on attach.
 */
abstract class Hilt_ExitConfirmDialog : BaseFragmentDialog()
