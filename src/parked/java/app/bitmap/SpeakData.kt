/*
 * Pairs whether speech is playing with the message it relates to.
 */
package app.bitmap

import app.model.ChatMessage

data class SpeakData(val isCurrentSpeaking: Boolean, val message: ChatMessage?)
