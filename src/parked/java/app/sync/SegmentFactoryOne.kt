/*
 * Function-reference object that makes a SemaphoreSegment from a numeric id and an optional
 * previous segment, always passing 0 as the third argument, with one shared instance in the
 * companion.
 */
package app.sync

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentFactoryOne(i1: Int, c: Class<*>, s: String, s1: String, i2: Int) :
	FunctionReferenceImpl(i1, c, s, s1, i2), (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any {
		// p1 must be a Number and p2 null or a SemaphoreSegment, or the casts throw.
		return SemaphoreSegment((p1 as Number).toLong(), p2 as SemaphoreSegment?, 0)
	}

	companion object {
		val instance: SegmentFactoryOne = SegmentFactoryOne(
			2,
			SemaphoreKt::class.java,
			"createSegment",
			"createSegment" +
					"(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
			1,
		)
	}
}
