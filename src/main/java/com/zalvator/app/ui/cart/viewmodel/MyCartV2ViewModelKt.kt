/*
 * Extension helpers for MyCartUiState: one narrows it to Success, and the other rebuilds a Success
 * state's cart with the lambda's sellers and unavailable products, keeping every other cart field
 * and setting isLoadingPrice to true.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.model.model.cart.MyCartV2Model

/**
 * Gives null for any state that is not Success.
 */
fun MyCartUiState.toSuccess(): MyCartUiState.Success? = if (this is MyCartUiState.Success) this else null

/**
 * Only sellers and unavailableProducts are taken from the lambda, which runs once; non-Success
 * states pass through unchanged.
 */
fun MyCartUiState.updateMyCarts(carts: (cartModel: MyCartV2Model) -> MyCartV2Model): MyCartUiState =
    when (this) {
        is MyCartUiState.Success -> carts(state.cart).let { updated ->
            copy(
                state =
                    state.copy(
                        cart =
                            state.cart.copy(
                                sellers = updated.sellers,
                                unavailableProducts = updated.unavailableProducts,
                            ),
                        isLoadingPrice = true,
                    ),
            )
        }

        else -> this
    }
