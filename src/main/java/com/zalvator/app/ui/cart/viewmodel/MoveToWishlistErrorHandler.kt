/*
 * Handles a failed wishlist move by showing a failure snackbar and then reloading the cart.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Error handler for move to wishlist use case.
 */
class MoveToWishlistErrorHandler<T>(
    private val impl: MyCartV2ViewModelImpl,
) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        // An HttpErrorException supplies its errorMessage, and any other throwable supplies its
        // plain message.
        val errorMessage = if (cause is HttpErrorException) {
            cause.errorMessage.toDefaultValue()
        } else {
            cause.message.toDefaultValue()
        }
        impl.mutableActionState.update {
            MyCartActionState.ShowSnackbar(isSuccess = false, errorMessage)
        }
        // This runs after the snackbar state is set and refreshes the cart whatever the error
        // type.
        impl.fetchMyCart()
    }
}
