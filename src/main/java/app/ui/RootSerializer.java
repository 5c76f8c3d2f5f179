package app.ui;

import app.delivery.StructureDecoder;

import descriptors.Descriptor;
import serialgen.PluginDescriptor;
import serialgen.PluginSerializer;
import serializers.Serializer;
import serializers.UnknownFieldError;
import serialutil.SerializerUtils;

import java.util.List;

/**
 * Decoder for MenuCalendarioActivity.Root, which has three nullable list fields in the order
 * full_ranges, full_schedules, activities.
 */
public final class RootSerializer implements PluginSerializer {
    public static final RootSerializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        RootSerializer rootSerializer = new RootSerializer();
        INSTANCE = rootSerializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity.Root", rootSerializer, 3);
        // Each element is marked optional, so absent fields decode as null.
        pluginDescriptor.addElement("full_ranges", true);
        pluginDescriptor.addElement("full_schedules", true);
        pluginDescriptor.addElement("activities", true);
        descriptor = pluginDescriptor;
    }

    @Override // serializers.Serializer
    public final Object deserialize(StructureDecoder decoder) {
        int flags;
        Descriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        Serializer[] serializers = Root.serializers;
        List list = null;
        List list2 = null;
        List list3 = null;
        boolean reading = true;
        // Bit i is set when element i was read; for example, reading only activities gives mask 4.
        int mask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            // An index of -1 means the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index other than 0, 1 or 2 is rejected instead of skipped.
                        throw new UnknownFieldError(index);
                    }
                    // Passing the previous value lets a repeated key reuse or replace the earlier
                    // decoded list.
                    list3 = (List) structure.decodeSerializableElement(desc, 2, serializers[2], list3);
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

    @Override // serializers.Serializer
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // serialgen.PluginSerializer
    public final Serializer[] childSerializers() {
        Serializer[] serializers = Root.serializers;
        // Wrapped as nullable, matching the optional elements in the descriptor.
        return new Serializer[]{SerializerUtils.nullable(serializers[0]), SerializerUtils.nullable(serializers[1]), SerializerUtils.nullable(serializers[2])};
    }
}
