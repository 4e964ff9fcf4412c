/*
 * Builds a SemaphoreSegment from an id and optional previous segment exactly as SegmentFactoryOne
 * does, with its own shared companion instance.
 */
package app.sync

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentFactoryTwo(i1: Int, c: Class<*>, s: String, s1: String, i2: Int) :
	FunctionReferenceImpl(i1, c, s, s1, i2), (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any {
		// A non-numeric p1 or a p2 of another type throws ClassCastException.
		return SemaphoreSegment((p1 as Number).toLong(), (p2 as SemaphoreSegment?), 0)
	}

	companion object {
		val instance: SegmentFactoryTwo = SegmentFactoryTwo(
			2,
			SemaphoreKt::class.java,
			"createSegment",
			"createSegment" +
					"(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
			1,
		)
	}
}
