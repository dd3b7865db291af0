/*
 * Draws the price block of a product screen in Compose, reading every value from its arguments and
 * holding no state of its own. FinalPriceSection shows the best price of a ProductBestPriceModel
 * and then chooses at most one of three discount banners; PriceSection shows the plain price of a
 * ProductModel for a given quantity. The banners all take the same nullable model and read it
 * through safe-call chains ending in toDefaultValue, so their Text calls always receive a String.
 * The copy callback passes from FinalPriceSection down to the clickable coupon chip, which hands
 * it the coupon code.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.zalvator.app.R
import com.zalvator.app.compose.component.TicketShape
import com.zalvator.app.compose.component.CanvasRightTriangle
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

/**
 * Shows the best-price figures from productBestPrice and then at most one discount banner under
 * them. A null model still renders every row, because each value falls back through
 * toDefaultValue. onClickCopyCode is not used here; it is passed to whichever banner has a coupon
 * chip.
 */
@Composable
fun FinalPriceSection(
    productBestPrice: ProductBestPriceModel?,
    onClickCopyCode: (String) -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier sizes and places the outer Box. The orange background belongs to the
    // inner Column, so the caller cannot replace it through the modifier.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.semanticSupportOrangeBgLowest),
        ) {
            // The s3 top gap sits inside the coloured Column, so the background also covers this
            // spacing.
            Spacer(modifier = Modifier.requiredHeight(AppTheme.dimens.s3))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The first row puts the caption label on the left, followed by a badge made of a
                // triangle pointer and a percentage pill.
                Text(
                    text = stringResource(id = R.string.pdp_after_discount_applied),
                    style = AppTheme.typography.caption5,
                    color = AppTheme.colors.semanticErrorFgHigh,
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.s2 + AppTheme.dimens.s1),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The badge spacing is also s2 + s1, the same as the horizontal padding of the
                    // enclosing Row.
                    val logoSize = AppTheme.dimens.s2 + AppTheme.dimens.s1
                    // requiredSize fixes the slot at logoSize × logoSize whatever constraints the
                    // Row gives. rotate only turns the drawing, so the layout slot stays square.
                    // The triangle uses the pill's background colour.
                    CanvasRightTriangle(
                        modifier = Modifier
                            .requiredSize(logoSize)
                            .rotate(270f),
                        color = AppTheme.colors.foundationBlue300,
                    )
                    // The formatted percentage goes through applyFormat with the
                    // pdp_percent_cheaper template and then through toDefaultValue. clip comes
                    // before background so the blue fill gets the rounded corners; in the other
                    // order the fill would be square.
                    Text(
                        text = productBestPrice?.price?.discount?.totalDiscountPercentagePerUnitDisplayFormatted.applyFormat(
                            stringResource(id = R.string.pdp_percent_cheaper)
                        ).toDefaultValue(),
                        modifier = Modifier
                            .clip(RoundedCornerShape(AppTheme.dimens.rounded2))
                            .background(AppTheme.colors.foundationBlue300)
                            .padding(horizontal = AppTheme.dimens.s3),
                        color = AppTheme.colors.semanticPrimaryFgHigh,
                        style = AppTheme.typography.support1,
                    )
                }
            }
            // The second row holds the final price, the struck-through original price and the unit
            // suffix.
            Spacer(modifier = Modifier.requiredHeight(AppTheme.dimens.s2))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The final price is inserted into the icon_baht_with_price template as its format
                // argument.
                Text(
                    text = stringResource(
                        id = R.string.icon_baht_with_price,
                        productBestPrice?.price?.finalPriceDisplayFormatted.toDefaultValue()
                    ),
                    style = AppTheme.typography.numericMedium1,
                    color = AppTheme.colors.semanticErrorFgHigh,
                )
                // The original price is always shown here. PriceSection, by contrast, shows it
                // only when isDiscount is true.
                Text(
                    text = productBestPrice?.price?.finalPriceOriginalDisplayFormatted.toDefaultValue(),
                    modifier = Modifier.padding(horizontal = AppTheme.dimens.s2),
                    style = AppTheme.typography.strikethrough1,
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                    textDecoration = TextDecoration.LineThrough,
                )
                // The slash is a literal, so the suffix starts with "/" even when priceUnit is
                // null.
                Text(
                    text = "/${productBestPrice?.price?.priceUnit.toDefaultValue()}",
                    style = AppTheme.typography.support2,
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                )
            }
            // Pick the discount banner from the coupon and seller discount combination
            when {
                // Case one needs both a coupon and a seller discount that has a total amount. A
                // `?.` chain compared with true or false can only match when the receiver is
                // non-null. That lets Kotlin smart-cast productBestPrice, so the next line may
                // write `productBestPrice.price`.
                productBestPrice?.bestOffers?.isHasCoupon() == true &&
                    productBestPrice.price?.discount?.sellerDiscount?.isHasTotalDiscountAmount() == true -> {
                    couponAndSellerDiscountLayout(
                        productBestPrice = productBestPrice,
                        onCopyCode = onClickCopyCode
                    )
                }

                // Case two is a coupon with a seller discount object whose amount check returns
                // false, so only the coupon banner shows. A coupon with a null sellerDiscount
                // matches no case, because the amount check then yields null rather than false.
                productBestPrice?.bestOffers?.isHasCoupon() == true &&
                    productBestPrice.price?.discount?.sellerDiscount != null &&
                    productBestPrice.price?.discount?.sellerDiscount?.isHasTotalDiscountAmount() == false -> {
                    couponDiscountLayout(
                        productBestPrice = productBestPrice,
                        onCopyCode = onClickCopyCode
                    )
                }

                // Case three is no coupon with a seller discount amount. No branch matches, and no
                // banner is drawn, when bestOffers is null or there is neither a coupon nor an
                // amount. Example: isHasCoupon() false and isHasTotalDiscountAmount() false skip
                // all three cases.
                productBestPrice?.bestOffers?.isHasCoupon() == false &&
                    productBestPrice.price?.discount?.sellerDiscount?.isHasTotalDiscountAmount() == true -> {
                    sellerDiscountLayout(
                        productBestPrice = productBestPrice,
                    )
                }
            }
        }
    }
}

/**
 * Previews with a default-constructed model and a no-op copy callback. Which banner appears, if
 * any, depends on that model's default field values.
 */
@Preview
@Composable
fun PreviewFinalPriceSection() {
    FinalPriceSection(
        ProductBestPriceModel(),
        { },
        Modifier
    )
}

/**
 * Shows the regular price of product instead of a best price. Only the main price text uses
 * quantity, through displayPriceWithBulkQuantity. A null product still draws the first row with
 * default values.
 */
@Composable
fun PriceSection(
    product: ProductModel?,
    quantity: Long,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.semanticSupportOrangeBgLowest),
        ) {
            Spacer(modifier = Modifier.requiredHeight(AppTheme.dimens.s3))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.s4),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(
                        id = R.string.icon_baht_with_price,
                        product?.displayPriceWithBulkQuantity(quantity).toDefaultValue()
                    ),
                    style = AppTheme.typography.numericMedium1,
                    color = AppTheme.colors.semanticErrorFgHigh,
                )
                // The original price is shown only when isDiscount is exactly true; a null product
                // or false hides it. The smart cast lets the next line use `product.` without a
                // safe call.
                if (product?.isDiscount == true) {
                    Text(
                        text = product.priceOriginalDisplayFormatted.toDefaultValue(),
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.s2),
                        style = AppTheme.typography.strikethrough1,
                        color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
                // The unit suffix always shows, separated by the same s2 start padding as the
                // struck-through price.
                Text(
                    text = "/${product?.unitPackage.toDefaultValue()}",
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.s2),
                    style = AppTheme.typography.support2,
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                )
            }
            // The package row and the spacer after it appear only when pricePackage is non-null.
            // The non-null check also smart-casts product, so the block reads its fields directly.
            if (product?.pricePackage != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.s4),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Fills the per-unit template with the package unit and the formatted package
                    // price.
                    Text(
                        text = stringResource(
                            id = R.string.product_final_price_per_unit_quantity,
                            product.unitPackage.toDefaultValue(),
                            product.pricePackageDisplayFormatted
                        ),
                        style = AppTheme.typography.caption5,
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    )
                    // Draws a vertical divider. Because padding comes before width, the s3 gaps on
                    // each side stay outside the 1 dp line. Because background comes last, only
                    // that 1 dp × s3 strip is painted.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimens.s3)
                            .width(1.dp)
                            .height(AppTheme.dimens.s3)
                            .background(AppTheme.colors.semanticGrayNeutralFgMidOnWhite)
                    )
                    // Fills the package-value template with three arguments in this order:
                    // unitPackage, coverageArea and unit.
                    Text(
                        text = stringResource(
                            id = R.string.product_final_value_unit_package,
                            product.unitPackage.toDefaultValue(),
                            product.coverageArea.toDefaultValue(),
                            product.unit.toDefaultValue()
                        ),
                        style = AppTheme.typography.caption5,
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                    )
                }
                // This bottom spacer sits inside the if block, so without a package row the
                // section ends directly after the price row.
                Spacer(modifier = Modifier.requiredHeight(AppTheme.dimens.s2))
            }
        }
    }
}

/**
 * Banner for a seller discount without a coupon: an auto-applied label followed by a red ticket
 * chip showing the discount amount. The chip is not clickable.
 */
@Composable
fun sellerDiscountLayout(productBestPrice: ProductBestPriceModel?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticSupportOrangeBgLow)
            .padding(horizontal = AppTheme.dimens.s4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.coupon_auto_applied_discount),
            modifier = Modifier,
            style = AppTheme.typography.caption5,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
        )
        // The outer Row has no vertical padding. The s2 + s1 top and bottom padding on this
        // wrapper therefore sets the banner's height.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = AppTheme.dimens.s2,
                    top = AppTheme.dimens.s2 + AppTheme.dimens.s1,
                    bottom = AppTheme.dimens.s2 + AppTheme.dimens.s1
                )
        ) {
            // clip comes before background so the red fill follows the ticket outline. This chip
            // uses dimens.s1 for its corners, while the coupon chips use rounded1.
            Row(
                modifier = Modifier
                    .clip(
                        TicketShape(
                            circleRadius = AppTheme.dimens.rounded3,
                            cornerSize = CornerSize(AppTheme.dimens.s1)
                        )
                    )
                    .background(AppTheme.colors.semanticSupportRedBgHigh)
                    .padding(horizontal = AppTheme.dimens.s3 + AppTheme.dimens.s1),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // getTotalDiscountAmountDisplayFormatted supplies the amount, which is shown
                // through the same baht template as the prices.
                Text(
                    text = stringResource(
                        id = R.string.icon_baht_with_price,
                        productBestPrice?.price?.discount?.sellerDiscount?.getTotalDiscountAmountDisplayFormatted().toDefaultValue()
                    ),
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.s2, bottom = AppTheme.dimens.s1),
                    style = AppTheme.typography.numericMedium4,
                    color = AppTheme.colors.semanticGrayNeutralFgWhite,
                )
            }
        }
    }
}

/**
 * Banner for a coupon when the seller discount has no amount. It shows a "use code" label and a
 * tappable chip that passes the coupon code to onCopyCode.
 */
@Composable
fun couponDiscountLayout(
    productBestPrice: ProductBestPriceModel?,
    onCopyCode: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticSupportOrangeBgLow)
            .padding(horizontal = AppTheme.dimens.s4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.coupon_use_code),
            modifier = Modifier,
            style = AppTheme.typography.caption5,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
        )
        ConstraintLayout(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = AppTheme.dimens.s2,
                    top = AppTheme.dimens.s2 + AppTheme.dimens.s1,
                    bottom = AppTheme.dimens.s2 + AppTheme.dimens.s1
                )
        ) {
            // The modifier order is clip, background, clickable, padding. The ripple is drawn
            // inside the ticket outline, and because clickable comes before padding, the padded
            // area is part of the tap target.
            Row(
                modifier = Modifier
                    .clip(
                        TicketShape(
                            circleRadius = AppTheme.dimens.rounded3,
                            cornerSize = CornerSize(AppTheme.dimens.rounded1)
                        )
                    )
                    .background(AppTheme.colors.semanticSupportRedBgLowest)
                    .clickable {
                        // This builds the same expression as the Text below, so the string passed
                        // to onCopyCode matches the code on screen.
                        onCopyCode.invoke(productBestPrice?.bestOffers?.coupon?.code.toDefaultValue())
                    }
                    .padding(horizontal = AppTheme.dimens.s3 + AppTheme.dimens.s1),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = productBestPrice?.bestOffers?.coupon?.code.toDefaultValue(),
                    modifier = Modifier.padding(vertical = AppTheme.dimens.s1),
                    style = AppTheme.typography.label2,
                    color = AppTheme.colors.semanticSupportRedFgOnLow,
                )
                // The copy icon is decorative: contentDescription is null, so accessibility
                // services skip it. It is tinted with the code text's colour.
                Image(
                    painter = painterResource(id = R.drawable.ic_stack_paper_line),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.s2)
                        .size(AppTheme.dimens.s5),
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticSupportRedFgOnLow)
                )
            }
        }
    }
}

/**
 * Banner for when both discounts apply. The seller amount chip, a plus icon and the coupon chip
 * sit side by side in one ConstraintLayout on the banner colour.
 */
@Composable
fun couponAndSellerDiscountLayout(
    productBestPrice: ProductBestPriceModel?,
    onCopyCode: (String) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticSupportOrangeBgLow)
    ) {
        // Creates one reference for each of the three children. Each reference must be used by its
        // own constrainAs so the other children can link to it.
        val (sellerDiscountRow, plusIcon, couponRow) = createRefs()
        // Linking to both the parent's top and bottom centres the box vertically. constrainAs
        // comes before padding, so the s4 start padding lies inside the constrained box.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(sellerDiscountRow) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(
                    start = AppTheme.dimens.s4,
                    top = AppTheme.dimens.s2 + AppTheme.dimens.s1,
                    bottom = AppTheme.dimens.s2 + AppTheme.dimens.s1
                ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Uses support2 here, whereas the single-discount banners use caption5 for the
                // same label.
                Text(
                    text = stringResource(id = R.string.coupon_auto_applied_discount),
                    style = AppTheme.typography.support2,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                )
                ConstraintLayout(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.s2)
                ) {
                    Row(
                        modifier = Modifier
                            .clip(
                                TicketShape(
                                    circleRadius = AppTheme.dimens.rounded3,
                                    cornerSize = CornerSize(AppTheme.dimens.s1)
                                )
                            )
                            .background(AppTheme.colors.semanticSupportRedBgHigh)
                            .padding(horizontal = AppTheme.dimens.s3 + AppTheme.dimens.s1),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = stringResource(
                                id = R.string.icon_baht_with_price,
                                productBestPrice?.price?.discount?.sellerDiscount?.getTotalDiscountAmountDisplayFormatted().toDefaultValue()
                            ),
                            modifier = Modifier
                                .padding(top = AppTheme.dimens.s2, bottom = AppTheme.dimens.s1),
                            style = AppTheme.typography.numericMedium4,
                            color = AppTheme.colors.semanticGrayNeutralFgWhite,
                        )
                    }
                }
            }
        }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(plusIcon) {
                    // The plus icon is linked from the seller discount box's end to the coupon
                    // box's start. Both ends are constrained, so ConstraintLayout centres the icon
                    // between those anchors rather than pinning it to one side.
                    start.linkTo(sellerDiscountRow.end)
                    top.linkTo(parent.top)
                    end.linkTo(couponRow.start)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = AppTheme.dimens.s3, end = AppTheme.dimens.s2),
        ) {
            // requiredSize keeps the plus icon at s4 even if the constraints would allow a
            // different size.
            Image(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(AppTheme.dimens.s4)
            )
        }
        // Both horizontal sides are linked and no width is set, so the box keeps its wrapped width
        // and sits centred between the plus icon's end and the parent's end.
        Box(
            modifier = Modifier
                .constrainAs(couponRow) {
                    start.linkTo(plusIcon.end)
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = AppTheme.dimens.s2 + AppTheme.dimens.s1),
        ) {
            // IntrinsicSize.Max sizes the row from its children's widest natural widths plus the
            // s2 spacing. The weighted label then takes the width left after the chip. With
            // maxLines 1 and ellipsis, the label is truncated instead of wrapping when space is
            // short.
            Row(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .padding(end = AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.coupon_use_code),
                    modifier = Modifier.weight(1f),
                    style = AppTheme.typography.support2,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Row(
                    modifier = Modifier
                        .clip(
                            TicketShape(
                                circleRadius = AppTheme.dimens.rounded3,
                                cornerSize = CornerSize(AppTheme.dimens.rounded1)
                            )
                        )
                        .background(AppTheme.colors.semanticSupportRedBgLowest)
                        .clickable {
                            // This copy callback has the same null handling as in
                            // couponDiscountLayout: a missing code still produces a non-null
                            // String.
                            onCopyCode.invoke(productBestPrice?.bestOffers?.coupon?.code.toDefaultValue())
                        }
                        .padding(horizontal = AppTheme.dimens.s3 + AppTheme.dimens.s1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The chip shows the same coupon-code expression that its click callback
                    // sends.
                    Text(
                        text = productBestPrice?.bestOffers?.coupon?.code.toDefaultValue(),
                        modifier = Modifier.padding(vertical = AppTheme.dimens.s1),
                        style = AppTheme.typography.label2,
                        color = AppTheme.colors.semanticSupportRedFgOnLow,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_stack_paper_line),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.s2)
                            .size(AppTheme.dimens.s5),
                        colorFilter = ColorFilter.tint(AppTheme.colors.semanticSupportRedFgOnLow)
                    )
                }
            }
        }
    }
}

/**
 * Previews the combined banner on its own with a default-constructed model and a no-op callback,
 * so its texts show the default field values.
 */
@Preview
@Composable
fun PreviewCouponAndSellerDiscountLayout() {
    couponAndSellerDiscountLayout(
        ProductBestPriceModel(),
        { }
    )
}
