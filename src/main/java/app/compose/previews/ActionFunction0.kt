/*
 * Runs one of two zero-argument actions, casting target and payload to the types each branch
 * needs, so a wrong type throws ClassCastException. Case 0 toggles a Boolean state and reports the
 * result. Any other index calls actionCallPhone on the TrackingFragment's activity with the
 * payload string.
 */
package app.compose.previews

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.util.extensions.actionCallPhone
import com.zalvator.extension.toDefaultValue
import kotlin.Function0
import kotlin.Function1

// No-argument callback whose behaviour is chosen by caseIndex.
class ActionFunction0(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val mutableState = payload as MutableState<Boolean>
                // The state is flipped before the callback runs, so the callback gets the new
                // value: a state of false passes true.
                mutableState.value = !mutableState.value
                (target as Function1<Boolean, Any?>).invoke(mutableState.value)
                return Unit
            }
            else -> {
                val companion = TrackingFragment.Companion

                (target as TrackingFragment).requireActivity().actionCallPhone((payload as String?).toDefaultValue())
                return Unit
            }
        }
    }
}
