package org.torrinix.ai.chat.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Проверка премиума: запрашивает покупки по подпискам, а при отсутствии активной подписки
 * запрашивает встроенные покупки. После этого в главном потоке запускает обработку с [block].
 */
internal class CheckPremiumSuspendLambda(
    private val provider: BillingProvider,
    private val block: (Boolean) -> Unit
) {
    suspend fun invokeSuspend() {
        provider.queryPurchasesAsync("subs")
        // In-app purchases are queried only when hasSubscription() is false after the subscription
        // query.
        if (!provider.hasSubscription()) {
            provider.queryPurchasesAsync("inapp")
        }
        // The result handler runs on the main thread, after both queries finish.
        withContext(Dispatchers.Main) {
            CheckPremiumResultSuspendLambda(provider, block).invokeSuspend()
        }
    }
}

/**
 * Hands the premium state to the caller's block.
 */
internal class CheckPremiumResultSuspendLambda(
    private val provider: BillingProvider,
    private val block: (Boolean) -> Unit
) {
    fun invokeSuspend() = block(provider.hasSubscription())
}
