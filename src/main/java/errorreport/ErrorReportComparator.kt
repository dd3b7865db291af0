/*
 * Orders error reports by delegating to ErrorReportData's own compareTo, so sorting follows that
 * order unchanged.
 */
package errorreport

import com.facebook.internal.instrument.errorreport.ErrorReportData
import java.util.Comparator

/** Comparator to sort error reports */
internal class ErrorReportComparator : Comparator<ErrorReportData> {
    override fun compare(o1: ErrorReportData, o2: ErrorReportData): Int = o1.compareTo(o2)
}
