/*
 * Converts ActivityItem to and from kotlinx.serialization structures. One element order is shared
 * by the descriptor, childSerializers, the decode switch and the mask bits. Decoding collects each
 * element it meets into a local, sets bit 1 << index in a mask, and hands values and mask to the
 * ActivityItem constructor, which rejects input lacking full_date. Encoding always writes
 * full_date; each optional element is written when its value or the encoder's default policy calls
 * for it.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActivitySerializer implements GeneratedSerializer {
    /**
     * Single stateless instance; ActivityCompanion and ActivityItem both refer to it.
     */
    public static final ActivitySerializer INSTANCE = new ActivitySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Holds nine elements. The order of the addElement calls fixes each element's index, and
        // the true flag marks every element except full_date as optional.
        PluginGeneratedSerialDescriptor jVar = new PluginGeneratedSerialDescriptor("br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity.Activity", INSTANCE, 9);
        jVar.addElement("full_date", false);
        jVar.addElement("id_fase_turma", true);
        jVar.addElement("id_projeto_turma", true);
        jVar.addElement("hora", true);
        jVar.addElement("tipo", true);
        jVar.addElement("descricao", true);
        jVar.addElement("nome", true);
        jVar.addElement("id_evento", true);
        jVar.addElement("link", true);
        descriptor = jVar;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // Elements arrive in input order, not descriptor order, so each index is handled as it
        // comes.
        CompositeDecoder composite = decoder.beginStructure(serialDesc);
        SerialDescriptor descriptor2 = descriptor;
        String str = null;
        Integer num = null;
        Integer num2 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Integer num3 = null;
        String str6 = null;
        int mask = 0;
        boolean running = true;
        while (running) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop. Any other index outside 0 to 8 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    str = composite.decodeStringElement(descriptor2, 0);
                    // A repeated key sets the same bit again, so duplicates never change which
                    // fields count as present.
                    mask |= 1;
                    break;
                case 1:
                    num = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                    mask |= 2;
                    break;
                case 2:
                    num2 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num2);
                    mask |= 4;
                    break;
                case 3:
                    str2 = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                    mask |= 8;
                    break;
                case 4:
                    str3 = (String) composite.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str3);
                    mask |= 16;
                    break;
                case 5:
                    str4 = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str4);
                    mask |= 32;
                    break;
                case 6:
                    str5 = (String) composite.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str5);
                    mask |= 64;
                    break;
                case 7:
                    num3 = (Integer) composite.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, num3);
                    mask |= 128;
                    break;
                case 8:
                    str6 = (String) composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, str6);
                    mask |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // Example: input holding only full_date and hora yields indexes 0 and 3 and mask 1 | 8 =
        // 9, giving an item with those two fields set and the others null. Input without full_date
        // leaves bit 1 clear, and the constructor throws.
        return new ActivityItem(mask, str, num, num2, str2, str3, str4, str5, num3, str6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor serialDesc = descriptor;
        ActivityItem item = (ActivityItem) value;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Index 0 goes out unconditionally as a plain string. That is why the loop below starts at
        // index 1 and values[0] is only a placeholder.
        output.encodeStringElement(serialDesc, 0, item.fullDate);
        // The optional elements are written when set, or when the format asks for defaults too.
        Object[] values = {null, item.idFaseTurma, item.idProjetoTurma, item.hora, item.tipo, item.descricao, item.nome, item.idEvento, item.link};
        // Taken from childSerializers, so index n uses the nullable serializer declared for
        // element n.
        KSerializer[] serializers = childSerializers();
        for (int index = 1; index < values.length; index++) {
            if (output.shouldEncodeElementDefault(serialDesc, index) || values[index] != null) {
                output.encodeNullableSerializableElement(serialDesc, index, serializers[index], values[index]);
            }
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ActivityItem has no type parameters, so the library default applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
