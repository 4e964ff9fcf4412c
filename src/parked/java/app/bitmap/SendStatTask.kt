/*
 * A runnable that stores "1" under SEND_STAT when kind is 0 and under SEND_REF for any other kind,
 * saving through apply, which does not block.
 */
package app.bitmap

class SendStatTask : Runnable {
    private val owner: AppPrefs
    private val kind: Int
    constructor(owner: AppPrefs, kind: Int) {
        this.owner = owner
        this.kind = kind
    }
    override fun run() {
        when (kind) {
            0 -> {
                owner.prefs.edit().putString(AppPrefs.SEND_STAT, "1").apply()
            }
            else -> {
                owner.prefs.edit().putString(AppPrefs.SEND_REF, "1").apply()
            }
        }
    }
}
