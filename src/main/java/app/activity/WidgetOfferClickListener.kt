/*
 * Handles the buttons of the widget offer screen, chosen by mode: 0 goes back, and any other value
 * asks the launcher to pin the 4x1 home screen widget.
 */
package app.activity

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.torrinix.ai.chat.ui.activities.WidgetOfferActivity
import org.torrinix.ai.chat.ui.widget.Widget4x1
import org.calmebex.ai.chat.R

class WidgetOfferClickListener(
    private val activity: WidgetOfferActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val manager = activity.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
                // Widget pin requests exist only from API 26, so older devices take no action
                // here.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (manager.isRequestPinAppWidgetSupported) {
                        val provider = ComponentName(activity, Widget4x1::class.java)
                        val callbackIntent = Intent(activity, Widget4x1::class.java)
                        // After the user pins the widget, the system sends this broadcast to
                        // Widget4x1; FLAG_UPDATE_CURRENT reuses the existing intent for request
                        // code 505, and FLAG_IMMUTABLE sets the mutability that newer Android
                        // versions require.
                        val pinnedCallback = PendingIntent.getBroadcast(activity, 505, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        manager.requestPinAppWidget(provider, null, pinnedCallback)
                    } else {
                        AlertDialog.Builder(activity).setMessage(R.string.msg_widget_unsupported).show()
                    }
                }
            }
        }
        return
    }
}
