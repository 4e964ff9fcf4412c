package org.torrinix.ai.chat.ui.activities

// Collects the message speaker's state flow
internal suspend fun speakMessages(activity: ChatActivity) {
    // collect returns only when the flow completes. Stop it by cancelling the calling coroutine.
    activity.messageSpeaker.speakFlow.collect { activity.adapter.notifyDataSetChanged() }
}
