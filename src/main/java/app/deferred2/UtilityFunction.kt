/*
 * Passes the captured object reference to a library helper chosen by kind: 0 selects the UriUtils
 * helper, and any other kind selects the alternative.
 */
package app.deferred2

import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref

class UtilityFunction(
    val kind: Int,
    val ref: Ref.ObjectRef<*>,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> UriUtils.b(ref as Ref.ObjectRef<Function0<Unit>>)
        else -> com.braze.communication.dust.h_2.a(ref as Ref.ObjectRef<Any?>)
    }
}
