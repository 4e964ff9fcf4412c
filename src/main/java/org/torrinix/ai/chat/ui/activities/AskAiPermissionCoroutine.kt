package org.torrinix.ai.chat.ui.activities

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.activity.InputResultCallback
import org.torrinix.ai.chat.helpers.PermissionUtil
import org.torrinix.ai.chat.ui.dialogs.SpeechDialog

// Requests microphone access and, once granted, opens the speech input dialog
internal suspend fun askAiPermission(activity: ChatActivity) {
    // The permission is read again after the request, because the user may deny it.
    PermissionUtil.requestPermission(activity, android.Manifest.permission.RECORD_AUDIO)
    // If access is denied, no dialog or listeners are set up.
    if (ContextCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        val inputField = activity.binding!!.inputLayout.inputField
        val defaultCallback = InputResultCallback(inputField, activity)
        // SEND and STOP go to the same callback, and the first argument tells them apart.
        // Registering a key again replaces the earlier listener for that key.
        SpeechDialog.show(activity, defaultCallback)
    }
}
