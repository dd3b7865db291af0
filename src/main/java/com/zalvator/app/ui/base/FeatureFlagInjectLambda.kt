/*
 * Wraps a Koin lookup of GetFeatureFlagUseCase in a function object, so the dependency is resolved
 * only when invoked rather than at construction.
 */
package com.zalvator.app.ui.base

import android.content.ComponentCallbacks
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class FeatureFlagInjectLambda(private val callbacks: ComponentCallbacks,
                              private val qualifier: Qualifier?,
                              private val function: (() -> ParametersHolder)?) : () -> GetFeatureFlagUseCase {
    /**
     * Each call looks up the component's Koin scope at that moment, passing the stored qualifier
     * and optional parameters supplier.
     */
    override fun invoke(): GetFeatureFlagUseCase = callbacks.getKoinScope().get(qualifier, function)
}
