package com.zalvator.app.ui.product.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves ProductDetailViewModel through Koin in the fragment's scope, stored in the store of the
 * owner that storeOwnerProvider returns.
 */
internal class ProductDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?,
) : (() -> ViewModel) {
    /**
     * The store owner and extras are read at call time; when no extras provider is given, the
     * fragment's default creation extras are used. Parameters stay lazy and are passed on as the
     * provider function.
     */
    override fun invoke(): ViewModel =
        resolveViewModel(
            ProductDetailViewModel::class,
            storeOwnerProvider().viewModelStore,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider,
        )
}
