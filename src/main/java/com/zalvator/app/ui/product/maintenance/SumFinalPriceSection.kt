/*
 * Composables for the product page's final price area: a shimmering placeholder block, a preview,
 * and the price section itself. SumFinalPriceSection always shows the total final price. It adds a
 * struck-through original price and an after-discount caption only when both discount checks pass
 * and the product is not reported as a coverage area.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.PriceDetailModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.valentinilk.shimmer.shimmer
import com.zalvator.app.util.extensions.roundedCornerShape

@Composable
fun FinalPriceSkeletonLoadingSection() {
    // Clip comes before shimmer and background, so both the shimmer and the fill stay inside the
    // 8dp rounded corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .shimmer(rememberDefaultShimmer())
            .background(colorResource(R.color.skeleton_foreground)),
        contentAlignment = Alignment.Center,
    ) {
        // The outer box has no size of its own, so it wraps this fixed 100x28 dp grey bar and
        // centres it.
        Box(
            modifier = Modifier
                .size(width = 100.dp, height = 28.dp)
                .roundedCornerShape(6.dp)
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
    }
}

@Preview
@Composable
fun PreviewFinalPriceSection(productBestPrice: ProductBestPriceModel? = null) {
    // Both composables are emitted directly with no layout container, and the sample model uses an
    // original total of 1000.0 and a final total of 1500.0.
    FinalPriceSkeletonLoadingSection()
    SumFinalPriceSection(
        productBestPrice = ProductBestPriceModel(
            price = PriceDetailModel(
                originalTotalFinalPrice = 1000.0,
                totalFinalPrice = 1500.0,
                priceUnit = "ชิ้น"
            )
        ),
        productResource = ProductModel(),
    )
}

/***
 * Display sum calculate price section (PDP)
 */
@Composable
fun SumFinalPriceSection(
    productBestPrice: ProductBestPriceModel?,
    productResource: ProductModel?,
) {
    // Alignment.End right-aligns every price line within the full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        // The formatted total is passed through toDefaultValue before it fills the placeholder of
        // icon_baht_with_price.
        Text(
            text = stringResource(
                R.string.icon_baht_with_price,
                productBestPrice?.price?.totalFinalPriceDisplayFormatted.toDefaultValue()
            ),
            color = AppTheme.colors.semanticErrorFgHigh,
            style = AppTheme.typography.numericMedium1,
        )

        // A null productBestPrice or price short-circuits to false. A null discount counts as no
        // discount through ?: false. After the first check, productBestPrice is smart-cast to
        // non-null for the lines below.
        if (productBestPrice?.price?.isHasDiscount() == true &&
            (productBestPrice.price?.discount?.isHasDiscount() ?: false) &&
            !productResource?.isCoverageArea().toDefaultValue()
        ) {
            // Shows the original total with a line through it, next to the discounted figure
            // above.
            Text(
                text = productBestPrice.price?.originalTotalPriceDisplayFormatted.toDefaultValue(),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                textDecoration = TextDecoration.LineThrough,
                style = AppTheme.typography.strikethrough1,
            )
            // The caption sits below the struck price and shares the error colour of the final
            // price.
            Text(
                text = stringResource(R.string.pdp_after_discount_applied),
                color = AppTheme.colors.semanticErrorFgHigh,
                style = AppTheme.typography.caption5,
            )
        }
    }
}
