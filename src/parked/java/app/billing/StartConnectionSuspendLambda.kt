package app.billing

import he.b_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Запуск подключения к Google Billing API.
 */
internal class StartConnectionSuspendLambda(private val provider: BillingProvider) {
    suspend fun invokeSuspend() {
        // Suspends until BillingClientListener resumes through b_2 when setup finishes or the
        // service disconnects.
        return suspendCancellableCoroutine { continuation ->
            val resumer = b_2(continuation)
                provider
                    .billingClient
                    .startConnection(BillingClientListener(resumer, provider))
        }
    }
}
