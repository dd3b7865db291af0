/*
 * Renders one LazyRow slot by looking up paymentMethods at the slot index and mapping that model
 * onto PaymentMethodItem. A tap passes the whole method to paymentItemSelect.
 */
package com.zalvator.app.ui.checkout.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.zalvator.app.R
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

internal class PaymentMethodLazyContent(
    private val paymentMethods: List<CheckoutPaymentMethod>,
    private val paymentItemSelect: (CheckoutPaymentMethod) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            val paymentMethod = paymentMethods[index]
            PaymentMethodItem(
                iconRes = paymentMethod.icon,
                title = stringResource(paymentMethod.title),
                description = paymentMethod.description,
                badgeText = when (paymentMethod.paymentType) {
                    // IPP badges come from ippItemModel rather than badgeText: a term of 6 gives
                    // "6", a space, then the months plural chosen for 6. An IPP method that isn't
                    // a RecentPaymentMethodModel, or that has no ippItemModel, gets no badge.
                    PaymentMethodChannel.IPP -> {
                        (paymentMethod as? RecentPaymentMethodModel)?.ippItemModel?.let { item ->
                            "${item.term} ${pluralStringResource(R.plurals.months, item.term)}"
                        }
                    }
                    else -> {
                        paymentMethod.badgeText?.let { stringResource(it) }
                    }
                },
                selected = paymentMethod.isSelect,
                onItemClicked = { paymentItemSelect(paymentMethod) }
            )
        }
    }
}
