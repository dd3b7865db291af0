package app.di.definitions2

import com.zalvator.model.model.menu.MenuItem

/**
 * Behaves exactly like MenuFlagSuspendLambda; the transform still changes the list it is given.
 */
object MenuFlagCopySuspendLambda {
    // Wraps a menu transform so it can be used as a suspending combiner of the items and a flag.
    fun create(
        transform: (MutableList<MenuItem>, Boolean) -> List<MenuItem>,
    ): suspend (MutableList<MenuItem>, Boolean) -> List<MenuItem> = { items, enable ->
        transform(items, enable)
    }
}
