/*
 * Produces the MainPageViewModel held by the activity's ViewModelStore, letting Koin build it with
 * the activity's scope when the store does not hold one yet.
 */
package com.zalvator.app.ui.product.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainPageViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<MainPageViewModel> {
    /**
     * The null key means one instance per store for this class; extras are produced fresh on every
     * call unless the producer is null, and parameters stays a deferred lambda.
     */
    override fun invoke(): MainPageViewModel = resolveViewModel(
        MainPageViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters,
    )
}
