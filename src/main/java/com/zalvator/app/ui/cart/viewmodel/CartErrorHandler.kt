package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.common.core.model.exception.HttpErrorException

private class CartErrorHandler(private val viewModel: MyCartV2ViewModelImpl) {
    /**
     * HttpErrorException contributes its errorMessage; other throwables fall back to message,
     * which may be null.
     */
    fun handle(error: Throwable) {
        val message =
            when (error) {
                is HttpErrorException -> error.errorMessage
                else -> error.message
            }
        // Always reported under the UNKNOWN action.
        viewModel.updateStateMessage(message, MyCartV2ViewModel.MyCartAction.UNKNOWN)
    }
}
