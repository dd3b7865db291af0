package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.cart.MyCartV2Model

fun MyCartUiState.toSuccess(): MyCartUiState.Success? = if (this is MyCartUiState.Success) this else null

/**
 * Only sellers and unavailableProducts are taken from the lambda, which runs twice; non-Success
 * states pass through unchanged.
 */
fun MyCartUiState.updateMyCarts(carts: (cartModel: MyCartV2Model) -> MyCartV2Model): MyCartUiState =
    when (this) {
        is MyCartUiState.Success ->
            copy(
                state =
                    state.copy(
                        cart =
                            state.cart.copy(
                                sellers = carts(state.cart).sellers,
                                unavailableProducts = carts(state.cart).unavailableProducts,
                            ),
                        isLoading = true,
                    ),
            )

        else -> this
    }
