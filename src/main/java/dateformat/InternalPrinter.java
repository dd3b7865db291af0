/*
 * Printing contract that writes to any Appendable. It prints either an instant in milliseconds,
 * with its chronology, offset, zone and locale, or a partial date, and write failures surface as
 * IOException.
 */
package dateformat;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;

public interface InternalPrinter {
    int estimatePrintedLength();

    void printMillis(Appendable appendable, long instant, Chronology chronology, int displayOffset, DateTimeZone dateTimeZone, Locale locale) throws IOException;

    void printPartial(Appendable appendable, ReadablePartial readablePartial, Locale locale) throws IOException;
}
