/*
 * Loads an app id's config from the database when the cache misses, with 20 passed to the base
 * class. A missing stored record gives null. Otherwise the stored bytes go through owner.F and
 * owner.E, and the result is whatever owner.j then maps to the id.
 */
package app.config

import com.google.android.gms.internal.measurement.d0_2
import app.config.b4_2
import app.config.h1_2
import app.config.o1_2

class ConfigCache(val owner: h1_2) : androidx.recyclerview.widget.j1_2(20) {
    override fun c(o: Any?): Any? {
        val appId = o as String
        q6.z_2.e(appId)
        owner.x()
        q6.z_2.e(appId)
        val database = owner.b.c
        b4_2.S(database)
        val storedConfig: f7.e_2? = database.E0(appId)
        if (storedConfig == null) {
            return null
        }
        val logger = (owner.a as o1_2).f
        o1_2.l(logger)
        logger.n.g(appId, "Populate EES config from database on cache miss. appId")
        owner.E(appId, owner.F(appId, storedConfig.b as ByteArray))
        val cache = owner.j
        // Copy the cache entries under its lock, then look up the app id in the copy.
        val snapshot = synchronized(cache.g as qb.a_2) {
            val entries = ((cache.f as re.d_2).b as LinkedHashMap<*, *>).entries
            val copy = LinkedHashMap<Any?, Any?>(entries.size)
            for (entry in ((cache.f as re.d_2).b as LinkedHashMap<*, *>).entries) {
                copy[entry.key] = entry.value
            }
            copy
        }
        // The lookup reads the copy, so it runs outside the lock; if there is no entry, the result
        // is null.
        return snapshot[appId] as d0_2?
    }

}
