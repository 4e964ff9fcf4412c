package app.storage.okio

import bf.o_2
import bf.y_2

import c1.c1_2

internal object OkioCanonicalPathFunction : (y_2, o_2) -> c1_2 {

    /**
     * Creates a [c1_2] for the normalized form of [path].
     */
    override fun invoke(path: y_2, fileSystem: o_2): c1_2 {
        // fileSystem is ignored, so the result depends only on path.
        return c1_2(pb.b_2.i(path.a.o(), true).a.o())
    }
}
