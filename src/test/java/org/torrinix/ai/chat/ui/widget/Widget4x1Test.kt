/*
 * Checks the 4x1 home screen widget with Robolectric's AppWidgetManager shadow. A widget created
 * from its layout must open the chat screen when tapped. The add-widget listener must pin one when
 * the launcher supports pinning, and otherwise show a dialog saying it cannot.
 */
package org.torrinix.ai.chat.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.activities.WidgetOfferActivity
import app.activity.WidgetOfferClickListener

@RunWith(RobolectricTestRunner::class)
class Widget4x1Test {
    // Not created: its Hilt injection needs the generated component, and the listener needs none.
    private val activity = Robolectric.buildActivity(WidgetOfferActivity::class.java).get()
    private val manager = AppWidgetManager.getInstance(activity)
    private val widget = ComponentName(activity, Widget4x1::class.java)

    @Test
    fun tappingTheWidgetOpensTheChat() {
        // Robolectric instantiates the provider and returns its rendered views, so the click fires
        // the intent the provider set on the frame.
        val id = shadowOf(manager).createWidget(Widget4x1::class.java, R.layout.widget_4x1)
        shadowOf(manager).getViewFor(id)!!.findViewById<View>(R.id.widgetFrame)!!.performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun addWidgetPinsItOrSaysTheLauncherCannot() {
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        WidgetOfferClickListener(activity, 1).onClick(View(activity))
        assertEquals(1, manager.getAppWidgetIds(widget).size)
        assertNull(ShadowDialog.getLatestDialog())

        // With pinning unsupported no widget is added; the count stays at the one from before, and
        // a dialog shows msg_widget_unsupported.
        shadowOf(manager).setRequestPinAppWidgetSupported(false)
        WidgetOfferClickListener(activity, 1).onClick(View(activity))
        assertEquals(1, manager.getAppWidgetIds(widget).size)
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!
        assertEquals(activity.getString(R.string.msg_widget_unsupported), message.text.toString())
    }
}
