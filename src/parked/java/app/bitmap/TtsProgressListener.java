/*
 * Turns text-to-speech progress callbacks for one message into SpeakData values written to the
 * state flow owned by the given TtsManager, so that flow's collectors see which message is
 * speaking and whether it still is.
 */
package app.bitmap;

import android.speech.tts.UtteranceProgressListener;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.model.ChatMessage;

/**
 * Publishes the speaking state of one message: true on start, false on done or on error.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    /**
     * Set once in the constructor; every SpeakData published here carries this message, whatever
     * utteranceId the callback reports.
     */
    public final /* synthetic */ ChatMessage $message;
    public final /* synthetic */ TtsManager this$0;

    public TtsProgressListener(TtsManager ttsManager, ChatMessage chatMessage) {
        this.this$0 = ttsManager;
        this.$message = chatMessage;
    }

    @Override
    public final void onDone(String utteranceId) {
        MutableStateFlow<SpeakData> stateFlow = this.this$0.stateFlow;
        SpeakData speakData = new SpeakData(false, this.$message);
        // Replaces the flow's whole value rather than editing the previous SpeakData.
        stateFlow.setValue(speakData);
    }

    @Override
    public final void onError(String utteranceId) {
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        MutableStateFlow<SpeakData> stateFlow = this.this$0.stateFlow;
        SpeakData speakData = new SpeakData(false, this.$message);
        stateFlow.setValue(speakData);
    }

    @Override
    public final void onStart(String utteranceId) {
        // Reads the manager's flow on each call, so the listener keeps no state of its own beyond
        // its two references.
        MutableStateFlow<SpeakData> stateFlow = this.this$0.stateFlow;
        SpeakData speakData = new SpeakData(true, this.$message);
        stateFlow.setValue(speakData);
    }
}
