/*
 * Draws a coupon ticket inside a caller's ConstraintLayoutScope: a left cap, a middle row with the
 * coupon code and an icon, and a right cap, all tinted the same red so they read as one shape. The
 * left cap is pinned to the parent, the middle row copies its height, and the right cap copies the
 * row's height, so the parent's height drives all three.
 */
package com.zalvator.app.ui.product.maintenance

import layouthelper.ConstraintHelper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

class CouponAndSellerDiscountContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val model: ProductBestPriceModel?
) {
    @Composable
    fun Content() {
        // Read before any references are added, so it can be compared with scope.helpersHashCode
        // after layout.
        val helperHashCode = ConstraintHelper.helperHashCode(scope, currentComposer, 2085840087)
        val (couponStartCardRef, couponMiddleCardRef, couponEndCardRef) =
            scope.createRefs()

        // Null when the model, its offers or its coupon is missing; toDefaultValue turns it into
        // the non-null String that Text needs.
        val couponCode = model?.bestOffers?.coupon?.code

        Box(modifier = with(scope) { Modifier.constrainAs(couponStartCardRef, ParentEdgesConstraint.instance) },
            contentAlignment = Alignment.TopStart) {

            // Width is a quarter of the filled height, so a 40 dp tall cap is 10 dp wide; the
            // 180-degree turn lets the end drawable serve as the left cap.
            Image(
                painterResource(R.drawable.bg_ticket_end),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.25f)
                    .rotate(180f),
                colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgLowest))
        }

        // Spans between the two caps and fills the left cap's height; its background matches the
        // caps' tint.
        Row(
            modifier = with(scope) {
                Modifier
                    .constrainAs(
                        couponMiddleCardRef,
                        BetweenReferencesConstraint(couponStartCardRef, couponEndCardRef))
            }
                .background(color = AppTheme.colors.semanticSupportRedBgLowest),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            Text(
                text = couponCode.toDefaultValue(),
                modifier = Modifier.padding(start = 2.dp, top = 2.dp, bottom = 2.dp),
                color = AppTheme.colors.semanticSupportRedFgOnLow,
                style = AppTheme.typography.label2)

            Image(
                painterResource(R.drawable.ic_stack_paper_line),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedFgOnLow))
        }

        // Uses the same drawable unrotated, placed after the middle row and stretched to the row's
        // height.
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(
                    couponEndCardRef, StartAfterReferenceFillHeight(couponMiddleCardRef))
            },
            contentAlignment = Alignment.TopStart) {

            Image(
                painterResource(R.drawable.bg_ticket_end),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(0.25f),
                colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgLowest))
        }

        // Ends the composer's current replace group before the hash check, so it runs on every
        // path.
        currentComposer.endReplaceGroup()
        // A changed hash means the scope's helpers changed during this composition, so the owner
        // is notified.
        if (scope.helpersHashCode != helperHashCode) {
            onHelpersChanged()
            return
        }
    }
}
