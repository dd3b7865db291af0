/*
 * Reports a cart error to the view model as its state message.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.common.core.model.exception.HttpErrorException

internal class CartErrorHandler(private val viewModel: MyCartV2ViewModelImpl) {
    fun handle(error: Throwable) {
        // HttpErrorException gives its errorMessage; any other error gives its message, which may
        // be null.
        val message =
            when (error) {
                is HttpErrorException -> error.errorMessage
                else -> error.message
            }
        viewModel.updateStateMessage(message)
    }
}
