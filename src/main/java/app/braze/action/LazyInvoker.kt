package app.braze.action

import com.braze.storage.f0_2
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import java.io.Serializable
import kotlin.jvm.internal.Ref

// Runs one of two deferred calls, selected by [kind], with the captured arguments.
class LazyInvoker(
    val kind: Int,
    val first: Serializable,
    val second: Any?
) : Function0<Any?> {
    /**
     * Kind 0 takes a Ref.ObjectRef and a String; any other kind takes an action type and step
     * data. A mismatched pair fails with ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> f0_2.a(first as Ref.ObjectRef<*>, second as String)
        else -> BrazeActionParser.c(first as BrazeActionParser.ActionType, second as StepData)
    }
}
