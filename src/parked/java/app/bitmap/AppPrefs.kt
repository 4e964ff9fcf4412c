/*
 * Wraps the private preferences file named APP and holds the keys other classes write;
 * formatTimestamp turns epoch seconds into a date-time string in the default time zone.
 */
package app.bitmap

class AppPrefs {
    val prefs: android.content.SharedPreferences

    constructor(ctx: android.content.Context) {
        prefs = ctx.getSharedPreferences("APP", 0)
    }

    companion object {
        const val SEND_STAT = "send_stat"
        const val SEND_REF = "send_ref"
        @JvmStatic
        fun formatTimestamp(prefs: AppPrefs, timestamp: Long): String {
            return try {
                val fmt = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Seconds are multiplied by 1000 because Date expects milliseconds.
                fmt.format(java.util.Date(timestamp * 1000))
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
    }
}
