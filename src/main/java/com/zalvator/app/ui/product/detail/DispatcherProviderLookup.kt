/*
 * Hands out a CoroutineDispatcherProvider on demand by asking Koin when the function is invoked,
 * so nothing is looked up when the object is built.
 */
package com.zalvator.app.ui.product.detail

import android.content.ComponentCallbacks
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DispatcherProviderLookup(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val qualifier: Qualifier?,
    @JvmField val parameters: (() -> ParametersHolder)?
) : () -> CoroutineDispatcherProvider {
    /**
     * Every call does a new lookup in the scope getKoinScope gives for callbacks. A null qualifier
     * or null parameters means none.
     */
    override fun invoke(): CoroutineDispatcherProvider =
        callbacks.getKoinScope().get(CoroutineDispatcherProvider::class, qualifier, parameters)
}
