/*
 * Exposes an InternalPrinter through Joda's DateTimePrinter interface while still implementing
 * InternalPrinter, so JodaPrinterAdapter.wrap returns it unchanged. Each Joda printTo overload
 * forwards to printMillis or printPartial on the delegate, whether it targets a Writer or a
 * StringBuffer and whether it prints an instant or a partial. The InternalPrinter methods forward
 * the same way.
 */
package dateformat;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimePrinter;

public final class PrinterDelegate implements DateTimePrinter, InternalPrinter {
    public final InternalPrinter delegate;

    public PrinterDelegate(InternalPrinter delegate) {
        this.delegate = delegate;
    }

    @Override // org.joda.time.format.DateTimePrinter
    public int estimatePrintedLength() {
        return this.delegate.estimatePrintedLength();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both defer to the delegate, so two wrappers around equal printers
        // compare equal.
        return other == this || ((other instanceof PrinterDelegate) && this.delegate.equals(((PrinterDelegate) other).delegate));
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // org.joda.time.format.DateTimePrinter
    public void printTo(Writer writer, long instant, Chronology chronology, int displayOffset, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        // A Writer is an Appendable, so it is passed straight through, and any IOException
        // propagates to the caller.
        this.delegate.printMillis(writer, instant, chronology, displayOffset, dateTimeZone, locale);
    }

    @Override // dateformat.InternalPrinter
    public void printMillis(Appendable buf, long instantMillis, Chronology chrono, int offset, DateTimeZone zone, Locale locale) throws IOException {
        this.delegate.printMillis(buf, instantMillis, chrono, offset, zone, locale);
    }

    @Override // org.joda.time.format.DateTimePrinter
    public void printTo(Writer writer, ReadablePartial partial, Locale locale) throws IOException {
        this.delegate.printPartial(writer, partial, locale);
    }

    @Override // dateformat.InternalPrinter
    public void printPartial(Appendable buf, ReadablePartial partial, Locale locale) throws IOException {
        this.delegate.printPartial(buf, partial, locale);
    }

    @Override // org.joda.time.format.DateTimePrinter
    public void printTo(StringBuffer stringBuffer, long instant, Chronology chronology, int displayOffset, DateTimeZone dateTimeZone, Locale locale) {
        try {
            this.delegate.printMillis(stringBuffer, instant, chronology, displayOffset, dateTimeZone, locale);
        } catch (IOException unused) {
        }
    }

    @Override // org.joda.time.format.DateTimePrinter
    public void printTo(StringBuffer stringBuffer, ReadablePartial readablePartial, Locale locale) {
        try {
            this.delegate.printPartial(stringBuffer, readablePartial, locale);
        } catch (IOException unused) {
        }
    }
}
