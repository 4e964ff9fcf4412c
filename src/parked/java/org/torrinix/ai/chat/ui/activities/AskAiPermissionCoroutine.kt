package org.torrinix.ai.chat.ui.activities

import androidx.core.content.ContextCompat
import app.activity.InputResultCallback
import app.permissions.PermissionRequester
import app.ui.dialogs.ResultForwarder
import app.ui.dialogs.ResultKey
import app.ui.dialogs.SpeechPanelFragment

// Requests microphone access and, once granted, opens the speech input dialog
internal suspend fun askAiPermission(activity: ChatActivity) {
    // The permission is read again after the request, because the user may deny it.
    PermissionRequester.requestPermission(
        activity.supportFragmentManager,
        activity.lifecycle,
        android.Manifest.permission.RECORD_AUDIO
    )
    // 0 is PERMISSION_GRANTED. If access is denied, no dialog or listeners are set up.
    if (ContextCompat.checkSelfPermission(
            activity,
            android.Manifest.permission.RECORD_AUDIO
        ) == 0
    ) {
        val inputField = activity.binding!!.inputLayout.inputField
        val defaultCallback = InputResultCallback(inputField, activity)
        SpeechPanelFragment().show(activity.supportFragmentManager, "speech_dialog")
        // SEND and STOP go to the same callback, and the second argument tells them apart.
        // Registering a key again replaces the earlier listener for that key.
        activity.supportFragmentManager
            .setFragmentResultListener(
                ResultKey.SEND.key,
                activity,
                ResultForwarder(
                    defaultCallback,
                    0
                )
            )
        activity.supportFragmentManager
            .setFragmentResultListener(
                ResultKey.STOP.key,
                activity,
                ResultForwarder(
                    defaultCallback,
                    1
                )
            )
    }
}
