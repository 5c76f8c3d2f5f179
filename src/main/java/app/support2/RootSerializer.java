/*
 * kotlinx.serialization serializer in the plugin's style that converts structured input to Root
 * and back. A static descriptor lists the three optional elements by serial name. deserialize
 * walks whatever element indices the decoder reports, records each one in a presence bitmask, and
 * hands the values and the mask to the Root constructor. serialize writes each list that is
 * non-null or that the format wants defaults for. Both directions take their element serializers
 * from Root.childSerializers by index, so the descriptor order, that array and the bit values must
 * stay aligned.
 */
package app.support2;

import java.util.List;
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

public final class RootSerializer implements GeneratedSerializer {
    /**
     * The single instance is created before the descriptor because the descriptor is constructed
     * with a reference to it.
     */
    public static final RootSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RootSerializer rootSerializer = new RootSerializer();
        INSTANCE = rootSerializer;
        // The serial name and the field order here fix the indices 0, 1 and 2 that deserialize() uses.
        PluginGeneratedSerialDescriptor jVar = new PluginGeneratedSerialDescriptor("br.com.dorveto.ligaonline.fragments.CalendarioFragment.Root", rootSerializer, 3);
        // true marks each element optional, so input without it decodes without a missing-field
        // error.
        jVar.addElement("full_ranges", true);
        jVar.addElement("full_schedules", true);
        jVar.addElement("activities", true);
        descriptor = jVar;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] a_2Arr = Root.childSerializers;
        // Each element serializer is wrapped as nullable, so an explicit null in the input decodes
        // to a null list.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(a_2Arr[0]), BuiltinSerializersKt.getNullable(a_2Arr[1]), BuiltinSerializersKt.getNullable(a_2Arr[2])};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] a_2Arr = Root.childSerializers;
        List list = null;
        List list2 = null;
        List list3 = null;
        int i2 = 1;
        int i3 = 0;
        // Loops until decodeElementIndex returns -1, the library's decode-done marker. Indices may
        // arrive in any order; a repeated index is decoded again with the earlier value passed in
        // as the previous one.
        while (i2 != 0) {
            int k = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (k == -1) {
                i2 = 0;
            } else if (k == 0) {
                list = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, a_2Arr[0], list);
                i3 |= 1;
            } else if (k == 1) {
                list2 = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, a_2Arr[1], list2);
                i3 |= 2;
            } else if (k == 2) {
                list3 = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, a_2Arr[2], list3);
                i3 |= 4;
            } else {
                // Any index beyond the three known elements aborts decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(k);
            }
        }
        // endStructure closes the object after the loop and before the Root is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only activities leaves i3 = 4, so Root gets null ranges and
        // schedules and the decoded activities list.
        return new Root(i3, list, list2, list3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        Root root = (Root) value;
        CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] a_2Arr = Root.childSerializers;
        // A null list is written only when the format asks for default values too.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || root.ranges != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, a_2Arr[0], root.ranges);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || root.schedules != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, a_2Arr[1], root.schedules);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || root.activities != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, a_2Arr[2], root.activities);
        }
        output.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Root has no type parameters, so the library default is returned.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
