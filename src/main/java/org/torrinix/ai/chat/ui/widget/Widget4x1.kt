/*
 * Builds the home-screen widget so that tapping anywhere on it opens the chat screen.
 */
package org.torrinix.ai.chat.ui.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import org.calmebex.ai.chat.R
import org.torrinix.ai.chat.ui.activities.ChatActivity

class Widget4x1 : AppWidgetProvider() {

    companion object {
        const val ZERO = 0
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {

        // Each widget id gets a freshly built layout, so no view state carries over between
        // instances.
        appWidgetIds.forEach {
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.widget_4x1)

            val intent = Intent(context, ChatActivity::class.java)
            intent.action = "action_widget_chat"
            // Every id uses request code 171 (ZERO + 171) and the same intent, so all instances
            // share one PendingIntent, which FLAG_UPDATE_CURRENT refreshes.
            views.setOnClickPendingIntent(
                R.id.widgetFrame,
                PendingIntent.getActivity(
                    context,
                    ZERO + 171,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            // Until this call the tap handler is not attached to that widget instance.
            appWidgetManager.updateAppWidget(it, views)
        }
    }
}
