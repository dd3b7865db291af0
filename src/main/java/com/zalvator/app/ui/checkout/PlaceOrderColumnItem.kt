/*
 * Fills a lazy list item with a full-width, top-start column that holds only the error state. That
 * state's retry callback is the view model input's retryFetchQuotation.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel

class PlaceOrderColumnItem(
    val viewModel: CheckoutViewModel,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // fillParentMaxWidth exists only on LazyItemScope, so the scope given to invoke is brought
        // in with with.
        Column(
            modifier = with(scope) { Modifier.fillParentMaxWidth() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ErrorState(viewModel.input::retryFetchQuotation)
        }
    }
}
