/*
 * Shows the soft keyboard for an EditText when its window first gains focus, then unregisters
 * itself so later focus gains do nothing.
 */
package app.bitmap;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import org.torrinix.ai.chat.helpers.KeyboardKt;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final EditText editText;

    public WindowFocusListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            if (editText.isFocused()) {
                // Posted so the keyboard request runs from the view's message queue after this
                // callback returns.
                editText.post(() -> KeyboardKt.showKeyboard(editText));
            }
            // The listener is removed on any focus gain, even when the field is not focused and no
            // keyboard was requested.
            editText.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
