/*
 * Passes the TextToSpeech engine's init status code on to a TtsCallback, boxed as an Integer.
 */
package app.bitmap;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final /* synthetic */ TtsCallback $completed;

    public TtsInitListener(TtsCallback ttsIndexer) {
        this.$completed = ttsIndexer;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        // The status is passed on unchanged, and checking it is left to the callback.
        this.$completed.invoke(Integer.valueOf(i));
    }
}
