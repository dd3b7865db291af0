/*
 * Resolves a GuestAddressViewModel through Koin against the activity's ViewModelStore and Koin
 * scope, returning the stored instance when one already exists rather than building another.
 */
package com.zalvator.app.ui.product.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.address.guest.viewmodel.GuestAddressViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GuestAddressViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<GuestAddressViewModel> {
    /**
     * The store key is null, so the class alone identifies the instance; parameters is passed on
     * without being invoked here, and missing extras fall back to the activity defaults.
     */
    override fun invoke(): GuestAddressViewModel = resolveViewModel(
        GuestAddressViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters,
    )
}
