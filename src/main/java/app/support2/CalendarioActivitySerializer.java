package app.support2;

/**
 * Kotlin serialization serializer for the calendar activity. full_date is the only required field,
 * and the other eight may be absent.
 */
public final class CalendarioActivitySerializer implements s6.e_2 {

    public static final CalendarioActivitySerializer INSTANCE;
    private static final q6.d_2 descriptor;

    static {

        INSTANCE = new CalendarioActivitySerializer();
        // The name string and the declared field count of 9 must match the m() calls below, and
        // their order sets the field indices.
        s6.j elements = new s6.j("br.com.dorveto.ligaonline.fragments.CalendarioFragment.Activity", INSTANCE, 9);

        elements.m("full_date", false);
        elements.m("id_fase_turma", true);
        elements.m("id_projeto_turma", true);
        elements.m("hora", true);
        elements.m("tipo", true);
        elements.m("descricao", true);
        elements.m("nome", true);
        elements.m("id_evento", true);
        elements.m("link", true);

        descriptor = elements;
    }

    public CalendarioActivitySerializer() {
    }

    @Override
    public final o6.a_2[] a() {

        s6.m_2 stringSerializer = s6.m_2.a;
        s6.f_2 intSerializer = s6.f_2.a;

        // The order must match the element indices: index 0 is a plain string, and the rest are
        // nullable wrappers.
        return new o6.a_2[]{stringSerializer, O0.f_2.k(intSerializer), O0.f_2.k(intSerializer),
                O0.f_2.k(stringSerializer), O0.f_2.k(stringSerializer), O0.f_2.k(stringSerializer),
                O0.f_2.k(stringSerializer), O0.f_2.k(intSerializer), O0.f_2.k(stringSerializer)};
    }

    @Override
    public final Object b(X0.n_2 decoder) {

        q6.d_2 serialDescriptor = CalendarioActivitySerializer.descriptor;
        X0.n_2 structure = decoder.d(serialDescriptor);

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

            int idx = structure.k(serialDescriptor);

            switch (idx) {

                // -1 is the decoder's end-of-structure marker.
                case -1:
                    keepGoing = false;
                    continue;

                case 0:
                    fullDate = structure.p(serialDescriptor);
                    seenFields |= 1;
                    continue;

                case 1:
                    faseTurmaId = (Integer) structure.m(serialDescriptor, 1, s6.f_2.a, faseTurmaId);
                    seenFields |= 2;
                    continue;

                case 2:
                    projetoTurmaId = (Integer) structure.m(serialDescriptor, 2, s6.f_2.a, projetoTurmaId);
                    seenFields |= 4;
                    continue;

                case 3:
                    hour = (String) structure.m(serialDescriptor, 3, s6.m_2.a, hour);
                    seenFields |= 8;
                    continue;

                case 4:
                    type = (String) structure.m(serialDescriptor, 4, s6.m_2.a, type);
                    seenFields |= 16;
                    continue;

                case 5:
                    description = (String) structure.m(serialDescriptor, 5, s6.m_2.a, description);
                    seenFields |= 32;
                    continue;

                case 6:
                    name = (String) structure.m(serialDescriptor, 6, s6.m_2.a, name);
                    seenFields |= 64;
                    continue;

                case 7:
                    eventId = (Integer) structure.m(serialDescriptor, 7, s6.f_2.a, eventId);
                    seenFields |= 128;
                    continue;

                case 8:
                    link = (String) structure.m(serialDescriptor, 8, s6.m_2.a, link);
                    seenFields |= 256;
                    continue;

                default:
                    // An index outside 0 to 8 fails decoding rather than being ignored.
                    throw new o6.d_2(idx);
            }
        }

        structure.s(serialDescriptor);
        return new ActivityItem(seenFields, fullDate, faseTurmaId, projetoTurmaId, hour, type, description, name, eventId, link);
    }

    @Override
    public final q6.d_2 c() {
        return descriptor;
    }
}
