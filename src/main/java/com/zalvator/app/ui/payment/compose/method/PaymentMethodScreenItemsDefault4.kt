/*
 * Renders one row of a payment-method list by looking up the method at the given index. If that
 * method is active, it shows it as a channel item followed by a one-dp divider. The selection
 * state, the condition HTML taken from the UI state, and two visibility flags all come in through
 * the constructor. The two flags are handed to the item wrapped in callbacks.
 */
package com.zalvator.app.ui.payment.compose.method

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel

/**
 * The constructor holds State objects rather than plain values, so reading them inside invoke
 * makes the row recompose when they change.
 */
class PaymentMethodScreenItemsDefault4(
    private val methods: List<CheckoutPaymentMethod>,
    private val selectedMethod: State<CheckoutPaymentMethod?>,
    private val onSelect: Function1<CheckoutPaymentMethod, Unit>,
    private val uiState: State<PaymentMethodUiState>,
    private val dialogVisible: MutableState<Boolean>,
    private val sheetVisible: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val method = methods[index]
        // Inactive methods are skipped together with their divider
        if (method.isActive) {
            // The cast throws ClassCastException if an active method is not a
            // PaymentMethodChannelModel. The remembered callbacks are created once and kept across
            // recompositions of this row.
            ChannelPaymentMethodItem(
                method = method as PaymentMethodChannelModel,
                selectedMethod = selectedMethod,
                ippConditionHtml = uiState.value.ippConditionHtml,
                onSelect = onSelect,
                openDialog = remember { OpenDialogCallback(dialogVisible) },
                closeSheet = remember { CloseDialogCallback(sheetVisible) }
            )
            // This full-width divider is drawn only after an active item, so it sits beneath each
            // visible row.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = AppTheme.colors.semanticGrayNeutralBgLightgray
            )
        }
    }
}
