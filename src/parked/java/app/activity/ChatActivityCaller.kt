package app.activity

import org.torrinix.ai.chat.ui.activities.ChatActivity

// Returns one of the activity's values, chosen by [importance].
class ChatActivityCaller(
    private val context: ChatActivity,
    private val importance: Int
) : () -> Any? {
    /**
     * Any value other than 0 or 1 returns the default creation extras.
     */
    override fun invoke(): Any? = when (importance) {
        0 -> context.defaultViewModelProviderFactory
        1 -> context.viewModelStore
        else -> context.defaultViewModelCreationExtras
    }
}
