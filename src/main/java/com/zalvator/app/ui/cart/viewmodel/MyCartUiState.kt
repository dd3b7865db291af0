/*
 * Models the cart screen as exactly one of loaded data, error, loading or empty.
 */
package com.zalvator.app.ui.cart.viewmodel

sealed interface MyCartUiState {
  data class Success(val state: MyCartStateModel) : MyCartUiState

  data object Error : MyCartUiState

  data object Loading : MyCartUiState

  data object Empty : MyCartUiState
}
