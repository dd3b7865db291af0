/*
 * Draws a red ticket-shaped badge inside an existing ConstraintLayout scope. It places a rotated
 * corner image, then a tinted row with the seller discount amount, then a second corner. Each
 * piece is constrained to the top and end of the one before it. Each invoke snapshots the scope's
 * helpersHashCode, resets the scope and builds the refs again. If the hash differs after building,
 * it calls `$onLayoutChange`.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

/**
 * The scope, callback and nullable model are fixed at construction, and each invoke rebuilds all
 * three children from them.
 */
class ConFirmVariantFinalPriceContentLambda(
    private val `$this$ConstraintLayout`: ConstraintLayoutScope,
    private val `$onLayoutChange`: () -> Unit,
    private val `$model`: ProductBestPriceModel?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The snapshot is taken before reset so the check at the end can tell whether building the
        // children changed the scope's helpers.
        val it = `$this$ConstraintLayout`.helpersHashCode
        // The scope is cleared before createRefs, so each pass starts from an empty scope instead
        // of adding to refs from an earlier invoke.
        `$this$ConstraintLayout`.reset()
        `$this$ConstraintLayout`.run {
            // The three refs are destructured in order: the leading corner, the price tag and the
            // trailing corner.
            val (cornerAddPrice, tagAddPrice, cornerBaseAddPrice) = createRefs()
            Box(
                modifier = Modifier.constrainAs(cornerAddPrice) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                contentAlignment = Alignment.TopStart,
            ) {
                // This uses the same drawable as the trailing corner, turned 180 degrees to face
                // the other way, and tinted like the tag background so the edges meet without a
                // colour change.
                Image(
                    painter = painterResource(R.drawable.bg_ticket_end),
                    contentDescription = null,
                    modifier = Modifier.rotate(180f),
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticSupportRedBgHigh),
                )
            }
            Row(
                modifier = Modifier
                    .constrainAs(tagAddPrice) {
                        // Sits right of the first corner on the same row, before the trailing
                        // corner, so the three pieces form one ticket shape.
                        top.linkTo(cornerAddPrice.top)
                        start.linkTo(cornerAddPrice.end)
                    }
                    .background(AppTheme.colors.semanticSupportRedBgHigh),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The seller discount total is formatted into the baht string. A null model or any
                // null link in the chain passes null on to toDefaultValue.
                Text(
                    modifier = Modifier.padding(top = 4.dp, bottom = 2.dp),
                    text = stringResource(
                        R.string.icon_baht_with_price,
                        `$model`?.price?.discount?.sellerDiscount?.totalDiscountAmountDisplayFormatted.toDefaultValue(),
                    ),
                    color = AppTheme.colors.semanticGrayNeutralFgWhite,
                    style = AppTheme.typography.numericMedium4,
                )
            }
            Box(
                modifier = Modifier.constrainAs(cornerBaseAddPrice) {
                    // Aligned with the top of the tag and placed right after it.
                    top.linkTo(tagAddPrice.top)
                    start.linkTo(tagAddPrice.end)
                },
                contentAlignment = Alignment.TopStart,
            ) {
                Image(
                    painter = painterResource(R.drawable.bg_ticket_end),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticSupportRedBgHigh),
                )
            }
        }
        // The callback fires only when the hash changed. If it is the same, the caller is not
        // notified.
        if (it != `$this$ConstraintLayout`.helpersHashCode) {
            `$onLayoutChange`()
        }
    }
}
