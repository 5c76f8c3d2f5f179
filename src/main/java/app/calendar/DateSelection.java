package app.calendar;

import java.util.HashSet;
import java.util.Set;

/**
 * The days marked on a calendar screen (org.threeten.bp.LocalDate values parsed from the reply's
 * "full_schedules"); kind 1 serves MenuCalendarioActivity and kind 2 CalendarFragment.
 */
public final class DateSelection {
    public final int kind;
    public final Set days = new HashSet();

    public DateSelection(int kind) {
        this.kind = kind;
    }
}
