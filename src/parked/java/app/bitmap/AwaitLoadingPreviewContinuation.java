/*
 * Keeps the state of awaitLoadingPreview across a suspension: the image view, an index, the last
 * resume value and the label. On resume it stores the value, sets the top bit of label and calls
 * awaitLoadingPreview again, passing null for the image view and this object as the continuation.
 */
package app.bitmap;

import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "org.torrinix.ai.chat.helpers.ViewToBitmapUtilKt", f = "ViewToBitmapUtil.kt", l = {106}, m = "awaitLoadingPreview")
final class AwaitLoadingPreviewContinuation extends ContinuationImpl {
    public ImageView imageView;
    public int index;
    public Object result;
    public int label;

    public AwaitLoadingPreviewContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewToBitmapUtilKt.awaitLoadingPreview(null, this);
    }
}
