/*
 * Robolectric tests that drive ChatActivity's attach flow end to end. The attach button opens the
 * file type sheet, and a choice either requests a permission or starts a picker. The test answers
 * that started activity with a Uri, the app uploads the file to ChatServerStub, and the server's
 * reply to the next question reports what arrived. The helpers chain in a fixed order: chooseType
 * waits until a start or a permission request exists, answer consumes the pending start, and ask
 * waits for the finished bot reply. Each test starts the server in setUp and relies on its own
 * cache dir for photos and upload copies.
 */
package org.torrinix.ai.chat.ui.activities

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.data.AppDB
import org.torrinix.ai.chat.data.AttachFilesPrefMap
import org.torrinix.ai.chat.data.items.History
import org.torrinix.ai.chat.data.items.Message
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.beHistory
import org.torrinix.ai.chat.helpers.formatByteSize
import org.torrinix.ai.chat.helpers.getProviderUri
import org.torrinix.ai.chat.helpers.setChatId
import org.torrinix.ai.chat.stub.ChatServerStub
import org.torrinix.ai.chat.ui.dialogs.FileTypeSelectDialog
import org.torrinix.ai.chat.openChat
import org.torrinix.ai.chat.register
import org.torrinix.ai.chat.startRegistered
import org.torrinix.ai.chat.until

/** Picks go through Robolectric's activity-result stand-in; uploads go to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatAttachTest {
    /**
     * One server per test instance; setUp starts it and tearDown stops it.
     */
    private val stub = ChatServerStub()
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so PrefManager and its BillingProvider are only built in the test that changes the
     * device id.
     */
    private val prefs by lazy { PrefManager(ctx, BillingProvider(ctx)) }

    @Before
    fun setUp() {
        stub.startRegistered()
        // FileProvider keeps its roots in a static map; each test here has its own cache dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun tearDown() {
        stub.stop()
        // The server URL travels in this system property; clearing it keeps a stopped server's
        // address from reaching later tests.
        System.clearProperty("chat.server.url")
    }

    /**
     * build edits the launch intent, as the history preview test does to set a chat id and the
     * history flag.
     */
    private fun open(build: (Intent) -> Unit = {}) = openChat(build)

    /**
     * Always writes cacheDir/photo.jpg, so a second call overwrites the first photo; the name does
     * not match the digits-only pattern used to find the uploaded copy.
     */
    private fun photo(width: Int, height: Int) = File(ctx.cacheDir, "photo.jpg").also { f ->
        f.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /** Taps attach, then the option [id] in the file type sheet. */
    private fun ChatActivity.chooseType(id: Int) {
        binding!!.inputLayout.attachButton.performClick()
        // The sheet is a dialog fragment that appears asynchronously, so its tag is polled before
        // its option is clicked.
        until { supportFragmentManager.findFragmentByTag("file_type_select") != null }
        (supportFragmentManager.findFragmentByTag("file_type_select") as FileTypeSelectDialog).binding.root.findViewById<View>(id)!!.performClick()
        // Peeking leaves the started intent queued, so the caller's answer or permission result
        // still finds it.
        until { shadowOf(this).peekNextStartedActivityForResult() != null || shadowOf(this).lastRequestedPermission != null }
    }

    /** Answers the activity this screen last started for a result. */
    private fun ChatActivity.answer(result: Intent?, code: Int = Activity.RESULT_OK): Intent {
        // nextStartedActivityForResult removes the entry, so each answer needs a fresh start; the
        // intent is returned for assertions on action, type or component.
        val started = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(started, code, result)
        return started
    }

    private fun ChatActivity.ask(text: String): Message {
        binding!!.inputLayout.inputField.setText(text)
        binding!!.inputLayout.sendButton.performClick()
        // The last item must be a finished bot message and streaming must have stopped; while the
        // last item is the user's message or a streaming reply, this keeps waiting.
        until { adapter.getCurrentList().last().let { it.isBot() && it.completeMsg } && !viewModel.isStreamProgress }
        return adapter.getCurrentList().last()
    }

    private fun ChatActivity.row(position: Int): View {
        // Scrolling first lets the RecyclerView bind the row; findViewHolderForAdapterPosition
        // returns null until then.
        binding!!.recycler.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        until { binding!!.recycler.findViewHolderForAdapterPosition(position).also { holder = it } != null }
        return holder!!.itemView
    }

    @Test
    fun pickedImageIsResizedUploadedWithProgressAndSentWithTheNextQuestion() {
        val chat = open()
        // Refused media permission: the app's message, no picker.
        chat.chooseType(R.id.typeImage)
        // The first choice without a grant produced a permission request instead of a picker.
        val asked = shadowOf(chat).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(-1))
        assertEquals("Missing permissions", ShadowToast.getTextOfLatestToast())
        // Drains any pending start so the next assertion can show none was queued.
        shadowOf(chat).nextStartedActivityForResult
        assertEquals(null, shadowOf(chat).peekNextStartedActivityForResult())
        // Android answers a request made while another is pending with nothing: no picker either.
        chat.chooseType(R.id.typeImage)
        assertEquals(null, shadowOf(chat).peekNextStartedActivityForResult())

        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        chat.chooseType(R.id.typeImage)
        // 1500 x 2000 gives a short side of 1500; scaling it to 1000 makes the long side 2000 *
        // 1000 / 1500 = 1333, the height asserted below, and the assert also allows a width of
        // 999.
        val picked = Uri.fromFile(photo(1500, 2000))
        // The first start is the ACTION_GET_CONTENT picker; the second, awaited next, is the crop
        // screen.
        assertEquals(Intent.ACTION_GET_CONTENT, chat.answer(Intent().setData(picked)).action)
        // The crop screen confirms the photo as it is.
        until { shadowOf(chat).peekNextStartedActivityForResult() != null }
        assertEquals(AttachedCropActivity::class.java.name, chat.answer(Intent().setData(picked)).component!!.className)

        val chip = chat.binding!!.inputLayout.attachInfoFrame
        // The remove button showing is the sign the upload finished; the progress ring then reads
        // 100.
        until { chip.findViewById<View>(R.id.removeAttached)?.visibility == View.VISIBLE }
        assertEquals(100, chip.findViewById<CircularProgressIndicator>(R.id.attachProgress)!!.progress)
        val answer = chat.ask("What is on it?").body
        // The reply carries the upload id and the byte count; the id is looked up in
        // AttachFilesPrefMap, and the size is compared with the copy on disk.
        val (id, size) = Regex("Attached file (\\w+): \\d+, (\\d+) bytes").find(answer)!!.destructured
        // The map keeps the originally picked Uri, not the resized copy.
        assertEquals(picked, AttachFilesPrefMap(ctx)[id])
        // What went up is the JPEG copy whose short side is at most 1000 px.
        val sent = ctx.cacheDir.listFiles()!!.single { it.name.matches(Regex("\\d+\\.jpg")) }
        assertEquals(size.toLong(), sent.length())
        // inJustDecodeBounds fills outWidth and outHeight without decoding pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(sent.path, it) }
        assertTrue(bounds.outWidth in 999..1000 && bounds.outHeight == 1333)
        // Sending the question empties the chip frame.
        assertEquals(0, chip.childCount)
        // The question after that goes without the file.
        assertTrue("Attached" !in chat.ask("And now?").body)
    }

    @Test
    fun pdfShowsNameAndSizeAndFailedUploadShowsTheError() {
        Robolectric.setupContentProvider(Docs::class.java, "test.docs")
        val pdf = Uri.parse("content://test.docs/report.pdf")
        val chat = open()
        // With this device id the upload ends in the error toast awaited next, and no chip is
        // left.
        prefs.devid = "unknown"
        chat.chooseType(R.id.typePdf)
        chat.answer(Intent().setData(pdf))
        until { ShadowToast.getTextOfLatestToast() == ctx.getString(R.string.error_attach_file) }
        assertEquals(0, chat.binding!!.inputLayout.attachInfoFrame.childCount)

        // After register() the same PDF choice is retried and succeeds.
        register()
        chat.chooseType(R.id.typePdf)
        // The picker intent filters by the PDF MIME type.
        assertEquals("application/pdf", chat.answer(Intent().setData(pdf)).type)
        val chip = chat.binding!!.inputLayout.attachInfoFrame
        until { chip.findViewById<View>(R.id.removeAttached)?.visibility == View.VISIBLE }
        // Name and size come from the Docs query row; its 3000 bytes are shown through
        // formatByteSize.
        assertEquals("report.pdf" to formatByteSize(Docs.SIZE), chip.findViewById<TextView>(R.id.namePdf)!!.text.toString() to chip.findViewById<TextView>(R.id.infoPdf)!!.text.toString())
        assertTrue("${Docs.SIZE} bytes" in chat.ask("Summarise it").body)
        // itemCount - 2 is the user's message, since the bot reply is last.
        val row = chat.row(chat.adapter.itemCount - 2)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.fileBox)!!.visibility)
        assertEquals("report.pdf", row.findViewById<TextView>(R.id.namePdf)!!.text.toString())
    }

    @Test
    fun removingTheChipDropsTheFile() {
        shadowOf(ctx).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val chat = open()
        chat.chooseType(R.id.typeImage)
        val picked = Uri.fromFile(photo(300, 200))
        chat.answer(Intent().setData(picked))
        until { shadowOf(chat).peekNextStartedActivityForResult() != null }
        chat.answer(Intent().setData(picked))
        val chip = chat.binding!!.inputLayout.attachInfoFrame
        until { chip.findViewById<View>(R.id.removeAttached)?.visibility == View.VISIBLE }
        // The remove click clears the chip frame at once, and the next question carries no
        // attachment.
        chip.findViewById<View>(R.id.removeAttached)!!.performClick()
        assertEquals(0, chip.childCount)
        assertTrue("Attached" !in chat.ask("Anything?").body)
    }

    /** Confirming needs the cropper's bitmap, which it cannot load here (it asks EGL for the texture size). */
    @Test
    fun cropScreenRetakesOrCancelsAPhoto() {
        // Builds AttachedCropActivity straight from an intent holding a photo Uri, runs the click,
        // and waits until it finishes so its result can be read from its shadow.
        fun crop(click: (AttachedCropActivity) -> Unit) = Robolectric.buildActivity(AttachedCropActivity::class.java,
            Intent(ctx, AttachedCropActivity::class.java).setData(Uri.fromFile(photo(300, 200)))).setup().get().also {
            click(it)
            until { it.isFinishing }
        }
        // Retake finishes with a result intent whose retake extra is true; back finishes with
        // RESULT_CANCELED.
        assertTrue(shadowOf(crop { it.binding.retake.performClick() }).resultIntent.getBooleanExtra("retake", false))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop { it.onBackPressedDispatcher.onBackPressed() }).resultCode)

        // A retake from the crop screen opens the camera again.
        val chat = open()
        chat.chooseType(R.id.typeCamera)
        // copyTo creates the camera folder and throws if the file already exists; the capture
        // result answered next carries no data.
        photo(300, 200).copyTo(File(ctx.cacheDir, "camera/scan_image.jpg"))
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, chat.answer(null).action)
        until { shadowOf(chat).peekNextStartedActivityForResult() != null }
        // An answer holding retake true, as the crop screen sends, makes the chat start
        // ACTION_IMAGE_CAPTURE again.
        chat.answer(Intent().putExtra("retake", true))
        until { shadowOf(chat).peekNextStartedActivityForResult() != null }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(chat).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun tappingAnAttachedImageOpensThePreview() {
        // A FileProvider content Uri; the FileProvider cache cleared in setUp keeps its root on
        // this test's cache dir.
        val image = ctx.getProviderUri(photo(300, 200))
        // Seeds the id-to-Uri mapping that an upload would otherwise write, under id f1.
        AttachFilesPrefMap(ctx)["f1"] = image
        val db = AppDB(ctx)
        // newChat returns the id; the user message refers to f1, and the History row lets the chat
        // open as history.
        val chatId = runBlocking {
            db.newChat().also {
                db.insert(Message.userMessage("Look", "f1", it))
                db.insert(History(it, "Look"))
            }
        }
        val chat = open { it.setChatId(chatId).beHistory() }
        // Both stored items load before the row is fetched.
        until { chat.adapter.itemCount == 2 }
        val preview = chat.row(1).findViewById<View>(R.id.imagePreview)!!
        until { preview.visibility == View.VISIBLE }
        preview.performClick()
        // The preview is started without a result, so nextStartedActivity is read here.
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name to image, started.component!!.className to started.data)
        val shown = Robolectric.buildActivity(ImagePreviewActivity::class.java, started).setup().get()
        // A drawable in the ImageView shows that the preview loaded the Uri.
        until { shown.findViewById<ImageView>(R.id.imageView)!!.drawable != null }
    }

    /** A document provider the way pickers answer: name, type and size columns, and the bytes. */
    class Docs : ContentProvider() {
        /**
         * Created on the first openFile call: SIZE bytes written into the provider's cache dir.
         */
        private val file by lazy { File(context!!.cacheDir, "report.pdf").apply { writeBytes(ByteArray(SIZE.toInt()) { (it % 7).toByte() }) } }
        override fun onCreate() = true
        override fun getType(uri: Uri) = "application/pdf"
        /**
         * Ignores projection, selection and sort, and always answers one row with display name,
         * MIME type and size.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, "mime_type", OpenableColumns.SIZE)).apply { addRow(arrayOf("report.pdf", "application/pdf", SIZE)) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Writes are not supported: insert returns null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        /**
         * Shared by the written file and the size assertions.
         */
        companion object { const val SIZE = 3000L }
    }
}
