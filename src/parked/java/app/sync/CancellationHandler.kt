/*
 * Cancels the semaphore when invoked, ignoring the cause; any kind other than 0 first clears a
 * field of the semaphore through SemaphoreImpl.updater.
 */
package app.sync

import kotlin.jvm.internal.Lambda

class CancellationHandler(
	val semaphore: SemaphoreImpl,
	val seg: Cell,
	val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

	override fun invoke(cause: Any?): Any? {
		when (this.kind) {
			0 -> {
				semaphore.cancel(null)
				return Unit
			}
		}
		SemaphoreImpl.updater.set(semaphore, null)
		semaphore.cancel(null)
		return Unit
	}
}
