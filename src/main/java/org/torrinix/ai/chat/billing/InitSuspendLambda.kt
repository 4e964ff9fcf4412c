package org.torrinix.ai.chat.billing

/**
 * Блок инициализации: устанавливает соединение с биллингом.
 */
internal class InitSuspendLambda(private val provider: BillingProvider) {
    suspend fun invokeSuspend() {
        // Only connects; no purchases or product details are queried here.
        provider.ensureConnected()
    }
}
