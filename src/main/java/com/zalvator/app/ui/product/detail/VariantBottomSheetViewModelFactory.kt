/*
 * Gets a VariantBottomSheetViewModel from Koin when invoked. It looks the instance up in, or adds
 * it to, the ViewModelStore of the owner that ownerProducer yields. Creation extras come from
 * extrasProducer or, when that is null, from the fragment. Dependencies resolve in the fragment's
 * Koin scope.
 */
package com.zalvator.app.ui.product.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.variant.viewmodel.VariantBottomSheetViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class VariantBottomSheetViewModelFactory(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: Qualifier?,
    @JvmField val ownerProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras)?,
    @JvmField val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // Scope is always the fragment's own Koin scope, even when the store belongs to another
        // owner. qualifier chooses between definitions of the same type.
        return resolveViewModel(
            VariantBottomSheetViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
