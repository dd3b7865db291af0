/*
 * Renders the invoice-request section of the checkout list, marking it required only when
 * isInvoiceRequired holds true. Its click goes to a RequireInvoiceCallback built from the view
 * model, activity, invoice state and action handler.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import app.checkout.callbacks.RequireInvoiceCallback
import com.zalvator.app.ui.checkout.invoice.RequireInvoiceSection
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel

class RequireInvoiceItem(
    val viewModel: CheckoutViewModel,
    val activity: FragmentActivity,
    val isInvoiceRequired: State<Boolean?>,
    val onAction: (CheckoutActions) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        RequireInvoiceSection(
            isRequire = isInvoiceRequired.value == true,
            onInvoiceClick = remember(viewModel, activity, isInvoiceRequired, onAction) {
                RequireInvoiceCallback(
                    viewModel,
                    activity,
                    isInvoiceRequired,
                    onAction
                )
            }
        )
    }
}
