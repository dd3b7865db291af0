/*
 * Gets a MainPageViewModel through Koin's resolveViewModel when invoked. It combines the store of
 * the produced owner, the given or default creation extras, and the fragment's Koin scope. An
 * instance already in that store is returned instead of a new one.
 */
package com.zalvator.app.ui.product.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainPageViewModelFactory(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: Qualifier?,
    @JvmField val ownerProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras)?,
    @JvmField val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Extras are built on every invoke. A non-null producer fully replaces the fragment
        // defaults and does not merge with them.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The parameters function itself is handed over, not its result, which leaves Koin to
        // decide when to call it.
        return resolveViewModel(
            MainPageViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
