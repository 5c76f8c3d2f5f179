/*
 * Converts ActivityItem to and from nine named elements through kotlinx.serialization. The static
 * descriptor fixes the element order, and childSerializers, the deserialize switch and the
 * serialize values array all follow it, so index i names the same field everywhere. full_date is
 * the one required string; the other eight are optional, nullable integers or strings. Decoding
 * gathers whatever elements arrive plus a presence mask and passes both to the ActivityItem
 * constructor; encoding writes full_date and then each optional element that is set or that the
 * format asks for.
 */
package app.support2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CalendarioActivitySerializer implements GeneratedSerializer {

    public static final CalendarioActivitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {

        INSTANCE = new CalendarioActivitySerializer();
        // The third argument is the element count and must match the nine addElement calls below;
        // the second argument of addElement marks an element optional, so only full_date is
        // declared required.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("br.com.dorveto.ligaonline.fragments.CalendarioFragment.Activity", INSTANCE, 9);

        elements.addElement("full_date", false);
        elements.addElement("id_fase_turma", true);
        elements.addElement("id_projeto_turma", true);
        elements.addElement("hora", true);
        elements.addElement("tipo", true);
        elements.addElement("descricao", true);
        elements.addElement("nome", true);
        elements.addElement("id_evento", true);
        elements.addElement("link", true);

        descriptor = elements;
    }

    public CalendarioActivitySerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor serialDescriptor = CalendarioActivitySerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(serialDescriptor);

        String fullDate = null;
        Integer faseTurmaId = null;
        Integer projetoTurmaId = null;
        String hour = null;
        String type = null;
        String description = null;
        String name = null;
        Integer eventId = null;
        String link = null;

        // Bit mask of the fields that were present
        int seenFields = 0;
        boolean keepGoing = true;

        while (keepGoing) {

            // decodeElementIndex returns -1 once no elements remain, which ends the loop; elements
            // can arrive in any order.
            int idx = structure.decodeElementIndex(serialDescriptor);

            switch (idx) {

                case -1:
                    keepGoing = false;
                    continue;

                case 0:
                    fullDate = structure.decodeStringElement(serialDescriptor, 0);
                    // Element i sets bit 2 to the power i, so an input holding only full_date and
                    // hora yields a mask of 1 | 8 = 9.
                    seenFields |= 1;
                    continue;

                case 1:
                    // The current value is passed as the previous one and the result is assigned
                    // back, so a repeated key overwrites the earlier value.
                    faseTurmaId = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, faseTurmaId);
                    seenFields |= 2;
                    continue;

                case 2:
                    projetoTurmaId = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, projetoTurmaId);
                    seenFields |= 4;
                    continue;

                case 3:
                    hour = (String) structure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, hour);
                    seenFields |= 8;
                    continue;

                case 4:
                    type = (String) structure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, type);
                    seenFields |= 16;
                    continue;

                case 5:
                    description = (String) structure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, description);
                    seenFields |= 32;
                    continue;

                case 6:
                    name = (String) structure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, name);
                    seenFields |= 64;
                    continue;

                case 7:
                    eventId = (Integer) structure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, eventId);
                    seenFields |= 128;
                    continue;

                case 8:
                    link = (String) structure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, link);
                    seenFields |= 256;
                    continue;

                default:
                    // Any other index is rejected with UnknownFieldException rather than skipped.
                    throw new UnknownFieldException(idx);
            }
        }

        // The structure is closed after the loop and before the item is built, as the decoder API
        // requires.
        structure.endStructure(serialDescriptor);
        // Absent optional elements reach the constructor as null next to the mask; how missing
        // bits are handled is decided there.
        return new ActivityItem(seenFields, fullDate, faseTurmaId, projetoTurmaId, hour, type, description, name, eventId, link);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActivityItem item = (ActivityItem) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // full_date is written every time as element 0, with no null or default check.
        output.encodeStringElement(descriptor, 0, item.fullDate);
        // The optional elements are written when set, or when the format asks for defaults too.
        Object[] values = {null, item.idFaseTurma, item.idProjetoTurma, item.hora, item.tipo, item.descricao, item.nome, item.idEvento, item.link};
        KSerializer[] serializers = childSerializers();
        for (int index = 1; index < values.length; index++) {
            if (output.shouldEncodeElementDefault(descriptor, index) || values[index] != null) {
                output.encodeNullableSerializableElement(descriptor, index, serializers[index], values[index]);
            }
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the interface default, as this serializer has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
