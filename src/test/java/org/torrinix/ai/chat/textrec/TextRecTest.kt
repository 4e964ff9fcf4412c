/*
 * Tests text recognition from module install through to recognized text in the chat input.
 * TextRecognizerHelper is checked alone first. Then ChatActivity's scan button is driven both
 * ways: while the OCR module is missing, a confirm dialog leads to a download dialog that closes
 * with a toast; once it is present, scan offers a source sheet, the picked image goes to
 * CropActivity, and its result fills the input.
 */
package org.torrinix.ai.chat.textrec

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ui.dialogs.OptionsSheetFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.textrec.TextRecognizerHelper.Availability
import org.torrinix.ai.chat.ui.activities.ChatActivity
import org.torrinix.ai.chat.ui.activities.CropActivity
import org.torrinix.ai.chat.until

/**
 * Native graphics make Canvas drawing produce real pixels, which the recognizer test must read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextRecTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * The tests read ocrAvailable here after the activity has changed it, so this must see the
     * same stored preferences.
     */
    private val prefs by lazy { PrefManager(ctx, BillingProvider(ctx)) }


    @Test
    fun missingOcrModuleInstallsWithProgressAndStaysAvailable() {
        val helper = TextRecognizerHelper(ctx, prefs)
        assertEquals(Availability.NotAvailable, awaitMain { helper.checkModule() })
        val progress = mutableListOf<Int>()
        assertTrue(awaitMain { helper.installModule { progress += it } })
        // five download steps, then the completed state closes the bar at 100
        assertEquals(listOf(20, 40, 60, 80, 100, 100), progress)
        assertTrue(prefs.ocrAvailable)
        // A new helper over the same prefs reports Present, so availability outlives the instance
        // that installed it.
        assertEquals(Availability.Present, awaitMain { TextRecognizerHelper(ctx, prefs).checkModule() })
    }

    private fun openChat() = Robolectric.buildActivity(ChatActivity::class.java).setup().get()

    /** Taps scan, agrees to load the module, runs [whileLoading] and waits for the download dialog to close; returns its toast. */
    private fun ChatActivity.downloadModule(whileLoading: () -> Unit = {}): String {
        binding!!.inputLayout.scanButton.performClick()
        // Dialogs appear through fragment transactions, so each step waits for the tag instead of
        // checking at once.
        until { supportFragmentManager.findFragmentByTag("load_ocr_confirm") != null }
        (supportFragmentManager.findFragmentByTag("load_ocr_confirm") as DialogFragment).dialog!!.findViewById<View>(R.id.positiveBtn)!!.performClick()
        until { supportFragmentManager.findFragmentByTag("load_ocr") != null }
        // Runs while the download dialog is showing, so lifecycle changes land during an ongoing
        // download.
        whileLoading()
        until { supportFragmentManager.findFragmentByTag("load_ocr") == null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun scanWithoutTheModuleDownloadsItOrShowsTheError() {
        val chat = openChat()
        System.setProperty("gms.modules.installFails", "true")
        // finally clears the flag even if an assertion fails, so the second download and other
        // tests install normally.
        try {
            assertEquals(ctx.getString(R.string.error_load_text_recogn_module), chat.downloadModule())
            assertFalse(prefs.ocrAvailable)
        } finally {
            System.clearProperty("gms.modules.installFails")
        }
        // The same chat scans again after the failure, and this time the module loads.
        assertEquals(ctx.getString(R.string.text_recogn_module_loaded), chat.downloadModule())
        assertTrue(prefs.ocrAvailable)
    }

    @Test
    fun downloadEndingWhileTheChatIsInTheBackgroundClosesItsDialog() {
        val controller = Robolectric.buildActivity(ChatActivity::class.java).setup()
        // Pauses, saves state and stops during loading, so the dialog has to close after the
        // activity has saved its state.
        val toast = controller.get().downloadModule { controller.pause().saveInstanceState(Bundle()).stop() }
        assertEquals(ctx.getString(R.string.text_recogn_module_loaded), toast)
        assertTrue(prefs.ocrAvailable)
    }

    @Test
    fun scannedPrintedLineGoesIntoTheChatInput() {
        // A white canvas with large dark anti-aliased text drawn well inside its edges, for the
        // recognizer to read.
        val bitmap = Bitmap.createBitmap(1200, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("HELLO OCR 2024", 200f, 180f, Paint().apply { textSize = 90f; isAntiAlias = true })
        }
        val file = File(ctx.cacheDir, "line.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // With the module marked present, scan skips the download dialogs and opens the source
        // sheet.
        prefs.ocrAvailable = true
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val chat = openChat()
        chat.binding!!.inputLayout.scanButton.performClick()
        // Waits for the sheet's view, because its binding is used next.
        until { chat.supportFragmentManager.findFragmentByTag("source_select")?.view != null }
        (chat.supportFragmentManager.findFragmentByTag("source_select") as OptionsSheetFragment).binding.galleryOption.performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        // Answers the picker with the saved PNG, as if it were chosen from the gallery.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The chat starts the cropper only after handling the picked image, so the test waits for
        // that request.
        until { shadowOf(chat).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(chat).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropActivity::class.java, crop.intent).setup().get()
        // The cropper's own loading asks EGL for the texture size, which this host lacks: the view gets the bitmap.
        cropper.binding.imageBox.setImageBitmap(bitmap)
        until { cropper.binding.imageBox.cropRect?.isEmpty == false }
        cropper.binding.recognize.performClick()
        until { cropper.isFinishing }
        // Hands the cropper's result back to the chat that asked for it.
        shadowOf(chat).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        assertEquals("HELLO OCR 2024", chat.binding!!.inputLayout.inputField.text.toString())
    }
}
