/*
 * Hands rollbackUiState the message from the throwable's handleError result after toDefaultValue
 * maps it.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.app.ui.base.handleError
import com.zalvator.extension.toDefaultValue

internal class RollbackErrorHandler(private val impl: CheckoutViewModelImpl) {
    suspend operator fun invoke(throwable: Throwable) {
        val errorMessage = throwable.handleError().message.toDefaultValue()
        impl.rollbackUiState(message = errorMessage)
    }
}
