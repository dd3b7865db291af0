/*
 * Draws the tax-invoice option row for checkout: RequireInvoiceSection puts a CheckoutOptionView
 * with a receipt icon and title above a gray divider. It fills the row's content slot with
 * BadgeTaxInvoice only when the invoice is required, and sends taps to the caller's callback;
 * neither composable holds state.
 */
package com.zalvator.app.ui.checkout.invoice

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.app.ui.checkout.component.CheckoutOptionView
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun BadgeTaxInvoice() {
    // A pill with a half-dp blue border drawn on CircleShape around a pale blue container, holding
    // a check icon and the required-invoice label in one foreground color.
    Badge(
        modifier =
            Modifier.border(
                width = 0.5.dp,
                color = AppTheme.colors.semanticSupportBlueBorderOnWhite,
                shape = CircleShape
            ),
        containerColor = AppTheme.colors.semanticSupportBlueBgLowest,
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_circle_check_fill),
                contentDescription = null,
                modifier = Modifier.requiredSize(AppTheme.dimens.s5),
                tint = AppTheme.colors.semanticPrimaryFgHigh,
            )
            Text(
                text = stringResource(R.string.checkout_tax_required),
                modifier =
                    Modifier.padding(
                        horizontal = AppTheme.dimens.s2,
                        vertical = AppTheme.dimens.s1
                    ),
                color = AppTheme.colors.semanticPrimaryFgHigh,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.label3
            )
        }
    )
}

@Composable
fun RequireInvoiceSection(
    modifier: Modifier = Modifier,
    isRequire: Boolean = false,
    onInvoiceClick: (() -> Unit)? = {}
) {
    // The caller's modifier goes to the option row, not to this Column, so outside padding or
    // sizing applies to the row and not to the divider below it.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // onInvoiceClick may be null, and the wrapping lambda calls it only when present, so a
        // null callback makes taps do nothing; with isRequire false the content slot stays empty.
        CheckoutOptionView(
            modifier = modifier,
            iconRes = R.drawable.ic_reciept_line,
            optionTitle = stringResource(R.string.check_out_tax_invoice_view_title),
            onClick = { onInvoiceClick?.invoke() },
            content = { if (isRequire) BadgeTaxInvoice() }
        )
        // Thickness reuses the s5 size token, the same one that sizes the badge icon.
        Divider(
            thickness = AppTheme.dimens.s5,
            color = AppTheme.colors.semanticGrayNeutralBgLightgray
        )
    }
}
