package app.support2;

import java.util.List;
import o6.a_2;
import q6.d_2;
import s6.e_2;
import s6.j;
import X0.n_2;
import O0.f_2;

/**
 * Reads the calendar root object with three optional list fields, all keyed by their wire names.
 */
public final class RootSerializer implements e_2 {
    public static final RootSerializer INSTANCE;
    private static final d_2 descriptor;

    static {
        RootSerializer rootSerializer = new RootSerializer();
        INSTANCE = rootSerializer;
        // The serial name and the field order here fix the indices 0, 1 and 2 that b() uses.
        j jVar = new j("br.com.dorveto.ligaonline.fragments.CalendarioFragment.Root", rootSerializer, 3);
        jVar.m("full_ranges", true);
        jVar.m("full_schedules", true);
        jVar.m("activities", true);
        descriptor = jVar;
    }

    @Override
    public final a_2[] a() {
        a_2[] a_2Arr = Root.childSerializers;
        // Each child serializer is wrapped as nullable, because all three fields may be absent or
        // null.
        return new a_2[]{f_2.k(a_2Arr[0]), f_2.k(a_2Arr[1]), f_2.k(a_2Arr[2])};
    }

    @Override
    public final Object b(n_2 decoder) {
        d_2 pluginGeneratedSerialDescriptor = descriptor;
        n_2 beginStructure = decoder.d(pluginGeneratedSerialDescriptor);
        a_2[] a_2Arr = Root.childSerializers;
        List list = null;
        List list2 = null;
        List list3 = null;
        // Decodes until the decoder returns -1; any index outside 0..2 throws.
        int i2 = 1;
        int i3 = 0;
        while (i2 != 0) {
            int k = beginStructure.k(pluginGeneratedSerialDescriptor);
            if (k == -1) {
                i2 = 0;
            } else if (k == 0) {
                list = (List) beginStructure.m(pluginGeneratedSerialDescriptor, 0, a_2Arr[0], list);
                // Each decoded index sets its bit, so Root can tell an absent field apart from a
                // null one.
                i3 |= 1;
            } else if (k == 1) {
                list2 = (List) beginStructure.m(pluginGeneratedSerialDescriptor, 1, a_2Arr[1], list2);
                i3 |= 2;
            } else if (k == 2) {
                list3 = (List) beginStructure.m(pluginGeneratedSerialDescriptor, 2, a_2Arr[2], list3);
                i3 |= 4;
            } else {
                throw new o6.d_2(k);
            }
        }
        beginStructure.s(pluginGeneratedSerialDescriptor);
        return new Root(i3, list, list2, list3);
    }

    @Override
    public final d_2 c() {
        return descriptor;
    }
}
