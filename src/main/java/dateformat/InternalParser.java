/*
 * Parsing contract that reads from any CharSequence and estimates parsed length.
 */
package dateformat;

import org.joda.time.format.DateTimeParserBucket;

public interface InternalParser {
    int estimateParsedLength();

    int parseCharSequence(DateTimeParserBucket dateTimeParserBucket, CharSequence charSequence, int position);
}
