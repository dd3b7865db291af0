/*
 * Orders InstrumentData by its own compareTo and guards the comparison with CrashShieldHandler
 * under the ANRHandler class. The pair counts as equal (0) when that class is flagged as crashing,
 * or when the comparison throws, in which case the error is reported to the handler first.
 */
package app.instrument.comparison

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

internal class InstrumentDataComparator : Comparator<InstrumentData> {
    override fun compare(instrumentData1: InstrumentData, instrumentData2: InstrumentData): Int {
        if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
            return 0
        }
        return try {
            instrumentData1.compareTo(instrumentData2)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
            0
        }
    }
}
