/*
 * Holds the cart with flags for price loading and delete confirmation, plus an optional snackbar
 * error message.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.cart.MyCartV2Model

data class MyCartStateModel(
    val cart: MyCartV2Model,
    val isLoadingPrice: Boolean = false,
    val isShowConfirmDeleteProduct: Boolean = false,
    val snackErrorMessage: String? = null
)
