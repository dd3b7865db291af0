/*
 * Lets a Joda DateTimeParser be used as an InternalParser. wrap is the entry point, and both
 * interface calls forward to the wrapped parser.
 */
package dateformat;

import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimeParserBucket;

public final class JodaParserAdapter implements InternalParser {
    public final DateTimeParser parser;

    public JodaParserAdapter(DateTimeParser dateTimeParser) {
        this.parser = dateTimeParser;
    }

    public static InternalParser wrap(DateTimeParser dateTimeParser) {
        // A ParserDelegate already implements InternalParser, so it is returned as is rather than
        // wrapped again. Null fails instanceof and is handled next, giving null back.
        if (dateTimeParser instanceof ParserDelegate) {
            return (InternalParser) dateTimeParser;
        }
        if (dateTimeParser == null) {
            return null;
        }
        return new JodaParserAdapter(dateTimeParser);
    }

    @Override // dateformat.InternalParser
    public int estimateParsedLength() {
        return this.parser.estimateParsedLength();
    }

    @Override // dateformat.InternalParser
    public int parseCharSequence(DateTimeParserBucket dateTimeParserBucket, CharSequence charSequence, int position) {
        // Joda parses from a String, so the CharSequence is copied with toString, and Joda's
        // returned position passes straight through.
        return this.parser.parseInto(dateTimeParserBucket, charSequence.toString(), position);
    }
}
