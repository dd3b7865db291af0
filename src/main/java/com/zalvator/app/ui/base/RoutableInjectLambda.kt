/*
 * Supplies AppRoutable lazily: the instance is fetched from Koin only when this function object is
 * called.
 */
package com.zalvator.app.ui.base

import android.content.ComponentCallbacks
import com.zalvator.routable.AppRoutable
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RoutableInjectLambda(private val callbacks: ComponentCallbacks,
                           private val qualifier: Qualifier?,
                           private val function: (() -> ParametersHolder)?) : () -> AppRoutable {
    /**
     * Every invoke performs a fresh lookup in the scope of callbacks, and any caching is left to
     * the Koin definition.
     */
    override fun invoke(): AppRoutable = callbacks.getKoinScope().get(qualifier, function)
}
