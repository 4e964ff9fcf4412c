package org.torrinix.ai.chat.textrec

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.awaitMain
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.textrec.TextRecognizerHelper.Availability

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextRecTest {
    private val ctx = RuntimeEnvironment.getApplication()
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
        assertEquals(Availability.Present, awaitMain { TextRecognizerHelper(ctx, prefs).checkModule() })
    }

    @Test
    fun failedInstallReportsFailure() {
        System.setProperty("gms.modules.installFails", "true")
        try {
            assertFalse(awaitMain { TextRecognizerHelper(ctx, prefs).installModule {} })
            assertFalse(prefs.ocrAvailable)
        } finally {
            System.clearProperty("gms.modules.installFails")
        }
    }

    @Test
    fun printedLineIsReadFromAnImage() {
        val bitmap = Bitmap.createBitmap(900, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("HELLO OCR 2024", 40f, 130f, Paint().apply { textSize = 90f; isAntiAlias = true })
        }
        val file = File(ctx.cacheDir, "line.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertEquals("HELLO OCR 2024", awaitMain { TextRecogn(activity).analizeImage(Uri.fromFile(file)) })
    }
}
