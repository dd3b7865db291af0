/*
 * Renders one product tile: a rounded card holding a square product image, an overlay image and
 * optional discount and promotion tags, then the title, the selling price with its unit, and a
 * struck-through original price for discounted products. All content comes from one
 * ProductListingUiModel, and each nullable text field falls back to an empty string. The visible
 * flag removes the card border and swaps the discount tag for the flash sale variant.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.product.ProductListingUiModel

@Composable
fun ProductCarousel(
    modifier: Modifier = Modifier,
    product: ProductListingUiModel,
    visible: Boolean = false
) {

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // When visible is true the card has no border; otherwise an s1-wide light gray outline
            // is drawn around the white card.
            val borderStroke = if (visible) null else
                BorderStroke(
                    AppTheme.dimens.s1,
                    AppTheme.colors.semanticGrayNeutralBgLightgray
                )

            Card(
                modifier = modifier,
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.semanticGrayNeutralBgWhite
                ), shape = RoundedCornerShape(AppTheme.dimens.s3),
                border = borderStroke
            ) {
                // Children of this Box are drawn in order, so the overlay image and the tags paint
                // on top of the product image.
                Box {
                    // The image stays square through aspectRatio(1f) over the full card width and
                    // is cropped to fill it; the placeholder logo shows while loading and again on
                    // failure, being set both on the request and as the error painter.
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(
                                ratio = 1f
                            ).padding(AppTheme.dimens.s1),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(product.imageUrl)
                            .crossfade(true)
                            .error(R.drawable.placeholder_logo_square)
                            .build(),
                        placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                        error = painterResource(id = R.drawable.placeholder_logo_square),
                        contentDescription = "product image",
                        contentScale = ContentScale.Crop,
                    )
                    // The overlay uses the same square bounds aligned to the bottom and scales to
                    // fill the width; it has no placeholder or error painter.
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(
                                ratio = 1f
                            )
                            .align(Alignment.BottomCenter)
                            .padding(AppTheme.dimens.s1),
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(product.overlayImage)
                            .crossfade(true)
                            .build(),
                        contentDescription = "overlay image",
                        contentScale = ContentScale.FillWidth,
                    )

                    // A null percentDiscount shows no tag; otherwise the tag sits in the top-right
                    // corner, using the flash sale style when visible is true.
                    product.percentDiscount?.let { percentDiscount ->
                        if (visible) {
                            FlashSaleDiscountTag(percentDiscount, modifier = Modifier.align(Alignment.TopEnd))
                        } else {
                            DiscountTag(percentDiscount, modifier = Modifier.align(Alignment.TopEnd))
                        }
                    }

                    // isPromoted is a nullable Boolean, so comparing with true treats null as
                    // false and shows the ads tag only when it is explicitly true.
                    if (product.isPromoted == true) {
                        AdsTag(Modifier.align(Alignment.BottomEnd))
                    }
                }
            }

            Spacer(Modifier.height(AppTheme.dimens.s2))

            // The title is capped at two lines and ends with an ellipsis when longer.
            Text(
                text = product.title.orEmpty(),
                style = AppTheme.typography.body3,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(Modifier.height(AppTheme.dimens.s2))

            // The price line joins three spans: the currency symbol in support2 and the sell price
            // in numericMedium3, both in semanticErrorFgHigh, then a space and the unit formatted
            // by applyFormat with the category_item string, in gray. For currencySymbol "$" and
            // sellPrice "12" it reads "$12" followed by the unit text; a null format result still
            // leaves the leading space.
            Text(text =
                    AnnotatedString(
                        text = product.currencySymbol.orEmpty(), spanStyle = AppTheme.typography.support2
                            .copy(color = AppTheme.colors.semanticErrorFgHigh).toSpanStyle())
                        .plus(AnnotatedString(text = product.sellPrice.orEmpty(),
                            spanStyle = AppTheme.typography.numericMedium3
                            .copy(color = AppTheme.colors.semanticErrorFgHigh).toSpanStyle()
                        )).plus(
                            AnnotatedString(
                                text = " " + product.unit.applyFormat(
                                    stringResource(R.string.category_item)).orEmpty(),
                                spanStyle = AppTheme.typography.support2.copy(color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite).toSpanStyle()
                            ))
            )

            // Shown only when isDiscount is true, null counting as false; the line-through is set
            // explicitly on the strikethrough3 style, and both spans share the same gray.
            if (product.isDiscount == true){
                Text(
                    text =
                        AnnotatedString(
                            text = product.currencySymbol.orEmpty(),
                            spanStyle =  AppTheme.typography.support2
                                .copy(color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite).toSpanStyle()
                        ).plus(
                            AnnotatedString(
                                text = product.originalPrice.orEmpty(), spanStyle = AppTheme.typography.strikethrough3
                                    .copy(textDecoration = TextDecoration.LineThrough)
                                    .copy(color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite).toSpanStyle()
                            )
                        ),
                )
            }

        }
    }
}
