/*
 * Holds a fixed set of the serial descriptors of the int, long, double and float array
 * serializers, for checking whether a descriptor belongs to that group.
 */
package json.tree;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import serializers.DoubleArraySerializer;
import serializers.FloatArraySerializer;
import serializers.IntArraySerializer;
import serializers.LongArraySerializer;

public abstract class BuiltinSerializers {
    public static final Set descriptors = SetsKt.setOf(new SerialDescriptor[]{IntArraySerializer.descriptor, LongArraySerializer.descriptor, DoubleArraySerializer.descriptor, FloatArraySerializer.descriptor});
}
