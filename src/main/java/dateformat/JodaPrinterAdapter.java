/*
 * Lets a Joda DateTimePrinter be used as an InternalPrinter. wrap returns a PrinterDelegate as is,
 * returns null for null, and otherwise creates an adapter. Both print methods then choose the Joda
 * printTo overload that matches the Appendable, and fall back to a temporary buffer for any other
 * kind.
 */
package dateformat;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimePrinter;

public final class JodaPrinterAdapter implements InternalPrinter {
    public final DateTimePrinter printer;

    public JodaPrinterAdapter(DateTimePrinter dateTimePrinter) {
        this.printer = dateTimePrinter;
    }

    public static InternalPrinter wrap(DateTimePrinter dateTimePrinter) {
        // Returning the PrinterDelegate itself avoids stacking an adapter on a wrapper around the
        // same InternalPrinter.
        if (dateTimePrinter instanceof PrinterDelegate) {
            return (InternalPrinter) dateTimePrinter;
        }
        if (dateTimePrinter == null) {
            return null;
        }
        return new JodaPrinterAdapter(dateTimePrinter);
    }

    @Override // dateformat.InternalPrinter
    public int estimatePrintedLength() {
        return this.printer.estimatePrintedLength();
    }

    @Override // dateformat.InternalPrinter
    public void printMillis(Appendable appendable, long millis, Chronology chrono, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        // StringBuffer and Writer are the two targets Joda's printTo accepts directly, so they are
        // written to in place.
        if (appendable instanceof StringBuffer) {
            this.printer.printTo((StringBuffer) appendable, millis, chrono, displayOffset, displayZone, locale);
            return;
        }
        if (appendable instanceof Writer) {
            this.printer.printTo((Writer) appendable, millis, chrono, displayOffset, displayZone, locale);
            return;
        }
        // Any other Appendable, for example a StringBuilder, gets a StringBuffer presized to the
        // printer's estimate. The text is appended in one call after printing, so nothing reaches
        // the target if printTo throws.
        StringBuffer stringBuffer = new StringBuffer(this.printer.estimatePrintedLength());
        this.printer.printTo(stringBuffer, millis, chrono, displayOffset, displayZone, locale);
        appendable.append(stringBuffer);
    }

    @Override // dateformat.InternalPrinter
    public void printPartial(Appendable appendable, ReadablePartial readablePartial, Locale locale) throws IOException {
        if (appendable instanceof StringBuffer) {
            this.printer.printTo((StringBuffer) appendable, readablePartial, locale);
            return;
        }
        if (appendable instanceof Writer) {
            this.printer.printTo((Writer) appendable, readablePartial, locale);
            return;
        }
        // Same fallback as in printMillis, here for partial dates.
        StringBuffer stringBuffer = new StringBuffer(this.printer.estimatePrintedLength());
        this.printer.printTo(stringBuffer, readablePartial, locale);
        appendable.append(stringBuffer);
    }
}
