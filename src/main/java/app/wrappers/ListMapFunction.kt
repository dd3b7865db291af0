package app.wrappers

import androidx.arch.core.util.Function

/**
 * Function that maps each element of a list with the given mapper.
 */
class ListMapFunction(
    val mapper: (Any?) -> Any?
) : Function<Any, Any> {

    /**
     * Returns a new list of equal size; a non-List input throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        return (input as List<Any?>).map(mapper)
    }
}
