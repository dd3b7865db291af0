/*
 * Renders a full-width checkout row for adding a discount. A coupon icon and label sit on the left
 * and a chevron on the right. Between them, when the price summary asks for it, a red
 * ticket-shaped chip shows the negative baht amount next to a close icon. Tapping the row calls
 * onSummaryDiscountClick, and tapping the chip's close icon calls onRemoveCoupon. A null model
 * leaves only the icon, label and chevron.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.component.TicketShape
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.checkout.PriceSummaryModel

/**
 * Holds no state of its own; each recomposition draws from model alone, and the caller owns both
 * callbacks.
 */
@Composable
fun CouponDiscountSection(
    model: PriceSummaryModel?,
    onSummaryDiscountClick: () -> Unit,
    onRemoveCoupon: () -> Unit,
) {
    // clickable is applied before padding, so the horizontal padding area also takes taps.
    // requiredHeight keeps the row at s9 even if the parent offers a different height.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .clickable(onClick = onSummaryDiscountClick)
                .fillMaxWidth()
                .requiredHeight(AppTheme.dimens.s9)
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(horizontal = AppTheme.dimens.s4),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                modifier = Modifier.requiredSize(size = 20.dp),
                painter = painterResource(id = R.drawable.ic_coupon_line),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = R.string.my_cart_add_discount).format(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = AppTheme.typography.label2,
            )
        }
        // weight(1f) gives this row all the width left between the label and the chevron, and
        // Alignment.End pushes the chip against the chevron. When there is no chip, the space
        // stays empty and the chevron still ends up at the right edge.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.weight(1f),
        ) {
            if (model != null) {
                // The chip needs both a non-null model and isShowTotalPlatformDiscount true;
                // otherwise the middle row renders nothing.
                if (model.isShowTotalPlatformDiscount) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier =
                            Modifier
                                .clip(
                                    shape =
                                        TicketShape(
                                            AppTheme.dimens.rounded3,
                                            CornerSize(AppTheme.dimens.rounded1),
                                        ),
                                ).background(AppTheme.colors.semanticSupportRedBgLowest)
                                .padding(horizontal = AppTheme.dimens.s3),
                    ) {
                        // The amount is shown as already formatted, with a minus sign, the baht
                        // string resource and a space put in front. A formatted value of "120.00"
                        // thus reads as minus, baht symbol, space, "120.00".
                        Text(
                            text = "-${stringResource(id = R.string.icon_baht)} ${model.totalPlatformDiscountDisplayFormatted}",
                            color = AppTheme.colors.semanticErrorFgHigh,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = AppTheme.typography.caption4,
                        )
                        // This clickable sits inside the row's clickable, so a tap on the close
                        // icon is taken here and goes to onRemoveCoupon rather than
                        // onSummaryDiscountClick.
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .padding(start = AppTheme.dimens.s2)
                                    .size(AppTheme.dimens.s5)
                                    .clickable(onClick = onRemoveCoupon),
                            colorFilter = ColorFilter.tint(AppTheme.colors.semanticSupportRedFgOnLow),
                        )
                    }
                }
            }
        }
        // Draws a decorative chevron with no content description; the tap is handled by the whole
        // row.
        Icon(
            modifier = Modifier.requiredSize(size = 20.dp),
            painter = painterResource(id = R.drawable.ic_chevron_right_line),
            contentDescription = null,
        )
    }
}
