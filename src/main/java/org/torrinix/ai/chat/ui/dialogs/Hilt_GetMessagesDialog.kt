package org.torrinix.ai.chat.ui.dialogs

/**
 * The base Hilt would generate for GetMessagesDialog: a DialogFragment injected on attach.
 */
abstract class Hilt_GetMessagesDialog : BaseFragmentDialog()
