/*
 * Keeps the state of getBitmapFrom between suspensions: the adapter, RecyclerView, view, id lists,
 * a loop index and count, and the label. On resume it stores the value in result2, sets the top
 * bit of label and calls getBitmapFrom again with null arguments and this object.
 */
package app.bitmap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "org.torrinix.ai.chat.helpers.ViewToBitmapUtilKt", f = "ViewToBitmapUtil.kt", l = {67, 89}, m = "getBitmapFrom")
final class GetBitmapFromContinuation extends ContinuationImpl {
    public Adapter adapter;
    public int count;
    public List hiddenIds;
    public int index;
    public List ids;
    public int label;
    public Object result;
    public Object result2;
    public RecyclerView recyclerView;
    public View view;

    public GetBitmapFromContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewToBitmapUtilKt.getBitmapFrom(null, null, this);
    }
}
