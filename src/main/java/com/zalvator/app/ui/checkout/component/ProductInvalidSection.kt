/*
 * Renders the checkout section that lists products which can no longer be bought.
 * ProductInvalidSection draws a header with a title and a tappable "remove all (count)" label, a
 * thin divider, one ProductInvalidItem row per entry in list order, and a thick closing divider.
 * Neither composable holds state: everything shown is read from the InvalidProduct list on each
 * recomposition. The only way anything leaves this section is the
 * CheckoutActions.RemoveInvalidItems value passed to the caller's action callback.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.ui.cart.model.UnavailableProductTypes
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.InvalidProduct

/**
 * Gives the action a no-op lambda, so tapping the remove-all label in the preview does nothing.
 */
@Preview
@Composable
fun PreviewProductInvalidSection() {
    // Both sample items share the same skuNumber; the section does not require ids to be unique
    // since items are drawn without keys.
    val listProduct = listOf(
        InvalidProduct(
            imageUrl = "\u0e07\u0e14\u0e08\u0e33\u0e2b\u0e19\u0e48\u0e32\u0e22",
            title = "",
            price = 100.0,
            priceOriginal = 50.0,
            skuNumber = "123456",
            type = UnavailableProductTypes.OUT_OF_STOCK.value,
            collectionName = "test collection name",
            quantity = 1,
        ), InvalidProduct(
            imageUrl = "\u0e07\u0e14\u0e08\u0e33\u0e2b\u0e19\u0e48\u0e32\u0e22",
            title = "",
            price = 100.0,
            priceOriginal = 50.0,
            skuNumber = "123456",
            type = UnavailableProductTypes.OUT_OF_STOCK.value,
            collectionName = "test collection name",
            quantity = 1,
        )
    )

    ProductInvalidSection(
        invalidProducts = listProduct,
        action = {}
    )
}

/**
 * Is stateless: the caller owns the list and must supply a new list for removed items to
 * disappear. An empty list still draws the header with a count of 0 and both dividers, because
 * nothing here checks for emptiness.
 */
@Composable
fun ProductInvalidSection(
    invalidProducts: List<InvalidProduct>,
    action: (CheckoutActions) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The vertical padding is the s3 token plus a fixed 2.dp, so the header is slightly taller
        // than the token alone would make it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.s5,
                    vertical = 2.dp + AppTheme.dimens.s3,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.my_cart_not_available_items_title),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.label3
            )

            // Builds the label by string interpolation, so three products give the remove-all text
            // followed by " (3)". Only this Text is clickable, not the whole header row.
            Text(
                text = "${
                    stringResource(id = R.string.common_remove_all)
                } (${
                    invalidProducts.size
                })",
                color = AppTheme.colors.semanticSecondaryFgHigh,
                textAlign = TextAlign.End,
                style = AppTheme.typography.label3,
                modifier = Modifier.clickable {
                    // Is the section's only output. It just reports the tap, and the caller
                    // decides what removal means.
                    action(CheckoutActions.RemoveInvalidItems)
                }
            )
        }

        // Separates the header from the item rows with a 1.dp line.
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
        )

        // Items are drawn without keys, so rows are matched by position on recomposition and
        // duplicate entries each get their own row.
        invalidProducts.forEach { invalidProduct ->
            ProductInvalidItem(invalidProduct = invalidProduct)
        }

        // Uses the s5 spacing token as its thickness with a light-gray background colour, so it
        // works as a block gap below the section rather than as a hairline.
        Divider(
            thickness = AppTheme.dimens.s5,
            color = AppTheme.colors.semanticGrayNeutralBgLightgray,
        )

    }
}

/**
 * Has no callbacks, so an unavailable product row is display-only.
 */
@Composable
fun ProductInvalidItem(invalidProduct: InvalidProduct) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Stacks the tag label over the image, aligned to the bottom centre. The border modifier
        // comes before clip, so the border outlines the unclipped box while the image and label
        // are clipped to rounded corners.
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.semanticGrayNeutralBorderLightgray
                )
                .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
        ) {
            // Is drawn first so the Text that follows sits above it in the Box.
            UnavailableProductImage(imageUrl = invalidProduct.imageUrl)

            // imageTagLabel goes through toDefaultValue because Text needs a non-null String. The
            // fixed s12 width, one line and ellipsis keep a long label from widening the
            // thumbnail.
            Text(
                text = invalidProduct.imageTagLabel.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.label3,
                maxLines = 1,
                modifier = Modifier
                    .width(AppTheme.dimens.s12)
                    .background(AppTheme.colors.semanticAlphaBlackBgMid)
                    .padding(
                        horizontal = AppTheme.dimens.s2,
                        vertical = AppTheme.dimens.s1
                    )
            )
        }

        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Is capped at two lines with an ellipsis so a long title cannot push the price row
            // down without limit.
            Text(
                text = invalidProduct.title.toDefaultValue(),
                color = AppTheme.colors.semanticDisabledFgOnWhite,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.body3,
                maxLines = 2,
            )
            // collectionName is nullable: the safe call yields a Boolean? and toDefaultValue
            // resolves it, so the option line appears for non-empty names such as "test collection
            // name" in the preview.
            if ((invalidProduct.collectionName?.isNotEmpty()).toDefaultValue()) {
                // Passes the collection name as the single argument to the option_product format
                // string.
                Text(
                    text = stringResource(id = R.string.option_product).format(
                        invalidProduct.collectionName.toDefaultValue()
                    ),
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTheme.typography.body3,
                    maxLines = 2,
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
            // SpaceBetween pushes the price column to the start and the quantity to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Joins the currency and the formatted number as two AnnotatedString spans, so
                    // each keeps its own typography on one line. The whole price line is skipped
                    // when the formatted price is empty.
                    if (invalidProduct.priceDisplayFormatted.isNotEmpty()) {
                        Text(
                            AnnotatedString(
                                invalidProduct.currency,
                                AppTheme.typography.support2
                                    .copy(color = AppTheme.colors.semanticDisabledFgOnWhite)
                                    .toSpanStyle()
                            ) + AnnotatedString(
                                invalidProduct.priceDisplayFormatted,
                                AppTheme.typography.numericMedium3
                                    .copy(color = AppTheme.colors.semanticDisabledFgOnWhite)
                                    .toSpanStyle()
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    // Original price, struck through, shown only when discounted
                    if (
                        invalidProduct.priceOriginalDisplayFormatted.isNotEmpty()
                        && invalidProduct.isDiscount()
                    ) {
                        // Applies LineThrough explicitly on top of the strikethrough3 style, and
                        // both spans use the disabled colour to match the current price.
                        Text(
                            AnnotatedString(
                                invalidProduct.currency,
                                AppTheme.typography.support2
                                    .copy(color = AppTheme.colors.semanticDisabledFgOnWhite)
                                    .toSpanStyle()
                            ) + AnnotatedString(
                                invalidProduct.priceOriginalDisplayFormatted,
                                AppTheme.typography.strikethrough3
                                    .copy(textDecoration = TextDecoration.LineThrough)
                                    .copy(color = AppTheme.colors.semanticDisabledFgOnWhite)
                                    .toSpanStyle()
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // Keeps at least an s4 gap between the prices and the quantity when the prices are
                // wide.
                Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Shows the quantity with an "x" prefix, so a quantity of 1 renders as "x1".
                    Text(
                        text = "x${invalidProduct.quantity}",
                        color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                        textAlign = TextAlign.Start,
                        style = AppTheme.typography.caption5
                    )
                }
            }
        }
    }
}
