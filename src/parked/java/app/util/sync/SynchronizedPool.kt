/*
 * Serializes the base pool's acquire and release on one private lock, so threads can share the
 * pool.
 */
package app.util.sync

import app.util.pool.ObjectPool

class SynchronizedPool<T : Any>(maxPoolSize: Int) : ObjectPool<T>(maxPoolSize) {

    private val lock = Any()
    override fun acquire(): T? = synchronized(lock) { super.acquire() }

    override fun release(instance: T): Boolean = synchronized(lock) { super.release(instance) }
}
