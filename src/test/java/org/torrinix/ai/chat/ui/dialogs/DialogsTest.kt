/*
 * Exercises the app's dialog fragments inside HiltHost. HiltHost gives Hilt's fragment injection
 * one object that acts as every component and injector it asks for, so the rate dialog receives
 * the host's PrefManager. Tests register result listeners for the keys the dialogs send, open a
 * dialog and find its views once the main looper has run. They then drive the views with clicks or
 * touches and check the returned bundles, toasts, started intents and the rated flag.
 */
package org.torrinix.ai.chat.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.willy.ratingbar.BaseRatingBar
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.helpers.PrefManager

/** Plays the @AndroidEntryPoint activity: its fragment component injects the dialogs it hosts. */
class HiltHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so it is made on first use after the activity exists; one instance is both injected
     * and read by the tests.
     */
    val prefs by lazy { PrefManager(this, BillingProvider(this)) }
    /** Stands for both the activity component and the fragment component it builds. */
    private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        FragmentComponentBuilder, FragmentComponent, RateDialogFragment_GeneratedInjector,
        RenameDialog_GeneratedInjector, DeleteConfirmDialog_GeneratedInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        // Only the rate dialog receives anything, the host's prefs; rename and delete get nothing
        // injected.
        override fun injectRateDialogFragment(d: RateDialogFragment) = RateDialogFragment_MembersInjector.injectPrefManager(d, prefs)
        override fun injectRenameDialog(d: RenameDialog) {}
        override fun injectDeleteConfirmDialog(d: DeleteConfirmDialog) {}
    }

    /**
     * Hilt's fragment code reaches its components through this getter on the host activity.
     */
    override fun generatedComponent(): Any = component

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window and every dialog inflate with the app's theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val host = Robolectric.buildActivity(HiltHost::class.java).setup().get()
    /**
     * Keeps the latest bundle for each result key; a second result under the same key replaces the
     * first.
     */
    private val results = mutableMapOf<String, Bundle>()

    @Before
    fun setUp() {
        for (key in listOf("renamed_history", "delete_history", FileTypeSelectDialog.FRK_VIEW_CLICK))
            // The host is already resumed after setup, so results reach these listeners as soon as
            // a dialog sets them.
            host.supportFragmentManager.setFragmentResultListener(key, host) { k, b -> results[k] = b }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles first so the show transaction has committed. Throws if the tag, its dialog or the view
     * id is missing.
     */
    private fun <T : View> shown(tag: String, id: Int): T {
        idle()
        return (host.supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment)
            .requireDialog().findViewById<T>(id)!!
    }

    private fun rate(stars: Int) {
        RateDialogFragment.show(host.supportFragmentManager)
        val bar = shown<BaseRatingBar>("rate_dialog", R.id.rating_bar)
        val button = shown<View>("rate_dialog", R.id.btn_rate)
        assertFalse("no star picked yet", button.isEnabled)
        // A single release at (stars - 0.5) / 5 of the bar's width lands mid-star: 3 stars on a
        // 500 px bar gives x = 250.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width * (stars - 0.5f) / 5, 1f, 0))
        assertTrue(button.isEnabled)
        button.performClick()
        idle()
    }

    @Test
    fun fiveStarsOpenTheStoreAndMarkRated() {
        rate(5)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=org.torrinix.ai.chat", intent.dataString)
        assertTrue(host.prefs.isRated)
    }

    @Test
    fun fewerStarsThankTheUserAndMarkRated() {
        rate(3)
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity)
        assertEquals(host.getString(R.string.thanks_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(host.prefs.isRated)
    }

    @Test
    fun renameRejectsBlankNameThenSendsIdAndNewName() {
        RenameDialog.show("renamed_history", "Old", host.supportFragmentManager, "id" to 7L)
        val ok = shown<View>("rename", android.R.id.button1)
        // The edit field is found as the dialog's focused view, so the dialog must give it focus
        // when shown.
        val edit = ok.rootView.findFocus() as android.widget.EditText
        // A name made only of spaces counts as blank: it shows a toast and sends no result.
        edit.setText("  ")
        ok.performClick()
        assertEquals(host.getString(R.string.name_cannot_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(results.isEmpty())
        edit.setText("New")
        ok.performClick()
        // The extra pair passed to show comes back in the result next to the new name.
        assertEquals(7L, results["renamed_history"]!!.getLong("id"))
        assertEquals("New", results["renamed_history"]!!.getString("new_name"))
    }

    @Test
    fun deleteConfirmSendsItsResult() {
        DeleteConfirmDialog.show("delete_history", "Delete?", host.supportFragmentManager, "id" to 7L)
        shown<View>("delete", android.R.id.button1).performClick()
        idle()
        assertEquals(7L, results["delete_history"]!!.getLong("id"))
    }

    @Test
    fun fileTypeSheetSendsTheTappedOption() {
        FileTypeSelectDialog.show(host)
        shown<View>("file_type_select", R.id.typePdf).performClick()
        idle()
        // The sheet sends the id of the tapped option under "id".
        assertEquals(R.id.typePdf, results[FileTypeSelectDialog.FRK_VIEW_CLICK]!!.getInt("id"))
    }
}
