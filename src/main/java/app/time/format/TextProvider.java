/*
 * Base for looking up the text of temporal field values by style and locale. providerRef holds the
 * single installed provider, which ProviderHolder fills with a default when it is empty.
 */
package app.time.format;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalField;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public abstract class TextProvider {
    public static final AtomicReference providerRef = new AtomicReference<>();

    public abstract String getText(TemporalField temporalField, long value, TextStyle textStyle, Locale locale);

    public abstract Iterator getTextIterator(TemporalField temporalField, TextStyle textStyle, Locale locale);
}
