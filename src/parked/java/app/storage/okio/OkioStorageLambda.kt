/*
 * Bundles two storage actions in one function object, chosen by kind, and both act on the
 * OkioStorage passed in.
 */
package app.storage.okio

import bf.y_2

/**
 * Kind 0 resolves the normalized absolute path of [storage]; any other kind
 * removes that path from the active paths.
 */
internal class OkioStorageLambda (
    private val storage: OkioStorage,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val path = storage.producePath.invoke() as y_2
                // Fails with IllegalStateException, naming producePath and the path it gave,
                // whenever the helper call returns -1.
                check(cf.c_2.a(path) != -1) {
                    "OkioStorage requires absolute paths, but " +
                            "did not get an absolute path from producePath = ${this.storage.producePath}, instead " +
                            "got $path"
                }

                return pb.b_2.i(path.a.o(), true)
            }
            else -> {
                synchronized(OkioStorage.activePathsLock) {
                    // Removing a path that is absent is a no-op.
                    OkioStorage.activePaths.remove((this.storage.store.value as y_2).a.o())
                }

                return Unit
            }
        }
    }
}
