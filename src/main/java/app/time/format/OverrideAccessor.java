/*
 * Temporal accessor that layers overrides on a base accessor. Date-based fields come from the
 * override date when one is given, zone and chronology queries return the stored values, and
 * precision comes from the base. All other fields and queries fall back to the base accessor.
 * range, getLong and isSupported use the same date-based test, so they always agree on which
 * source answers a field.
 */
package app.time.format;

import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.chrono.ChronoLocalDate;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.ValueRange;
import org.threeten.bp.jdk8.DefaultInterfaceTemporalAccessor;
import org.threeten.bp.ZoneId;

public final class OverrideAccessor extends DefaultInterfaceTemporalAccessor {
    public final ChronoLocalDate overrideChronology;
    public final TemporalAccessor baseAccessor;
    public final ZoneId zone;
    public final Chronology chronology;

    public OverrideAccessor(ChronoLocalDate overrideChronology, TemporalAccessor baseAccessor, ZoneId zone, Chronology chronology) {
        this.overrideChronology = overrideChronology;
        this.baseAccessor = baseAccessor;
        this.zone = zone;
        this.chronology = chronology;
    }

    // Date-based fields are answered by the override date when one is set.
    @Override
    public final ValueRange range(TemporalField field) {
        if (this.overrideChronology != null && field.isDateBased()) {
            return this.overrideChronology.range(field);
        }
        return this.baseAccessor.range(field);
    }

    @Override
    public final long getLong(TemporalField field) {
        if (this.overrideChronology != null && field.isDateBased()) {
            return this.overrideChronology.getLong(field);
        }
        return this.baseAccessor.getLong(field);
    }

    @Override
    public final Object query(TemporalQuery query) {
        // Queries are compared by identity with the shared TemporalQueries instances. Zone and
        // chronology return the stored values even when those are null.
        if (query == TemporalQueries.zoneId()) {
            return this.zone;
        }
        if (query == TemporalQueries.chronology()) {
            return this.chronology;
        }
        if (query == TemporalQueries.precision()) {
            return this.baseAccessor.query(query);
        }
        // Any other query runs against this accessor itself, so it sees the overridden date
        // fields.
        return query.queryFrom(this);
    }

    @Override
    public final boolean isSupported(TemporalField field) {
        if (this.overrideChronology != null && field.isDateBased()) {
            return this.overrideChronology.isSupported(field);
        }
        return this.baseAccessor.isSupported(field);
    }
}
