/*
 * Renders part of a product detail screen: an introduction header for the unified product and a
 * fixed-size card for one UnifiedProductItemModel. Each card reads its model top to bottom: seller
 * tags, image, optional flash sale, price, optional coupon, optional badges, then an add-to-cart
 * button pinned to the bottom. No state is held here; every user event leaves through the single
 * action callback as a UnifiedProductsAction. The card whose currentIndex is 0 is drawn as the one
 * being viewed, with a border and an overlaid ViewingSku label, and it is the only card without a
 * tap-to-open handler.
 */
package com.zalvator.app.ui.product.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zalvator.app.R
import com.zalvator.app.compose.TagsSection
import com.zalvator.app.compose.component.TicketShape
import com.zalvator.app.ui.cart.component.FlashSaleSectionItem
import com.zalvator.app.ui.checkout.component.BadgesSection
import com.zalvator.app.ui.checkout.component.RedPrice
import com.zalvator.app.ui.product.detail.action.UnifiedProductsAction
import com.zalvator.app.util.extensions.clickableSingle
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.AppTheme.dimens
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.unified.SellerTags
import com.zalvator.model.model.product.unified.UnifiedProductItemModel
import com.zalvator.model.model.product.unified.UnifiedProductModel

/**
 * Coupon chip whose whole surface copies the given code by sending CopyCodeClick(code) to the
 * caller, who decides what copying means.
 */
@Composable
fun CouponBestOffer(
    code: String, action: (UnifiedProductsAction) -> Unit
) {
    // Modifier order matters here: clip comes before background so the red fill follows the ticket
    // outline, and clickable comes before padding so the horizontal padding is also part of the
    // tap area.
    Row(
        modifier = Modifier
            .clip(
                TicketShape(
                    circleRadius = dimens.rounded3,
                    cornerSize = CornerSize(dimens.rounded1)
                )
            )
            .background(AppTheme.colors.semanticSupportRedBgLowest)
            .clickable {
                action(UnifiedProductsAction.CopyCodeClick(code))
            }.padding(horizontal = dimens.s3),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            code,
            modifier = Modifier.padding(vertical = dimens.s1),
            color = AppTheme.colors.semanticSupportRedFgOnLow,
            style = AppTheme.typography.label2,
        )
        // Decorative copy icon, so it has no content description; it is tinted with the same
        // colour as the code text.
        Image(
            painter = painterResource(id = R.drawable.ic_stack_paper_line),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedFgOnLow),
            modifier = Modifier
                .padding(start = dimens.s2)
                .size(dimens.s5)
        )
    }
}

/**
 * Header with an icon and a speech-bubble card; unifiedProduct may be null, as the preview shows,
 * in which case only the category line depends on toDefaultValue.
 */
@Composable
fun IntroductionUnifiedProduct(
    unifiedProduct: UnifiedProductModel?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimens.s4)
            .padding(top = dimens.s5, bottom = dimens.s3),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_nong_noc),
            contentDescription = "Icon nong noc",
            modifier = Modifier.size(60.dp)
        )
        Spacer(modifier = Modifier.width(dimens.s2))
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Smaller top-start corner than the other three gives the bubble a tail-like point
            // toward the icon on its left.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStart = dimens.rounded1,
                    bottomStart = dimens.rounded4,
                    bottomEnd = dimens.rounded4,
                    topEnd = dimens.rounded4
                ),
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.semanticSecondaryBgLowOnGray
                ),
            ) {
                Text(
                    text = stringResource(R.string.pdp_unified_product_title),
                    modifier = Modifier
                        .padding(top = dimens.s3)
                        .padding(horizontal = dimens.s3),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.heading4,
                )
                // Category text is read through a null-safe chain, so a null model or a null field
                // never throws here.
                Text(
                    text = unifiedProduct?.productCategoryText.toDefaultValue(),
                    modifier = Modifier
                        .padding(bottom = dimens.s3)
                        .padding(horizontal = dimens.s3),
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    style = AppTheme.typography.caption4,
                )
            }
            Spacer(modifier = Modifier.height(dimens.s1))
            Text(
                text = stringResource(R.string.pdp_unified_product_note),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                style = AppTheme.typography.support2,
            )
        }
    }
}

@Preview
@Composable
fun PreviewIntroductionUnifiedProduct() {
    IntroductionUnifiedProduct(unifiedProduct = null)
}

/**
 * Previews the not-viewed variant: currentIndex 1 makes isViewingSku false, and the trailing
 * lambda is a no-op action.
 */
@Preview
@Composable
fun PreviewUnifiedProductItemSection() {
    UnifiedProductItemSection(
        productItemModel = UnifiedProductItemModel(
            sellerTags = SellerTags(
                iconUrl = "https://qa-cdn.store.example/assets-static/assets/tag-details/label/mall.svg"
            ),
            sellerName = "test",
            minimumQuantity = 1L
        ),
        currentIndex = 1
    ) {}
}

/**
 * One SKU card; productItemModel may be null, and every field is read null-safely so the card
 * still lays out with empty content.
 */
@Composable
fun UnifiedProductItemSection(
    productItemModel: UnifiedProductItemModel?,
    currentIndex: Int,
    action: (UnifiedProductsAction) -> Unit,
) {
    // Index 0 marks the SKU already being viewed. For example, currentIndex 0 gives a border, a
    // larger top gap and the label; currentIndex 2 gives a smaller gap and a tap handler instead.
    val isViewingSku = currentIndex == 0

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Width is fixed at 200dp and height kept between 380dp and 400dp so cards laid out side
        // by side line up.
        Card(
            modifier = Modifier
                .heightIn(380.dp, 400.dp)
                .width(200.dp)
                .run {
                    // The top padding sits outside the border and leaves space at the top of the
                    // Box, where ViewingSku, aligned TopCenter, overlaps the card's top edge.
                    if (isViewingSku) {
                        padding(
                            top = dimens.s4
                        ).border(
                            width = dimens.s1,
                            color = AppTheme.colors.semanticSecondaryBorderHigh,
                            shape = RoundedCornerShape(dimens.s4)
                        )
                    } else {
                        // Only non-viewed cards react to taps, so tapping the current SKU never
                        // reopens it. clickableSingle is used instead of clickable.
                        padding(
                            top = dimens.s2
                        ).clickableSingle {
                            // The SKU number is sent through toDefaultValue, so a null model or
                            // number still produces an ItemClick event.
                            action(UnifiedProductsAction.ItemClick(productItemModel?.skuNumber.toDefaultValue()))
                        }
                    }
                },
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgLightgray)
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        start = dimens.s4,
                        top = dimens.s6,
                        end = dimens.s4,
                        bottom = dimens.s4
                    )
                    .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // listOfNotNull turns a missing icon URL into an empty tag list, and a present one
                // into a one-element list.
                TagsSection(
                    suffix = productItemModel?.sellerName.toDefaultValue(),
                    tags = listOfNotNull(productItemModel?.sellerTags?.iconUrl),
                    iconSize = dimens.s5,
                    style = AppTheme.typography.caption4,
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                Spacer(modifier = Modifier.height(dimens.s4))
                // Placeholder and error use the same drawable, so a slot that is still loading and
                // one that failed look alike.
                AsyncImage(
                    model = productItemModel?.skuImageUrl,
                    contentDescription = "Product Image",
                    placeholder = painterResource(R.drawable.placeholder_logo_square),
                    error = painterResource(R.drawable.placeholder_logo_square),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(dimens.s10)
                        .aspectRatio(1f),
                )

                Spacer(modifier = Modifier.height(dimens.s1))
                // The flash-sale block and its trailing spacer appear only when the model has a
                // flashSale value.
                productItemModel?.flashSale?.let {
                    FlashSaleSectionItem(it)
                    Spacer(modifier = Modifier.height(dimens.s1))
                }

                RedPrice(
                    priceDisplay = productItemModel?.finalPrice?.price?.totalFinalPriceDisplayFormatted.toDefaultValue(),
                    currency = stringResource(R.string.icon_baht)
                )

                // Shown only for a non-empty code: a null chain or "" skips it, while any
                // non-empty code shows the chip. The == true check also smart-casts
                // productItemModel to non-null inside the block.
                if (productItemModel?.finalPrice?.bestOffers?.coupon?.code?.isNotEmpty() == true) {
                    CouponBestOffer(
                        code = productItemModel.finalPrice?.bestOffers?.coupon?.code.toDefaultValue(),
                        action = action,
                    )
                    Spacer(modifier = Modifier.height(dimens.s1))
                }

                // Badges are drawn only when the list is non-null; an empty list is still passed
                // through.
                productItemModel?.badges?.let {
                    BadgesSection(
                        modifier = Modifier,
                        badges = it,
                    )
                }

                // fills the remaining height so the button sits at the bottom
                Spacer(Modifier.weight(1f).padding(bottom = dimens.s4))

                // The weighted spacer above pushes this button to the card's bottom edge, whatever
                // the varying content height.
                BlueprintButton(
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.buttons.default.m40,
                    text = stringResource(R.string.pdp_comparison_add_to_cart),
                    leadingIcon = R.drawable.ic_cart_circle_plus_line,
                    onClick = {
                        productItemModel?.let {
                            // AddToCartClick carries the full model and its currentIndex, so the
                            // handler knows which card was used. A null model makes the click do
                            // nothing.
                            action(
                                UnifiedProductsAction.AddToCartClick(
                                    it,
                                    currentIndex
                                )
                            )
                        }
                    }
                )
            }
        }

        // Drawn after the Card inside the Box, so the label paints on top of the card border.
        if (isViewingSku) {
            ViewingSku()
        }
    }
}

/**
 * BoxScope receiver is required for align; it can only be called inside a Box, here the card's
 * outer Box.
 */
@Composable
fun BoxScope.ViewingSku() {
    // The label reuses the border colour of the viewed card, so it reads as part of that outline.
    Card(
        modifier = Modifier.align(Alignment.TopCenter),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticSecondaryBorderHigh),
    ) {
        Row(
            modifier = Modifier.padding(
                dimens.s1,
                dimens.s1
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Label text is a fixed literal rather than a string resource.
            Text(
                "Viewing SKU",
                modifier = Modifier.padding(end = dimens.s1),
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                style = AppTheme.typography.label2,
            )
            // Small white triangle next to the label, tinted to match the text.
            Icon(
                painter = painterResource(id = R.drawable.ic_triangle_view_sku),
                contentDescription = "triangle",
                tint = AppTheme.colors.semanticGrayNeutralFgWhite,
                modifier = Modifier.size(12.dp)
            )
        }
    }
}
