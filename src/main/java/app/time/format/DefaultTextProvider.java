/*
 * Supplies the text of date-time field values for formatting and parsing, taken from the
 * java.text.DateFormatSymbols of the given locale. Both public methods build a fresh value-to-text
 * map through texts, keyed the way ChronoField numbers the field. getText looks one value up in
 * that map, while getTextIterator turns it into text-to-value pairs, longest text first, for
 * parsing. Only month, day of week, AM/PM and era get a map; for any other field both methods
 * return null.
 */
package app.time.format;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalField;

import java.text.DateFormatSymbols;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The text provider installed when no other is registered: month, day-of-week, AM/PM and era names
 * from the locale's DateFormatSymbols; other fields have no text.
 */
public final class DefaultTextProvider extends TextProvider {

    @Override
    public String getText(TemporalField temporalField, long value, TextStyle textStyle, Locale locale) {
        Map<Long, String> texts = texts(temporalField, textStyle, locale);
        // The value is boxed to a Long key; a value with no entry, such as month 13, gives null.
        return texts == null ? null : texts.get(value);
    }

    @Override
    public Iterator getTextIterator(TemporalField temporalField, TextStyle textStyle, Locale locale) {
        Map<Long, String> texts = texts(temporalField, textStyle, locale);
        if (texts == null) {
            return null;
        }
        List<Map.Entry<String, Long>> entries = new ArrayList<>();
        for (Map.Entry<Long, String> entry : texts.entrySet()) {
            // Each pair is flipped to text then value, the shape a parser matching text needs.
            entries.add(new AbstractMap.SimpleImmutableEntry<>(entry.getValue(), entry.getKey()));
        }
        // Longest text first, so a parser tries "March" before "Mar"
        entries.sort((a, b) -> b.getKey().length() - a.getKey().length());
        return entries.iterator();
    }

    private static Map<Long, String> texts(TemporalField field, TextStyle style, Locale locale) {
        DateFormatSymbols symbols = DateFormatSymbols.getInstance(locale);
        // asNormal folds the standalone styles into their plain ones, so FULL_STANDALONE reads the
        // same full names as FULL; NARROW starts from the short names.
        boolean full = style.asNormal() == TextStyle.FULL;
        boolean narrow = style.asNormal() == TextStyle.NARROW;
        Map<Long, String> texts = new LinkedHashMap<>();
        if (field == ChronoField.MONTH_OF_YEAR) {
            String[] names = full ? symbols.getMonths() : symbols.getShortMonths();
            for (int month = Calendar.JANUARY; month <= Calendar.DECEMBER; month++) {
                // Calendar months count from 0 and ChronoField's from 1, so January is index 0 and
                // key 1; any thirteenth name in the array is never read.
                texts.put((long) month + 1, name(names[month], narrow));
            }
        } else if (field == ChronoField.DAY_OF_WEEK) {
            String[] names = full ? symbols.getWeekdays() : symbols.getShortWeekdays();
            // ISO days run Monday (1) to Sunday (7); Calendar's run Sunday (1) to Saturday (7)
            for (int day = 1; day <= 7; day++) {
                // Monday, ISO 1, reads names[1 % 7 + 1] = names[2], Calendar.MONDAY; Sunday, ISO
                // 7, reads names[1], Calendar.SUNDAY.
                texts.put((long) day, name(names[day % 7 + 1], narrow));
            }
        } else if (field == ChronoField.AMPM_OF_DAY) {
            String[] names = symbols.getAmPmStrings();
            texts.put(0L, name(names[Calendar.AM], narrow));
            texts.put(1L, name(names[Calendar.PM], narrow));
        } else if (field == ChronoField.ERA) {
            String[] names = symbols.getEras();
            texts.put(0L, name(names[GregorianCalendar.BC], narrow));
            texts.put(1L, name(names[GregorianCalendar.AD], narrow));
        } else {
            return null;
        }
        return texts;
    }

    private static String name(String text, boolean narrow) {
        // Narrow keeps only the first character, so "March" gives "M"; an empty name stays empty.
        return narrow && !text.isEmpty() ? text.substring(0, 1) : text;
    }
}
