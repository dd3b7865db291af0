/*
 * Shows the payment-method alert inside a lazy list item, with an s4 spacer above and below it,
 * only while the observed flag is true.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.zalvator.app.ui.checkout.component.AlertChangePaymentMethodSection
import com.zalvator.designsystem.compose.theme.AppTheme

class AlertSectionItem(
    val alertVisible: State<Boolean?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null flag hides the alert, the same as false. Reading value here makes the item
        // recompose when the flag changes.
        if (alertVisible.value == true) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
            AlertChangePaymentMethodSection()
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
        }
    }
}
