package app.di.definitions2

import com.zalvator.model.model.menu.MenuItem

/**
 * The transform runs synchronously inside the suspend lambda, so it must not block for long.
 */
object MenuFlagSuspendLambda {
    // Wraps a menu transform so it can be used as a suspending combiner of the items and a flag.
    fun create(
        transform: (MutableList<MenuItem>, Boolean) -> List<MenuItem>,
    ): suspend (MutableList<MenuItem>, Boolean) -> List<MenuItem> = { items, enable ->
        transform(items, enable)
    }
}
