/*
 * Wraps a Koin lookup of AppPreference in a function object, which delays resolution until the
 * object is invoked.
 */
package com.zalvator.app.ui.base

import android.content.ComponentCallbacks
import com.zalvator.data.util.sharedprefer.AppPreference
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class PreferenceInjectLambda(private val callbacks: ComponentCallbacks,
                           private val qualifier: Qualifier?,
                           private val function: (() -> ParametersHolder)?) : () -> AppPreference {
    /**
     * Resolution uses the component's Koin scope at call time, with the stored qualifier and
     * parameters supplier, either of which may be null.
     */
    override fun invoke(): AppPreference = callbacks.getKoinScope().get(qualifier, function)
}
