package org.torrinix.ai.chat.billing

import org.torrinix.ai.chat.helpers.OnceResumeContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Запуск подключения к Google Billing API.
 */
internal class StartConnectionSuspendLambda(private val provider: BillingProvider) {
    suspend fun invokeSuspend() {
        // Suspends until BillingClientListener resumes through OnceResumeContinuation when setup finishes or the
        // service disconnects.
        return suspendCancellableCoroutine { continuation ->
            val resumer = OnceResumeContinuation(continuation)
                provider
                    .billingClient
                    .startConnection(BillingClientListener(resumer, provider))
        }
    }
}
