/*
 * Renders one product tile for a listing from a ProductListingUiModel. A bordered card holds a
 * square product image, an overlay image drawn over it, and optional discount and promoted tags.
 * Below the card come optional variant metrics, the title, optional seller tags, the sell price
 * line, an optional struck-through original price and an optional rating. Each optional row is
 * chosen by whether its field is null or its flag is true, and every colour, size and text style
 * comes from AppTheme.
 */
package com.zalvator.app.compose.product

import app.compose.sizing.withClipShape
import app.compose.skeleton.heightFromTheme
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import textfield.ShapeProvider
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ProductListing(
    modifier: Modifier = Modifier,
    product: ProductListingUiModel,
) {

    // Read once here and shared by both ImageRequest builders below.
    val context = LocalContext.current

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The caller's modifier is applied only on the outer Box, so size and padding from it
            // act once.
            Card(
                modifier = Modifier,
                shape = ShapeProvider.roundedCornerShape(AppTheme),
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
                ),
                border = BorderStroke(
                    AppTheme.dimens.s1,
                    AppTheme.colors.semanticGrayNeutralBgLightgray
                ),
            ) {
                // Children of this Box stack in call order. The tags use Modifier.align from this
                // Box's scope to pin themselves to its corners.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {

                    // fillMaxWidth with aspectRatio(1f) makes the image as tall as it is wide, so
                    // the card's height follows the tile width. Crop fills that square without
                    // letterboxing, and the placeholder is shown while the image loads.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(product.imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = "product image",
                        modifier = withClipShape(
                            AppTheme,
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                        ),
                        placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                        contentScale = ContentScale.Crop,
                    )

                    // Drawn after the product image, so it lies on top of it
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(product.overlayImage)
                            .crossfade(true)
                            .build(),
                        contentDescription = "overlay image",
                        modifier = withClipShape(
                            AppTheme,
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                        ),
                        placeholder = null,
                        contentScale = ContentScale.Crop,
                    )

                    // The discount tag is drawn only when percentDiscount is non-null, and it sits
                    // in the top-end corner over both images.
                    product.percentDiscount?.let { discount ->
                        DiscountTag(
                            modifier = Modifier.align(Alignment.TopEnd),
                            percentDiscount = discount
                        )
                    }
                    // isPromoted is a nullable Boolean, and comparing with true treats null the
                    // same as false.
                    if (product.isPromoted == true) {
                        AdsTag(modifier = Modifier.align(Alignment.BottomEnd))
                    }
                }
            }
            // The spacer sits inside the let, so no gap is left when variantMetrics is null.
            product.variantMetrics?.let { variantMetrics ->
                Spacer(modifier = heightFromTheme(AppTheme, Modifier))
                // take(2) shows at most the first two metrics. A shorter list is shown whole, and
                // an empty list still keeps the spacer above it.
                VariantMetrics(
                    variantMetrics.take(2),
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
            // A null title becomes an empty Text, which keeps the column layout stable. Long
            // titles are cut at two lines with an ellipsis.
            Text(
                text = product.title.orEmpty(),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.body3
            )
            // Seller tags follow the same rule: a spacer only when the list is non-null, and at
            // most two tags.
            product.sellerTags?.let { tags ->
                Spacer(modifier = heightFromTheme(AppTheme, Modifier))
                SellerTags(
                    tagModels = tags.take(2)
                )
            }

            // The symbol and the price share the error colour but use different typography. They
            // become separate spans so each keeps its own style when joined.
            val currencySymbol = AnnotatedString(
                text = product.currencySymbol.orEmpty(),
                spanStyle = AppTheme.typography.support2.copy(
                    color = AppTheme.colors.semanticErrorFgHigh
                ).toSpanStyle(),
            )
            val sellPrice = AnnotatedString(
                text = product.sellPrice.orEmpty(),
                spanStyle = AppTheme.typography.numericMedium3.copy(
                    color = AppTheme.colors.semanticErrorFgHigh
                ).toSpanStyle(),
            )

            // The leading space separates the unit from the price. orEmpty after applyFormat
            // covers a null result. For example, symbol "฿", sellPrice "500" and a formatted unit
            // "Each" read as "฿500 Each".
            val unit = AnnotatedString(
                text = " ${product.unit.applyFormat(stringResource(id = R.string.category_item)).orEmpty()}",
                spanStyle = AppTheme.typography.support2.copy(
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite
                ).toSpanStyle()
            )

            Spacer(modifier = heightFromTheme(AppTheme, Modifier))
            // plus concatenates the AnnotatedStrings and keeps each span's style, so the three
            // parts render in one Text on one line.
            Text(
                text = currencySymbol.plus(sellPrice).plus(unit),
            )
            // This flag is read separately from percentDiscount, so either row can appear without
            // the other. The symbol stays plain gray while only the original price is struck
            // through.
            if (product.isDiscount == true) {
                Text(
                    text = AnnotatedString(
                        text = product.currencySymbol.orEmpty(),
                        spanStyle = AppTheme.typography.support2.copy(
                            color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite
                        ).toSpanStyle(),
                    ).plus(
                        AnnotatedString(
                            text = product.originalPrice.orEmpty(),
                            spanStyle = AppTheme.typography.strikethrough3.copy(
                                textDecoration = TextDecoration.LineThrough
                            ).copy(
                                color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite
                            ).toSpanStyle(),
                        )
                    )
                )
            }

            // The rating row appears only when rating is non-null.
            product.rating?.let { rating ->
                Spacer(modifier = heightFromTheme(AppTheme, Modifier))
                // The rating value is passed to StarRating unchanged.
                StarRating(rating = rating)
            }
        }
    }
}

/**
 * Used only by the Compose preview tooling.
 */
@Preview
@Composable
fun previewPL() {

    // Supplies a fixed sample product so the tile can be viewed in the preview.
    ProductListing(
        product = ProductModel(
            objectId = "12002736",
            currencySymbol = "฿",
            price = 500.0,
            priceOriginal = 500.0,
            title = "Salmon",
            description = "salmon new air 2023",
            unit = "Each",
            rating = 0.0
        )
    )
}
