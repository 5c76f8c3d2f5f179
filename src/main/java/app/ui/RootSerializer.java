/*
 * Encodes and decodes Root, which holds three optional lists named full_ranges, full_schedules and
 * activities, using kotlinx.serialization. The static block creates INSTANCE and a descriptor
 * whose three elements are all optional. deserialize, serialize and childSerializers all take the
 * element types from Root.serializers in that order. Decoding accepts fields in any order and
 * records which ones arrived in a bit mask. It passes that mask to Root's constructor so the
 * fields that were absent can take their defaults.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class RootSerializer implements GeneratedSerializer {
    public static final RootSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RootSerializer rootSerializer = new RootSerializer();
        INSTANCE = rootSerializer;
        // The 3 is the element count and must match the three addElement calls. true marks each
        // element optional, so a missing field does not make decoding fail.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity.Root", rootSerializer, 3);
        pluginDescriptor.addElement("full_ranges", true);
        pluginDescriptor.addElement("full_schedules", true);
        pluginDescriptor.addElement("activities", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int flags;
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        KSerializer[] serializers = Root.serializers;
        List list = null;
        List list2 = null;
        List list3 = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index above 2 throws
            // UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The current value is passed as the previous value, so a key that appears
                    // twice can be merged by the element serializer.
                    list3 = (List) structure.decodeSerializableElement(desc, 2, serializers[2], list3);
                    // Bits 1, 2 and 4 stand for indices 0, 1 and 2. For example, input with only
                    // full_ranges and activities gives a mask of 1 | 4 = 5.
                    flags = mask | 4;
                } else {
                    list2 = (List) structure.decodeSerializableElement(desc, 1, serializers[1], list2);
                    flags = mask | 2;
                }
                mask = flags;
            } else {
                list = (List) structure.decodeSerializableElement(desc, 0, serializers[0], list);
                mask |= 1;
            }
        }
        structure.endStructure(desc);
        return new Root(mask, list, list2, list3);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Root.serializers;
        // Each element serializer is wrapped as nullable, to match the null lists that serialize
        // may write.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0]), BuiltinSerializersKt.getNullable(serializers[1]), BuiltinSerializersKt.getNullable(serializers[2])};
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor desc = descriptor;
        Root root = (Root) value;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer[] serializers = Root.serializers;
        // A null list is written only when the format asks for default values too.
        if (output.shouldEncodeElementDefault(desc, 0) || root.full_ranges != null) {
            output.encodeNullableSerializableElement(desc, 0, serializers[0], root.full_ranges);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || root.full_schedules != null) {
            output.encodeNullableSerializableElement(desc, 1, serializers[1], root.full_schedules);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || root.activities != null) {
            output.encodeNullableSerializableElement(desc, 2, serializers[2], root.activities);
        }
        output.endStructure(desc);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
