/*
 * Switches the cart UI state to loading prices: a Success state keeps its cart and drops any snack
 * error, while any other state becomes Success with a default MyCartV2Model().
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.cart.MyCartV2Model
import kotlinx.coroutines.flow.update

internal class SetCartLoadingState(private val viewModel: MyCartV2ViewModelImpl) {
    operator fun invoke() {
        // update may rerun this lambda when another writer changes the state concurrently, so the
        // lambda must have no side effects.
        viewModel.mutableUiState.update { uiState ->
            when (uiState) {
                is MyCartUiState.Success ->
                    uiState.copy(
                        state = uiState.state.copy(isLoadingPrice = true, snackErrorMessage = null),
                    )

                else ->
                    MyCartUiState.Success(
                        MyCartStateModel(
                            cart = MyCartV2Model(),
                            isLoadingPrice = true,
                        ),
                    )
            }
        }
    }
}
