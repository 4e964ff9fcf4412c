package app.bitmap;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import org.torrinix.ai.chat.helpers.KeyboardKt;

/**
 * One-shot: acts on the first gain of window focus and then removes itself; focus losses are
 * ignored.
 */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final /* synthetic */ EditText $this_apply;

    public WindowFocusListener(EditText editText) {
        this.$this_apply = editText;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        if (z) {
            EditText editText = this.$this_apply;
            if (editText.isFocused()) {
                // Posted so it runs on a later UI-thread pass, not inside this callback.
                editText.post(() -> KeyboardKt.showKeyboard(editText));
            }
            ViewTreeObserver viewTreeObserver = editText.getViewTreeObserver();
            viewTreeObserver.removeOnWindowFocusChangeListener(this);
        }
    }
}
