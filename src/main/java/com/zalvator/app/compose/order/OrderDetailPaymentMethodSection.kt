/*
 * Renders the payment-method card on an order detail screen from a GetOrderDetailModel. Two flags
 * on the model drive it. When isToPayState is true, the card becomes tappable, reports the order
 * number through onChangePaymentMethodeClick, and shows a change hint. When canRetryPay is false,
 * a full-width cancel button appears that hands the whole model to onCancelOrderClick. The second
 * row turns the payment type code into a localized label. No state is kept here, so each
 * recomposition reads the model again.
 */
package com.zalvator.app.compose.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.app.util.extensions.conditional
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.GetOrderDetailModel

/**
 * Both callbacks run only from user clicks, never during composition, so callers can safely
 * navigate or show dialogs from them.
 */
@Composable
fun OrderDetailPaymentMethodSection(
    data: GetOrderDetailModel,
    onCancelOrderClick: ((GetOrderDetailModel) -> Unit),
    onChangePaymentMethodeClick: ((String) -> Unit),
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            // The whole section is clickable only while the order is still to be paid
            .conditional(data.isToPayState) {
                // Only orderNo is passed, so the caller must resolve any other order details on
                // its own.
                clickable {
                    onChangePaymentMethodeClick(data.orderNo)
                }
            }
            .background(
                color = AppTheme.colors.semanticGrayNeutralBgWhite
            )
            .padding(AppTheme.dimens.s4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_payment_credit_card),
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                contentDescription = "icon payment method",
            )

            Spacer(modifier = Modifier.width(AppTheme.dimens.s1))

            // weight(1f) lets the header label take all space left in the row, which pushes the
            // optional change hint to the row's far end.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = stringResource(id = R.string.my_order_detail_payment_method),
                style = AppTheme.typography.label2,
            )

            // This uses the same flag as the clickable modifier, so the change hint appears
            // exactly when tapping the card triggers the callback.
            if (data.isToPayState) {
                Spacer(modifier = Modifier.width(AppTheme.dimens.s4))

                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.my_order_detail_payment_method_change),
                    style = AppTheme.typography.label3,
                    color = AppTheme.colors.semanticSecondaryFgHigh,
                )
            }
        }

        Spacer(modifier = Modifier.width(AppTheme.dimens.s1))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {

            // Indents the payment type text by the sum of two theme dimensions rather than drawing
            // a second icon, so it sits offset under the header row.
            Spacer(modifier = Modifier.width(AppTheme.dimens.s6 + AppTheme.dimens.s2))

            // Codes are matched exactly and case-sensitively. For example, "QRCODE" shows the
            // payment_qr_promptpay string. Lowercase "qrcode", any unknown code, a null payment or
            // a null paymentType all fall to the else branch and go through toDefaultValue.
            Text(
                text = when (data.payment?.paymentType) {
                    "CARD" -> stringResource(id = R.string.payment_credit_debit_card)
                    "IBANKING" -> stringResource(id = R.string.payment_internet_banking)
                    "OTC" -> stringResource(id = R.string.payment_counter_service)
                    "QRCODE" -> stringResource(id = R.string.payment_qr_promptpay)
                    "IPP" -> stringResource(id = R.string.payment_installment)
                    else -> data.payment?.paymentType.toDefaultValue()
                },
                color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                style = AppTheme.typography.caption5,
            )
        }

        // The cancel button appears only when canRetryPay is false, so it is absent whenever a
        // payment retry is allowed.
        if (!data.canRetryPay) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
            // Unlike the change-payment click, this passes the full model, so the cancel handler
            // gets every order field without a lookup.
            TextButton(
                onClick = { onCancelOrderClick(data) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s8),
                shape = RoundedCornerShape(AppTheme.dimens.s2 + AppTheme.dimens.s1),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
                    contentColor = AppTheme.colors.semanticGrayNeutralFgHigh,
                ),
                border = BorderStroke(1.dp, color = AppTheme.colors.semanticGrayNeutralBorderLightgray),
                contentPadding = PaddingValues(horizontal = 22.dp, vertical = AppTheme.dimens.s2 + AppTheme.dimens.s1),
            ) {
                Text(
                    text = stringResource(id = R.string.my_order_detail_btn_cancle),
                )
            }
        }
    }
}
