/*
 * Provides one shared ColumnScope composable that draws the icon of
 * PaymentMethodChannel.MOBILE_BANKING, tinted with the secondary foreground color.
 */
package com.zalvator.app.ui.payment.success

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.payment.v2.PaymentMethodChannel

internal object MobileBankingLogoLambda {

    /**
     * padding comes before fillMaxSize, so the icon fills only the space left inside the s3
     * padding on every side.
     */
    val instance: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> kotlin.Unit = {
        Icon(
            painter = painterResource(id = PaymentMethodChannel.MOBILE_BANKING.icon),
            contentDescription = "logo",
            modifier = Modifier
                .padding(AppTheme.dimens.s3)
                .fillMaxSize(),
            tint = AppTheme.colors.semanticSecondaryFgHigh
        )
    }

}
