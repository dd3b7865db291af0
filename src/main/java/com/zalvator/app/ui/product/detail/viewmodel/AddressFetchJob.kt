/*
 * Loads profile addresses through the view model's use case and posts each result to its address
 * LiveData.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnError
import com.zalvator.app.ui.base.BaseViewModelOnStart

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AddressFetchJob(private val viewModel: ProductDetailViewModelImpl) {

    suspend fun run() {
        // The first catch, moved by flowOn onto the internal context, swallows use-case errors;
        // the second catch only sees failures thrown by the start or completion hooks.
        viewModel.profileAddressesUseCase.execute(Unit)
            .catch {}
            .flowOn(viewModel.internalCoroutineContext)
            .onStart(BaseViewModelOnStart(viewModel))
            .onCompletion(BaseViewModelOnCompletion(viewModel))
            .catch(BaseViewModelOnError(viewModel))
            .collect { viewModel.addressLiveData.postValue(it) }
    }
}
