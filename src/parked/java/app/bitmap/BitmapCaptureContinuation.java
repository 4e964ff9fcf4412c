/*
 * Binds one adapter item into the captured view holder, hides child views of the cloned view by
 * id, then measures and lays out the clone at the RecyclerView's width so it has a measured size
 * and bounds. create copies the captured adapter, holder, position, id list, clone and
 * RecyclerView into a new instance. invoke builds one that way and runs its body directly with
 * Unit. The body has no suspension point, so one run does all the work.
 */
package app.bitmap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "org.torrinix.ai.chat.helpers.ViewToBitmapUtilKt$getBitmapFrom$2$1", f = "ViewToBitmapUtil.kt", l = {}, m = "invokeSuspend")
final class BitmapCaptureContinuation extends SuspendLambda implements Function2 {
    public final /* synthetic */ Adapter $adapter;
    public final /* synthetic */ View $clonedView;
    public final /* synthetic */ List $idsToGone;
    public final /* synthetic */ int $position;
    public final /* synthetic */ RecyclerView $recyclerView;
    public final /* synthetic */ ViewHolder $viewHolder;

    public BitmapCaptureContinuation(Adapter adapter, ViewHolder viewHolder, int i, List list, View view, RecyclerView recyclerView, Continuation continuation) {
        super(2, continuation);
        this.$adapter = adapter;
        this.$viewHolder = viewHolder;
        this.$position = i;
        this.$idsToGone = list;
        this.$clonedView = view;
        this.$recyclerView = recyclerView;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        View view = this.$clonedView;
        RecyclerView recyclerView = this.$recyclerView;
        return new BitmapCaptureContinuation(this.$adapter, this.$viewHolder, this.$position, this.$idsToGone, view, recyclerView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        this.$adapter.onBindViewHolder(this.$viewHolder, this.$position);
        Iterator it = this.$idsToGone.iterator();
        while (it.hasNext()) {
            // Ids arrive as boxed numbers; an id with no matching view in the clone is skipped.
            View viewFindViewById = this.$clonedView.findViewById(((Number) it.next()).intValue());
            if (viewFindViewById != null) {
                // 8 is View.GONE, so hidden views take no space in the measurement below.
                viewFindViewById.setVisibility(8);
            }
        }
        // Width is exact at the RecyclerView's width (1073741824 is MeasureSpec.EXACTLY). Height
        // uses mode 0, MeasureSpec.UNSPECIFIED, so the clone takes its full content height. A
        // RecyclerView of width 0 gives a clone of width 0.
        this.$clonedView.measure(View.MeasureSpec.makeMeasureSpec(this.$recyclerView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Places the clone at the origin with exactly its measured size.
        this.$clonedView.layout(0, 0, this.$clonedView.getMeasuredWidth(), this.$clonedView.getMeasuredHeight());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores obj, so only the continuation argument matters. The body runs here at
        // once rather than being scheduled.
        BitmapCaptureContinuation continuation = (BitmapCaptureContinuation) create((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
