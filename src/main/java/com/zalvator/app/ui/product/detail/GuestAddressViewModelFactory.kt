/*
 * Gets a GuestAddressViewModel for a fragment through Koin when invoked. The ViewModelStore comes
 * from ownerProducer, the creation extras come from extrasProducer or the fragment's defaults, and
 * dependencies come from the fragment's Koin scope. resolveViewModel returns the instance that
 * store already holds or creates one there, so the owner chosen decides whose lifetime the
 * ViewModel shares.
 */
package com.zalvator.app.ui.product.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.address.guest.viewmodel.GuestAddressViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GuestAddressViewModelFactory(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: Qualifier?,
    @JvmField val ownerProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras)?,
    @JvmField val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // When extrasProducer is null, the fragment's default creation extras are used, and these
        // carry its arguments.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            GuestAddressViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
