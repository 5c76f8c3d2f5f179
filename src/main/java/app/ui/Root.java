/*
 * Holds one parsed service response made of three optional lists, built by a constructor that
 * takes a bit mask of the fields present. Bit 1 marks full_ranges, bit 2 full_schedules and bit 4
 * activities; any field whose bit is missing stays null. equals, hashCode and toString treat the
 * three lists as value data. serializers holds one serializer per field: a list of string lists, a
 * list of strings, and a list read by ActivitySerializer.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

//OBJECT USED TO PARSE RESPONSES PULL FROM SERVICE
public final class Root {

    /**
     * A list of string lists, per serializers[0].
     */
    public final List full_ranges;

    /**
     * A list of strings, per serializers[1].
     */
    public final List full_schedules;

    /**
     * Elements are read by ActivitySerializer, per serializers[2].
     */
    public final List activities;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Root)) {
            return false;
        }
        Root root = (Root) obj;
        // Compares field by field through Intrinsics.areEqual, in the same order hashCode folds them.
        if (!Intrinsics.areEqual(this.full_ranges, root.full_ranges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.full_schedules, root.full_schedules)) {
            return false;
        }
        return Intrinsics.areEqual(this.activities, root.activities);
    }

    /**
     * Folds null-safe hashes with 31; with all three fields null the result is (0*31+0)*31+0 = 0,
     * in line with equals, which treats two nulls as equal.
     */
    public final int hashCode() {
        List ranges = this.full_ranges;
        int result = (ranges == null ? 0 : ranges.hashCode()) * 31;
        List schedules = this.full_schedules;
        int result2 = (result + (schedules == null ? 0 : schedules.hashCode())) * 31;
        List activityList = this.activities;
        return result2 + (activityList != null ? activityList.hashCode() : 0);
    }

    public final String toString() {
        return "Root(full_ranges=" + this.full_ranges + ", full_schedules=" + this.full_schedules + ", activities=" + this.activities + ")";
    }

    /**
     * Example: seen = 5 (binary 101) keeps ranges and activityList and sets full_schedules to null
     * even when schedules is not null.
     */
    public Root(int seen, List ranges, List schedules, List activityList) {
        if ((seen & 1) == 0) {
            this.full_ranges = null;
        } else {
            this.full_ranges = ranges;
        }
        if ((seen & 2) == 0) {
            this.full_schedules = null;
        } else {
            this.full_schedules = schedules;
        }
        if ((seen & 4) == 0) {
            this.activities = null;
        } else {
            this.activities = activityList;
        }
    }

    static {
        KSerializer[] fieldSerializers = new KSerializer[3];
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        // Array indices follow field declaration order: ranges, schedules, activities.
        fieldSerializers[0] = new ArrayListSerializer(new ArrayListSerializer(elementSerializer));
        fieldSerializers[1] = new ArrayListSerializer(elementSerializer);
        fieldSerializers[2] = new ArrayListSerializer(ActivitySerializer.INSTANCE);
        serializers = fieldSerializers;
    }

    public static final SerializerProvider Companion = new SerializerProvider();
    public static final KSerializer[] serializers;
}
