/*
 * Provides one shared ColumnScope composable that lays out a price summary. It shows the product,
 * shipping and discount sections, then a final-amount row, with theme spacers above and below.
 */
package com.zalvator.app.ui.payment.success

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat

internal object PriceSummaryLambda {

    val instance: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> kotlin.Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))

        ProductPriceSummarySection()
        ProductShippingPriceSummarySection()
        ProductDiscountSection()
        PriceBreakdownItem(
            title = stringResource(id = R.string.payment_final_amount_title),
            titleStyle = AppTheme.typography.label2,
            price = 44.0.toCurrencyFormat(alwaysShowDecimal = true),
            priceStyle = AppTheme.typography.numericMedium2,
            currencySymbol = "฿"
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
    }

}
