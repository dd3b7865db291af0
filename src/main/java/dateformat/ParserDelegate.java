/*
 * Exposes an InternalParser through Joda's DateTimeParser interface while still implementing
 * InternalParser. Because of that, JodaParserAdapter.wrap recognises it and hands back the object
 * itself. Every call forwards to the delegate.
 */
package dateformat;

import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

public final class ParserDelegate implements DateTimeParser, InternalParser {
    public final InternalParser delegate;

    public ParserDelegate(InternalParser delegate) {
        this.delegate = delegate;
    }

    @Override // org.joda.time.format.DateTimeParser
    public int estimateParsedLength() {
        return this.delegate.estimateParsedLength();
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their delegates are equal, and hashCode uses the delegate's
        // hash to match.
        return other == this || ((other instanceof ParserDelegate) && this.delegate.equals(((ParserDelegate) other).delegate));
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // org.joda.time.format.DateTimeParser
    public int parseInto(DateTimeParserBucket dateTimeParserBucket, String text, int position) {
        // A String is already a CharSequence, so Joda's text goes to the delegate without a copy.
        return this.delegate.parseCharSequence(dateTimeParserBucket, text, position);
    }

    @Override // dateformat.InternalParser
    public int parseCharSequence(DateTimeParserBucket dateTimeParserBucket, CharSequence charSequence, int position) {
        return this.delegate.parseCharSequence(dateTimeParserBucket, charSequence, position);
    }
}
