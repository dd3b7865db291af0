package app.wrappers

import androidx.arch.core.util.Function

/**
 * Function that transforms a list with an opaque mapper (Kotlin `Function1<List<X>, List<Y>>` → `Function<List<X>, List<Y>>`).
 */
class ListTransformFunction(
    val transform: (List<Any?>) -> List<Any?>
) : Function<Any, Any> {

    /**
     * The transform receives the whole list at once, so it may change its size or order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        return transform(input as List<Any?>)
    }
}
