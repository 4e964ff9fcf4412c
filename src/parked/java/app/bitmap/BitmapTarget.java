/*
 * Glide target that hands an image load to a suspended coroutine. A ready bitmap resumes the
 * stored continuation directly. A failed load launches ResizeOnLoadFailed on the IO dispatcher,
 * passing it the fallback bitmap and the same continuation.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BitmapTarget extends CustomTarget {
    public final SafeContinuation continuation;
    public final Bitmap bitmap;
    public final CoroutineScope scope;

    public BitmapTarget(SafeContinuation safeContinuation, CoroutineScope coroutineScope, Bitmap bitmap, int i, int i2) {
        // The requested width and height that Glide loads into.
        super(i, i2);
        this.continuation = safeContinuation;
        this.scope = coroutineScope;
        this.bitmap = bitmap;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        CoroutineContext coroutineContext = Dispatchers.getIO();
        SafeContinuation safeContinuation = this.continuation;
        Bitmap bitmap = this.bitmap;
        ResizeOnLoadFailed continuation = new ResizeOnLoadFailed(bitmap, safeContinuation, null);
        // Launched in the given scope, so onLoadFailed returns at once and the launched job holds
        // the continuation.
        BuildersKt.launch(this.scope, coroutineContext, CoroutineStart.DEFAULT, continuation);
    }

    /**
     * Nothing is released here, because this target keeps no loaded resource.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A SafeContinuation accepts a single resume; a second call, from either path, throws.
        this.continuation.resumeWith(bitmap);
    }
}
