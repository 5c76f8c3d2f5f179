package app.ui;

/**
 * Serializer for ActivityItem. Element order and indices here must match childSerializers and the
 * presence bits that ActivityItem's constructor reads.
 */
public final class ActivitySerializer implements s6.GeneratedSerializer {
    public static final ActivitySerializer INSTANCE = new ActivitySerializer();
    private static final q6.SerialDescriptor descriptor;

    static {
        s6.PluginGeneratedSerialDescriptor jVar = new s6.PluginGeneratedSerialDescriptor("br.com.dorveto.ligaonline.Activities.MenuCalendarioActivity.Activity", INSTANCE, 9);
        // Only full_date is marked required; every other element is optional and defaults to null
        // when absent.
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
    public final o6.KSerializer[] childSerializers() {
        s6.IntSerializer intSerializer = s6.IntSerializer.INSTANCE;
        s6.StringSerializer stringSerializer = s6.StringSerializer.INSTANCE;
        // Position 0 is non-nullable, and the rest are wrapped as nullable, in the same order as
        // the descriptor.
        return new o6.KSerializer[]{stringSerializer, O0.f_2.k(intSerializer), O0.f_2.k(intSerializer), O0.f_2.k(stringSerializer), O0.f_2.k(stringSerializer), O0.f_2.k(stringSerializer), O0.f_2.k(stringSerializer), O0.f_2.k(intSerializer), O0.f_2.k(stringSerializer)};
    }

    @Override
    public final Object deserialize(X0.n_2 decoder) {
        q6.SerialDescriptor serialDesc = descriptor;
        X0.n_2 composite = decoder.d(serialDesc);
        q6.SerialDescriptor descriptor2 = descriptor;
        String str = null;
        Integer num = null;
        Integer num2 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        Integer num3 = null;
        String str6 = null;
        // Bit n is set when element n is decoded, e.g. full_date plus hora gives 1 | 8 = 9.
        int mask = 0;
        boolean running = true;
        while (running) {
            // Elements may arrive in any order; -1 ends the structure, and an index outside 0 to 8
            // throws UnknownFieldException.
            int index = composite.k(descriptor2);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    str = composite.p(descriptor2);
                    mask |= 1;
                    break;
                case 1:
                    // The previous value is passed back in, so a repeated key is decoded over it.
                    num = (Integer) composite.m(descriptor2, 1, s6.IntSerializer.INSTANCE, num);
                    mask |= 2;
                    break;
                case 2:
                    num2 = (Integer) composite.m(descriptor2, 2, s6.IntSerializer.INSTANCE, num2);
                    mask |= 4;
                    break;
                case 3:
                    str2 = (String) composite.m(descriptor2, 3, s6.StringSerializer.INSTANCE, str2);
                    mask |= 8;
                    break;
                case 4:
                    str3 = (String) composite.m(descriptor2, 4, s6.StringSerializer.INSTANCE, str3);
                    mask |= 16;
                    break;
                case 5:
                    str4 = (String) composite.m(descriptor2, 5, s6.StringSerializer.INSTANCE, str4);
                    mask |= 32;
                    break;
                case 6:
                    str5 = (String) composite.m(descriptor2, 6, s6.StringSerializer.INSTANCE, str5);
                    mask |= 64;
                    break;
                case 7:
                    num3 = (Integer) composite.m(descriptor2, 7, s6.IntSerializer.INSTANCE, num3);
                    mask |= 128;
                    break;
                case 8:
                    str6 = (String) composite.m(descriptor2, 8, s6.StringSerializer.INSTANCE, str6);
                    mask |= 256;
                    break;
                default:
                    throw new o6.UnknownFieldException(index);
            }
        }
        // The structure must be ended before the object is built, so the decoder consumes the
        // closing token.
        composite.s(descriptor2);
        return new ActivityItem(mask, str, num, num2, str2, str3, str4, str5, num3, str6);
    }

    @Override
    public final q6.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
