/*
 * Serializable container for a calendar response with three optional lists: ranges (each a list of
 * strings), schedules (strings) and activities (ActivityItem values). RootSerializer decodes the
 * lists with the serializers in childSerializers and passes a presence bitmask to the constructor,
 * which keeps only the lists whose bit is set. equals, hashCode and toString cover the three lists
 * in the same order.
 */
package app.support2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class Root {
    /**
     * Element serializers indexed by field: 0 a list of string lists for ranges, 1 a list of
     * strings for schedules, 2 a list of activities through CalendarioActivitySerializer.
     * RootSerializer reads them by these same indices.
     */
    public static final KSerializer[] childSerializers;
    public static final RootCompanion Companion = new RootCompanion();
    public final List activities;
    public final List ranges;
    public final List schedules;

    static {
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{new ArrayListSerializer(new ArrayListSerializer(elementSerializer)), new ArrayListSerializer(elementSerializer), new ArrayListSerializer(CalendarioActivitySerializer.INSTANCE)};
    }

    /**
     * Bits 1, 2 and 4 mark ranges, schedules and activities as present. No field is required, so
     * seen = 0 yields a Root with all three lists null; seen = 5 keeps list and list3 and drops
     * list2.
     */
    public Root(int seen, List list, List list2, List list3) {
        if ((seen & 1) == 0) {
            this.ranges = null;
        } else {
            this.ranges = list;
        }
        if ((seen & 2) == 0) {
            this.schedules = null;
        } else {
            this.schedules = list2;
        }
        if ((seen & 4) == 0) {
            this.activities = null;
        } else {
            this.activities = list3;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Root)) {
            return false;
        }
        Root root = (Root) other;
        if (!Intrinsics.areEqual(this.ranges, root.ranges) || !Intrinsics.areEqual(this.schedules, root.schedules) || !Intrinsics.areEqual(this.activities, root.activities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null lists contribute 0, so a Root with all lists null hashes to 0, and one with only
        // activities set hashes to activities.hashCode().
        int i;
        int i2;
        List list = this.ranges;
        int i3 = 0;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        int i4 = i * 31;
        List list2 = this.schedules;
        if (list2 == null) {
            i2 = 0;
        } else {
            i2 = list2.hashCode();
        }
        int i5 = (i4 + i2) * 31;
        List list3 = this.activities;
        if (list3 != null) {
            i3 = list3.hashCode();
        }
        return i5 + i3;
    }

    @Override
    public final String toString() {
        // The labels use the serial names full_ranges and full_schedules rather than the field
        // names.
        return "Root(full_ranges=" + this.ranges + ", full_schedules=" + this.schedules + ", activities=" + this.activities + ")";
    }
}
