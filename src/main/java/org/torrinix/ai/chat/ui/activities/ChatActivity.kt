/*
 * The view model supplies the chat's messages as LiveData, the adapter shows them, and typed,
 * suggested or spoken text goes out through viewModel.ask. An attachment comes from a camera,
 * gallery or PDF pick. Images pass through AttachedCropActivity before attachFile shows a preview,
 * starts the upload and blocks the send button until the attachment is removed. Scanning first
 * checks the text-recognition module, then picks a source, crops in CropActivity and places the
 * found text in the input. Dialogs report back through fragment result keys registered in
 * listenResults.
 */
package org.torrinix.ai.chat.ui.activities

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.HideKeyboardOnTouch
import app.bitmap.PaywallLauncher
import app.files.AiModel
import app.ui.binding.ChatBinding
import app.ui.dialogs.ModelSelectFragment
import app.ui.dialogs.OptionsSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.torrinix.ai.chat.R
import org.torrinix.ai.chat.ads.RewardAdManager
import org.torrinix.ai.chat.billing.BillingProvider
import org.torrinix.ai.chat.data.AttachFilesPrefMap
import org.torrinix.ai.chat.data.repo.upload.FileLoader
import org.torrinix.ai.chat.databinding.InputLayoutBinding
import org.torrinix.ai.chat.helpers.BroadcastObserver
import org.torrinix.ai.chat.helpers.MessageSpeaker
import org.torrinix.ai.chat.helpers.PrefManager
import org.torrinix.ai.chat.helpers.RecyclerScrollButtonBinder
import org.torrinix.ai.chat.helpers.getChatId
import org.torrinix.ai.chat.helpers.isHistory
import org.torrinix.ai.chat.helpers.logAnalytic
import org.torrinix.ai.chat.helpers.mimeType
import org.torrinix.ai.chat.helpers.picker.FilePickLauncher
import org.torrinix.ai.chat.helpers.picker.MediaPermissionsLauncher
import org.torrinix.ai.chat.helpers.setChatId
import org.torrinix.ai.chat.helpers.showKeyboard
import org.torrinix.ai.chat.helpers.view.AttachedBindingControl
import org.torrinix.ai.chat.helpers.view.updateSendIcon
import org.torrinix.ai.chat.textrec.ActivityLauncher
import org.torrinix.ai.chat.textrec.CameraPickLauncher
import org.torrinix.ai.chat.textrec.GalleryPickLauncher
import org.torrinix.ai.chat.textrec.TextRecognizerHelper
import org.torrinix.ai.chat.ui.adapters.ChatAdapter
import org.torrinix.ai.chat.ui.dialogs.FileTypeSelectDialog
import org.torrinix.ai.chat.ui.dialogs.GetMessagesDialog
import org.torrinix.ai.chat.ui.dialogs.SuggestionDialog
import org.torrinix.ai.chat.ui.dialogs.TextRecognLoadConfirmDialog
import org.torrinix.ai.chat.ui.popup.ChatMenuPopup
import org.torrinix.ai.chat.ui.popup.FontSizePopup
import org.torrinix.ai.chat.ui.viewmodels.ChatViewModel
import splitties.toast.toast

/**
 * The chat screen: asks the server, shows the streamed answers, attaches files, dictates and
 * scans text into the input.
 */
@AndroidEntryPoint
class ChatActivity : CommonActivity(), ChatAdapter.ChatClickListener {

    /**
     * Injection runs when the context becomes available during super.onCreate, so the lateinit
     * fields below are set before onCreate's body uses them.
     */
    init {
        addOnContextAvailableListener { (generatedComponent() as ChatActivity_GeneratedInjector).injectChatActivity(this) }
    }

    @Inject lateinit var attachFilesPrefMap: AttachFilesPrefMap
    @Inject lateinit var cameraPickLauncher: CameraPickLauncher
    @Inject lateinit var activityLauncher: ActivityLauncher
    @Inject lateinit var galleryPickLauncher: GalleryPickLauncher
    @Inject lateinit var filePickLauncher: FilePickLauncher
    @Inject lateinit var messageSpeaker: MessageSpeaker
    @Inject lateinit var billingProvider: BillingProvider
    @Inject lateinit var prefManager: PrefManager
    @Inject lateinit var rewardAdManager: RewardAdManager
    @Inject lateinit var textRecognizerHelper: TextRecognizerHelper
    @Inject lateinit var fileLoader: FileLoader
    @Inject lateinit var mediaPermissionsLauncher: MediaPermissionsLauncher

    /**
     * Null until onCreate assigns it. Methods that use binding!! must only run after onCreate.
     */
    var binding: ChatBinding? = null
    internal val viewModel: ChatViewModel by viewModels()
    lateinit var adapter: ChatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local val shadows the property, and also() stores the same instance in the property
        // for the other methods.
        val binding = ChatBinding.inflate(layoutInflater).also { binding = it }
        setContentView(binding.root)
        rewardAdManager.requireLoad()
        // The observer follows this lifecycle. A FREE_MSG_INCREASED broadcast reloads the view
        // model so the new quota shows.
        BroadcastObserver(this, lifecycle, RewardAdManager.FREE_MSG_INCREASED) { viewModel.reload() }

        adapter = ChatAdapter(this, prefManager, messageSpeaker, attachFilesPrefMap)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.recycler.setOnTouchListener(HideKeyboardOnTouch(this))
        RecyclerScrollButtonBinder(binding.recycler, binding.scrollDownBtn).bind()
        viewModel.messagesLiveData.observe(this) {
            adapter.submitData(it)
            // Each new list scrolls to its last row.
            binding.recycler.scrollToPosition(adapter.itemCount - 1)
        }
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { speakMessages(this@ChatActivity) }

        binding.close.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.premium.setOnClickListener {
            logAnalytic("click_chat_premium")
            PaywallLauncher.launch(this, "chat") {}
        }
        binding.aiModeBox.setOnClickListener {
            logAnalytic("click_chat_select_model")
            ModelSelectFragment().show(supportFragmentManager, "model_select")
        }
        binding.moreMenu.setOnClickListener(::showMenu)
        setupInput(binding)
        listenResults()
        // Shows the model stored in preferences. The "ai_model_selected" result calls it again
        // after a change.
        updateAiMode()

        // A negative chat id from the intent is passed on as null.
        viewModel.init(intent.getChatId().takeIf { it >= 0 })
        // savedInstanceState is null only on the first creation, so a recreated activity neither
        // asks start_content again nor reopens the keyboard.
        if (savedInstanceState == null) {
            // A suggestion picked on the main screen is asked at once.
            intent.getStringExtra("start_content")?.let { viewModel.ask(it) }
            if (!isHistory()) binding.inputLayout.inputField.showKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // A purchase or rewarded messages may have lifted the quota while away.
        binding?.premium?.visibility = if (billingProvider.hasSubscription()) View.GONE else View.VISIBLE
        // Reloads after returning from another screen.
        viewModel.reload()
    }

    private fun setupInput(binding: ChatBinding) = with(binding.inputLayout) {
        // The included layout is bound again as InputLayoutBinding because updateSendIcon takes
        // that type. The icon is refreshed now and after every edit.
        val inputLayout = InputLayoutBinding.bind(root)
        updateSendIcon(inputLayout)
        inputField.doAfterTextChanged { updateSendIcon(inputLayout) }
        sendButton.setOnClickListener { onActionClick() }
        attachButton.setOnClickListener {
            logAnalytic("click_chat_attach_add")
            FileTypeSelectDialog.show(this@ChatActivity)
        }
        scanButton.setOnClickListener(::scanText)
    }

    private fun listenResults() {
        supportFragmentManager.setFragmentResultListener(FileTypeSelectDialog.FRK_VIEW_CLICK, this) { _, bundle ->
            when (bundle.getInt("id")) {
                // The id of the chosen row picks the source. Camera and gallery images go through
                // cropping first, and a cancelled PDF pick gives a null uri, which is ignored.
                R.id.typeScan -> scanText(binding!!.inputLayout.scanButton)
                R.id.typeCamera -> cameraPickLauncher.launch { cropAndAttach(it, true) }
                R.id.typeImage -> galleryPickLauncher.launch { cropAndAttach(it, false) }
                R.id.typePdf -> filePickLauncher.launch { uri -> uri?.let { attachFile(it, "pdf") } }
            }
        }
        // Any selection other than R.id.camera falls back to the gallery.
        supportFragmentManager.setFragmentResultListener(OptionsSheetFragment.SELECT_SOURCE_KEY, this) { _, bundle ->
            if (bundle.getInt(OptionsSheetFragment.SELECTED) == R.id.camera) cameraPickLauncher.launch(::cropAndScan)
            else galleryPickLauncher.launch(::cropAndScan)
        }
        // The suggestion replaces the input text but is not sent.
        supportFragmentManager.setFragmentResultListener("suggestion", this) { _, bundle ->
            binding!!.inputLayout.inputField.setText(bundle.getString("text"))
        }
        supportFragmentManager.setFragmentResultListener("ai_model_selected", this) { _, _ -> updateAiMode() }
    }

    private fun updateAiMode() {
        // valueOf throws IllegalArgumentException when the stored name is not an AiModel constant.
        // The stored default is "GPT4oMini".
        binding!!.aiMode.text = AiModel.valueOf(prefManager.gptModelName).title
    }

    private fun showMenu(anchor: View) {
        logAnalytic("click_chat_menu")
        ChatMenuPopup(this).show(anchor) { id ->
            when (id) {
                // A font-size change or a color toggle redraws every row so the new preference is
                // applied.
                R.id.fontSize -> FontSizePopup(this).show(anchor) { adapter.notifyDataSetChanged() }
                R.id.color -> adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * An empty input means voice input where the device can recognise speech.
     */
    fun onActionClick() {
        val input = binding!!.inputLayout.inputField
        // Blank includes whitespace-only text. On a device without speech recognition, a blank
        // input reaches sendMessage, which returns at once.
        if (input.text.isNullOrBlank() && android.speech.SpeechRecognizer.isRecognitionAvailable(this)) {
            logAnalytic("click_chat_voice")
            lifecycleScope.launch { askAiPermission(this@ChatActivity) }
        } else sendMessage()
    }

    fun sendMessage() {
        val input = binding!!.inputLayout.inputField
        val text = input.text?.toString()?.trim().orEmpty()
        // An upload still running keeps the send button unclickable; a reply still streaming
        // keeps the question in the input.
        if (text.isEmpty() || viewModel.isStreamProgress) return
        // The text is trimmed, so "  hi " is asked as "hi".
        logAnalytic("click_chat_send")
        viewModel.ask(text)
        input.setText("")
        // Passing false clears only the preview and the button lock. The view model's attached
        // file is left as it is.
        removeAttached(false)
    }

    private fun cropAndAttach(uri: Uri, fromCamera: Boolean) {
        val intent = Intent(this, AttachedCropActivity::class.java).setData(uri)
        activityLauncher.launch(intent) { result ->
            val data = result.data ?: return@launch
            // A result without data is dropped before the result code is checked. A
            // RESULT_CANCELED from the crop screen carries no data.
            if (result.resultCode != RESULT_OK) return@launch
            if (data.getBooleanExtra("retake", false)) {
                // Retake opens the same source again, and its pick comes back through
                // cropAndAttach. The file key passed on is "camera" or "image".
                if (fromCamera) cameraPickLauncher.launch { cropAndAttach(it, true) }
                else galleryPickLauncher.launch { cropAndAttach(it, false) }
            } else data.data?.let { attachFile(it, if (fromCamera) "camera" else "image") }
        }
    }

    private fun attachFile(uri: Uri, fileKey: String) {
        val inputLayout = binding!!.inputLayout
        val control = AttachedBindingControl.create(inputLayout.attachInfoFrame, uri, mimeType(uri))
        control.setRemoveAttachedClickListener { removeAttached(true) }
        control.startUpload()
        // Send stays unclickable while the upload runs. removeAttached, which onAttachFailed also
        // calls, makes it clickable again.
        inputLayout.sendButton.isClickable = false
        lifecycleScope.launch { uploadFile(this@ChatActivity, uri, fileKey, control, inputLayout) }
    }

    private fun removeAttached(clearFileId: Boolean) {
        binding!!.inputLayout.attachInfoFrame.removeAllViews()
        binding!!.inputLayout.sendButton.isClickable = true
        // Passing true also drops the file id from the view model, which the remove button and a
        // failed upload both do.
        if (clearFileId) viewModel.clearAttachedFile()
    }

    private fun scanText(view: View) {
        logAnalytic("click_chat_scan")
        // The scan view is disabled while the module check runs, so repeated taps do not stack
        // dialogs. Each of the three outcomes enables it again afterwards.
        view.isClickable = false
        lifecycleScope.launch {
            when (textRecognizerHelper.checkModule()) {
                TextRecognizerHelper.Availability.Present -> OptionsSheetFragment().show(supportFragmentManager, "source_select")
                TextRecognizerHelper.Availability.NotAvailable ->
                    TextRecognLoadConfirmDialog().show(supportFragmentManager, "load_ocr_confirm")
                TextRecognizerHelper.Availability.Failure -> toast(R.string.error_check_ocr)
            }
            view.isClickable = true
        }
    }

    private fun cropAndScan(uri: Uri) {
        activityLauncher.launch(Intent(this, CropActivity::class.java).setData(uri)) { result ->
            // Cancelled scans are ignored without any message.
            if (result.resultCode != RESULT_OK) return@launch
            val text = result.data?.getStringExtra("text")
            if (text.isNullOrBlank()) toast(R.string.text_no_found)
            else {
                logAnalytic("chat_insert_scanned_text")
                binding!!.inputLayout.inputField.setText(text)
            }
        }
    }

    override fun onRefreshClick(postUserMsg: Boolean) {
        logAnalytic("click_chat_refresh")
        viewModel.refreshLast(postUserMsg)
    }

    override fun onImageClick(attachedFileId: String, imageView: ImageView) {
        // An id with no stored uri opens nothing.
        val uri = attachFilesPrefMap[attachedFileId] ?: return
        val options = ActivityOptions.makeSceneTransitionAnimation(this, imageView, "preview")
        startActivity(Intent(this, ImagePreviewActivity::class.java).setData(uri), options.toBundle())
    }

    override fun onUpgradeClick() {
        GetMessagesDialog.show(this)
    }

    override fun onSuggestionClick() {
        logAnalytic("click_chat_suggestions")
        SuggestionDialog().show(supportFragmentManager, "suggestion")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The speaker is released after super.onDestroy.
        messageSpeaker.release()
    }

    companion object {
        fun start(context: Context, chatId: Long? = null, build: (Intent) -> Unit = {}) {
            val intent = Intent(context, ChatActivity::class.java).setChatId(chatId)
            // build runs before the start, so callers can add extras such as "start_content".
            build(intent)
            context.startActivity(intent)
        }

        /**
         * Shows the error, then removes the preview, clears the view model's file id and makes
         * send clickable again.
         */
        fun onAttachFailed(activity: ChatActivity) {
            activity.toast(R.string.error_attach_file)
            activity.removeAttached(true)
        }
    }
}
