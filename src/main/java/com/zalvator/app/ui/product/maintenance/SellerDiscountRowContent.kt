/*
 * Shows the seller discount amount as a red ticket-shaped row inside a constraint layout scope.
 * The content runs between ConstraintHelper.beginContent and currentComposer.endReplaceGroup, so
 * the group opened before the Row is closed after it. Afterwards the scope's helpers hash code is
 * compared with the value captured before the content ran, and reRender is called only when the
 * two differ. The amount comes from the model's seller discount, and toDefaultValue supplies the
 * text when the model or any step of the chain is null.
 */
package com.zalvator.app.ui.product.maintenance

import layout.ConstraintHelper
import style.ThemeDimensHelper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalvator.app.R
import com.zalvator.app.compose.component.TicketShape
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

/** Constraint layout content showing the seller discount ticket of the best price. */
class SellerDiscountRowContent(
    private val scope: ConstraintLayoutScope,
    private val reRender: () -> Unit,
    private val model: ProductBestPriceModel?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(scope) {
            // Opens the content group and returns the helpers hash code before the content runs
            val previousHelperHashCode = ConstraintHelper.beginContent(scope, currentComposer, 109561922)
            Row(
                modifier =
                    Modifier.run {
                        // Clip comes before background so the red fill is painted only inside the
                        // ticket outline. Padding comes last so it insets the text within the
                        // coloured area instead of growing the shape around it.
                        clip(
                                TicketShape(
                                    circleRadius = AppTheme.dimens.rounded3,
                                    cornerSize = CornerSize(AppTheme.dimens.rounded1),
                                ),
                            )
                            .background(AppTheme.colors.semanticSupportRedBgHigh)
                            .padding(
                                horizontal =
                                    Dp(
                                        ThemeDimensHelper.horizontalPadding(
                                            AppTheme,
                                            currentComposer,
                                            0,
                                            AppTheme.dimens.s3.value,
                                        ),
                                    ),
                            )
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The formatted discount amount is passed as the format argument of
                // icon_baht_with_price. It is shown as already formatted and is not converted
                // here.
                Text(
                    text =
                        stringResource(
                            R.string.icon_baht_with_price,
                            model
                                ?.price
                                ?.discount
                                ?.sellerDiscount
                                ?.totalDiscountAmountDisplayFormatted
                                .toDefaultValue(),
                        ),
                    modifier =
                        Modifier.padding(
                            start = 0.dp,
                            top = AppTheme.dimens.s2,
                            end = 0.dp,
                            bottom = AppTheme.dimens.s1,
                        ),
                    style = AppTheme.typography.numericMedium4,
                    color = AppTheme.colors.semanticGrayNeutralFgWhite,
                )
            }
            // This closes the group opened by beginContent. The two calls must stay paired around
            // the content, or the composer's group structure is left unbalanced.
            currentComposer.endReplaceGroup()

            // A changed hash means the content altered the scope's helpers during this pass, so
            // reRender is invoked. When the hash is unchanged, the callback is skipped.
            if (helpersHashCode != previousHelperHashCode) {
                reRender()
            }
        }
    }
}
