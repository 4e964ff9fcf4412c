package app.storage.okio

import bf.u_2
import bf.y_2

import c1.v0_2

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

import m7.c0_2

import g1.g_2
import g1.c_2

/**
 * Read access to the data file at [path].
 */
open class OkioStorageSession(
    private val fileSystem: u_2,
    private val path: y_2,
) : v0_2 {

    private val closed = AtomicBoolean(false)
    
    /**
     * Reads the stored value; if the file does not exist, the default value is returned.
     */
    suspend fun readData(): Any {
        // Any read after close fails with IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            (c0_2.a(fileSystem.f(path)))
                .use { g_2.a.b(it) }
        } catch (fnf: FileNotFoundException) {
            // Existence is rechecked after the exception. A missing file yields c_2(true); if the
            // file exists now, the read is retried once and a second failure propagates.
            if (!fileSystem.a(path)) {
                c_2(true)
            } else {
                (c0_2.a(fileSystem.f(path)))
                    .use { g_2.a.b(it) }
            }
        }
    }

    /**
     * Closing only sets the flag. No file handle is held between reads.
     */
    override fun close() {
        closed.set(true)
    }



}
