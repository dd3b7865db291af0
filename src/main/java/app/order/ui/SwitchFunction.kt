package app.order.ui

import com.google.android.material.button.MaterialButton

/**
 * Function chosen by kind: 0 takes a button and does nothing,
 * 1 returns the iterator of an iterable, any other kind returns
 * the size of a boolean array.
 */
class SwitchFunction(private val kind: Int) : (Any?) -> Any? {
    /**
     * A receiver of the wrong type throws ClassCastException. Kind 0 only checks the type.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> { receiver as MaterialButton; Unit }
        1 -> (receiver as Iterable<*>).iterator()
        else -> (receiver as BooleanArray).size
    }
}
