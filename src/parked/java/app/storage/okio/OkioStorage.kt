package app.storage.okio

import bd.m_2

import bf.o_2
import bf.u_2
import bf.y_2

import java.util.LinkedHashSet

import c1.c1_2

import g1.f_2

class OkioStorage (private val fileSystem: u_2, val producePath: f_2) {

    val canonicalPathFunction: (y_2, o_2) -> c1_2 = OkioCanonicalPathFunction
    // Lazily resolved normalized absolute path
    val store: m_2 = m_2(OkioStorageLambda(this, 0))


    companion object {
        // Paths of the storages in use, guarded by activePathsLock
        internal val activePaths = LinkedHashSet<String>()
        internal val activePathsLock = qb.a_2(8)
    }

}
