package app.payment.lambdas

import androidx.compose.ui.focus.FocusProperties

// kind 0: FocusProperties.() -> Unit making the node focusable
// kind 1: (Sequence) -> Iterator of the sequence
// other kinds: (ByteArray) -> Int giving the array size
class ValueMapLambda(val kind: Int) : Function1<Any?, Any?> {
    public operator override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (p1 as FocusProperties).canFocus = true
                Unit
            }
            // The iterator comes from the sequence itself, so a sequence that can be iterated only
            // once is consumed here.
            1 -> (p1 as Sequence<*>).iterator()
            else -> (p1 as ByteArray).size
        }
    }
}
