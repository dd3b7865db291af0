/*
 * Renders the discount strip of a variant price confirmation area from a ProductBestPriceModel.
 * The entry composable checks two things: whether the model's best offers have a coupon, and
 * whether its seller discount has a total amount. It then draws one of three strips: both
 * discounts together, the coupon only, or the seller discount only. Each discount value is drawn
 * as a "ticket", which is a middle Row with a solid background between two copies of the
 * bg_ticket_end drawable tinted the same colour, one of them rotated 180 degrees, placed with a
 * ConstraintLayout. Tapping a coupon ticket hands the coupon code to the caller's onClickCopyCode,
 * so what happens with the code is left to the caller. A separate composable draws the final price
 * row, with an optional "after discount applied" caption above it.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

/**
 * Chooses at most one strip. Each check compares a nullable Boolean with true or false, so a null
 * anywhere in a chain fails that check. A null model matches no branch, and neither does a model
 * whose sellerDiscount is null. A model with no coupon and no seller amount also matches no
 * branch. In those cases the Column has no children. Example: isHasCoupon() returns true and
 * sellerDiscount is null. The coupon test is true == true, but the seller test is null == false,
 * which fails, so the coupon-only strip is not shown either.
 */
@Composable
fun ConFirmVariantFinalPriceSection(
    model: ProductBestPriceModel?,
    onClickCopyCode: (String) -> Unit,
) {
    // The Box fills the width and adds 8dp of padding on every side, so the chosen strip never
    // touches the screen edges.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(8.dp),
        contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.background(AppTheme.colors.semanticSupportOrangeBgLowest),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both discounts are present. The combined strip needs the coupon code for its tap
            // callback and the seller amount for its red ticket.
            if(model?.bestOffers?.isHasCoupon() == true && model?.price?.discount?.sellerDiscount?.isHasTotalDiscountAmount() == true){

                CouponAndSellerDiscountLayout(model,onClickCopyCode)

            }else if(model?.bestOffers?.isHasCoupon() == true && model?.price?.discount?.sellerDiscount?.isHasTotalDiscountAmount() == false){

                // Taken only when isHasTotalDiscountAmount() returned exactly false. A null result
                // does not reach this branch.
                CouponDiscountLayout(model,onClickCopyCode)

            }else if(model?.bestOffers?.isHasCoupon() == false && model?.price?.discount?.sellerDiscount?.isHasTotalDiscountAmount() == true){

                // Only this strip is built without onClickCopyCode, because it has no coupon
                // ticket to tap.
                SellerDiscountLayout(model)
            }

        }

    }

}

/**
 * Draws the final price row. When discountApplied is true, an error-coloured "after discount
 * applied" caption and a 4dp spacer are drawn above the price. When it is false, the price row is
 * the only content. Both price texts go through toDefaultValue on the nullable model chain, so the
 * row is still composed when the model or its price is null.
 */
@Composable
fun AfterDiscountApplied(model: ProductBestPriceModel?, discountApplied : Boolean) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if(discountApplied){

            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The caption is wrapped in its own full-width Row, so it always takes a line of
                // its own above the price.
                Text(
                    text = stringResource(R.string.pdp_after_discount_applied),
                    color = AppTheme.colors.semanticErrorFgHigh,
                    style = AppTheme.typography.caption5)
            }
            Spacer(
                modifier = Modifier
                    .requiredHeight(4.dp)
            )
        }
        // The Row centres its children vertically, so the smaller support2 unit text lines up with
        // the middle of the larger numericMedium2 price.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){
            // finalPriceDisplayFormatted is inserted into the icon_baht_with_price string resource
            // as its format argument.
            Text(
                text = stringResource(R.string.icon_baht_with_price,
                    model?.price?.finalPriceDisplayFormatted.toDefaultValue()),
                color = AppTheme.colors.semanticErrorFgHigh,
                style = AppTheme.typography.numericMedium2)
            // applyFormat is called on the nullable priceUnit with the variant_unit_price pattern,
            // and its result goes through toDefaultValue before reaching Text.
            Text(
                text = model?.price?.priceUnit.applyFormat(stringResource(R.string.variant_unit_price))
                    .toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                style = AppTheme.typography.support2)
        }
    }
}

/**
 * Lays out three blocks in one full-width ConstraintLayout: the auto-applied seller discount
 * ticket on the left, a 12dp plus icon after it, and the "use code" coupon ticket after that. The
 * discount block and the plus icon are each linked to the parent's top and bottom, which centres
 * them vertically. The code block copies the discount block's top and bottom, so all three share
 * one centre line. Labels here use support2, while the single-discount strips use caption5.
 */
@Composable
fun CouponAndSellerDiscountLayout(
    model: ProductBestPriceModel?,
    onClickCopyCode: (String) -> Unit,
) {

    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.semanticSupportOrangeBgLow)) {

        // createRefs destructures three references, one for each block below. Each one is bound by
        // the constrainAs call that names it.
        val (tvAutoAppliedDiscount, tvPlusSign, tvUseCode) = createRefs()

        Box(
            Modifier
                .constrainAs(tvAutoAppliedDiscount) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .padding(
                    start = 12.dp,
                    top = 6.dp,
                    bottom = 6.dp,
                ),
            contentAlignment = Alignment.TopStart) {
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start){
               Text(
                    text = stringResource(R.string.coupon_auto_applied_discount),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.support2,
                )

                // Seller discount amount shown as a ticket
                ConstraintLayout(modifier = Modifier.padding(start = 4.dp)) {

                    // The label is linked between the two caps, and the right cap is aligned to
                    // the label, so the caps sit against the label's ends.
                    val (imgRedColor, priceLabel, imgEndColored) = createRefs()

                    Box(
                        Modifier.constrainAs(imgRedColor) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The left cap is rotated 180 degrees, so it faces the opposite way from
                        // the unrotated right cap. It has no aspectRatio, so its width comes from
                        // the drawable itself.
                        Image(
                            painterResource(R.drawable.bg_ticket_end),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgHigh),
                            modifier = Modifier
                                .fillMaxHeight()
                                .rotate(180f))
                    }

                    // The background uses the same semanticSupportRedBgHigh colour as the tint on
                    // both caps, so the label and caps read as one shape.
                    Row(
                        modifier = Modifier
                            .constrainAs(priceLabel) {
                                top.linkTo(parent.top)
                                start.linkTo(imgRedColor.end)
                                end.linkTo(imgEndColored.start)
                                bottom.linkTo(parent.bottom)
                            }.background(color = AppTheme.colors.semanticSupportRedBgHigh),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start)
                    {
                        // The amount comes from getTotalDiscountAmountDisplayFormatted() and is
                        // inserted into icon_baht_with_price. The 4dp top and 2dp bottom padding
                        // is the only vertical padding inside this ticket.
                        Text(
                            text = stringResource(R.string.icon_baht_with_price,
                                model?.price?.discount?.sellerDiscount?.getTotalDiscountAmountDisplayFormatted().toDefaultValue()),
                            style = AppTheme.typography.numericMedium4,
                            color = AppTheme.colors.semanticGrayNeutralFgWhite,
                            modifier = Modifier
                                .padding(
                                    top = 4.dp,
                                    bottom = 2.dp,
                                )
                        )
                    }

                    Box(
                        Modifier.constrainAs(imgEndColored) {
                            top.linkTo(priceLabel.top)
                            bottom.linkTo(priceLabel.bottom)
                            start.linkTo(priceLabel.end)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This cap has no size modifiers, so it is drawn at the drawable's own
                        // size. Its top and bottom links centre it on the label.
                        Image(
                            painterResource(R.drawable.bg_ticket_end),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgHigh),
                        )
                    }
                }

            }
        }

        // The plus icon gets 8dp before it and 4dp after it. The code block then adds its own 6dp
        // start padding, so the gap between the icon and the "use code" text is 10dp.
        Box(
            Modifier
                .wrapContentSize()
                .constrainAs(tvPlusSign) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(tvAutoAppliedDiscount.end)
                }
                .padding(
                    start = 8.dp,
                    end = 4.dp,
                ),
            contentAlignment = Alignment.TopStart) {
            Image(
                painterResource(R.drawable.ic_plus),
                contentDescription = null,
                modifier = Modifier.requiredSize(12.dp))
        }

        Box(
            Modifier
                .constrainAs(tvUseCode) {
                    // Both horizontal sides are linked: the start to the plus icon and the end to
                    // the parent's end. With its default wrap-content width, ConstraintLayout
                    // centres this block in the space between the icon and the right edge. It does
                    // not pack the block directly after the icon.
                    start.linkTo(tvPlusSign.end)
                    top.linkTo(tvAutoAppliedDiscount.top)
                    bottom.linkTo(tvAutoAppliedDiscount.bottom)
                    end.linkTo(parent.end)
                }
                .padding(start = 6.dp),
            contentAlignment = Alignment.TopStart) {
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start){
                Text(
                    text = stringResource(R.string.coupon_use_code),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.support2,
                )

                // Coupon code ticket; tapping it copies the code
                ConstraintLayout(modifier = Modifier
                    .padding(start = 4.dp)
                    .clickable(
                        onClick = { onClickCopyCode(model?.bestOffers?.coupon?.code.toDefaultValue()) }
                    )) {

                    // Builds the same three-piece ticket as the seller amount, but in the lighter
                    // semanticSupportRedBgLowest colour with red text.
                    val (imgEndColor, codeLabel, imgCirclePaperLine) = createRefs()

                    Box(
                        Modifier.constrainAs(imgEndColor) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // fillMaxHeight, then aspectRatio(1f / 4), makes the cap's width a quarter
                        // of its height. For example, a 20dp-tall ticket gets a 5dp-wide cap.
                        // rotate(180f) only changes drawing, so the cap's layout box stays the
                        // same.
                        Image(
                            painterResource(R.drawable.bg_ticket_end),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgLowest),
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(1f / 4)
                                .rotate(180f)
                        )
                    }

                    Row(Modifier
                        .constrainAs(codeLabel) {
                            top.linkTo(parent.top)
                            start.linkTo(imgEndColor.end)
                            end.linkTo(imgCirclePaperLine.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .background(AppTheme.colors.semanticSupportRedBgLowest),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The displayed code comes from the same expression passed to
                        // onClickCopyCode, so the text shown is exactly what the callback
                        // receives.
                        Text(
                            text = model?.bestOffers?.coupon?.code.toDefaultValue(),
                            color = AppTheme.colors.semanticSupportRedFgOnLow,
                            style = AppTheme.typography.label2,
                            modifier = Modifier
                                .padding(
                                    start = 2.dp,
                                    top = 2.dp,
                                    end = 4.dp,
                                    bottom = 2.dp,
                                )
                        )

                        // The 16dp ic_stack_paper_line icon sits inside the label Row. It shares
                        // the label's background and lies inside the clickable area.
                        Image(
                            painterResource(R.drawable.ic_stack_paper_line),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedFgOnLow),
                            modifier = Modifier.size(16.dp)
                        )

                    }

                    Box(
                        Modifier.constrainAs(imgCirclePaperLine) {
                            top.linkTo(codeLabel.top)
                            bottom.linkTo(codeLabel.bottom)
                            start.linkTo(codeLabel.end)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This cap is unrotated, so it mirrors the left cap. It follows the same
                        // quarter-of-height width rule.
                        Image(
                            painterResource(R.drawable.bg_ticket_end),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgLowest),
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(1f / 4))
                    }
                }

            }
        }
    }
}

/**
 * Previews the section with a default-constructed ProductBestPriceModel and a callback that does
 * nothing. Which strip appears, if any, depends on that model's default values.
 */
@Preview
@Composable
fun PreviewConFirmVariantFinalPriceSection() {
    ConFirmVariantFinalPriceSection(
        model = ProductBestPriceModel(),
        onClickCopyCode = {},
    )
}

/**
 * Coupon-only strip: the "use code" caption followed by the same tappable coupon ticket as in the
 * combined strip, inside a full-width Row with 12dp horizontal padding. Here the ticket is simply
 * the Row's second child, so it sits directly after the caption. It is not centred in the leftover
 * space as in the combined strip.
 */
@Composable
fun CouponDiscountLayout(
    model: ProductBestPriceModel?,
    onClickCopyCode: (String) -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticSupportOrangeBgLow)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Text(
            text = stringResource(R.string.coupon_use_code),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.caption5
        )

        // padding comes before clickable in the chain, so the 4dp start gap and the 6dp above and
        // below lie outside the tappable area. Only the ticket itself responds to taps. The 6dp
        // vertical padding also sets the strip's height around the ticket, because the Row has no
        // vertical padding of its own.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 4.dp, top = 6.dp, bottom = 6.dp)
                .clickable(
                    onClick = { onClickCopyCode(model?.bestOffers?.coupon?.code.toDefaultValue()) })
        ) {

            val (imgEndColor, codeLabel, imgCirclePaperLine) = createRefs()

            Box(
                Modifier.constrainAs(imgEndColor) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    // As in the combined layout, the left cap is linked to the parent's start only,
                    // and the label starts at imgEndColor.end, so the label follows the left cap.
                },
                contentAlignment = Alignment.TopStart
            ) {
                // fillMaxHeight with aspectRatio(1f / 4) keeps this cap a quarter as wide as the
                // ticket is tall. rotate(180f) flips it to face the right cap.
                Image(
                    painterResource(R.drawable.bg_ticket_end),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgLowest),
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f / 4)
                        .rotate(180f)
                )
            }

            Row(Modifier
                .constrainAs(codeLabel) {
                    top.linkTo(parent.top)
                    // Starts at the left cap's end, so the label's background follows the cap.
                    start.linkTo(imgEndColor.end)
                    end.linkTo(imgCirclePaperLine.start)
                    bottom.linkTo(parent.bottom)
                }
                .background(AppTheme.colors.semanticSupportRedBgLowest),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Uses the same text source and padding as the combined strip. The 2dp start
                // padding keeps the code slightly away from the left cap.
                Text(
                    text = model?.bestOffers?.coupon?.code.toDefaultValue(),
                    color = AppTheme.colors.semanticSupportRedFgOnLow,
                    style = AppTheme.typography.label2,
                    modifier = Modifier
                        .padding(
                            start = 2.dp,
                            top = 2.dp,
                            end = 4.dp,
                            bottom = 2.dp,
                        )
                )

                // The copy-style icon sits inside the label background, right after the code text.
                Image(
                    painterResource(R.drawable.ic_stack_paper_line),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedFgOnLow),
                    modifier = Modifier.size(16.dp)
                )

            }

            Box(
                Modifier.constrainAs(imgCirclePaperLine) {
                    top.linkTo(codeLabel.top)
                    bottom.linkTo(codeLabel.bottom)
                    // Start links to codeLabel.end, so the right cap sits after the label.
                    start.linkTo(codeLabel.end)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // This cap is unrotated and follows the same quarter-width rule as the left cap.
                Image(
                    painterResource(R.drawable.bg_ticket_end),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgLowest),
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f / 4))
            }
        }
    }
}

/**
 * Seller-only strip: the "auto-applied discount" caption and the red amount ticket, with no click
 * handling. Its ticket is built like the one in the combined strip. The left cap fills the height
 * with no aspect ratio, and the right cap keeps its own size.
 */
@Composable
fun SellerDiscountLayout(model: ProductBestPriceModel?) {

    Row(modifier = Modifier
        .fillMaxWidth()
        .background(color = AppTheme.colors.semanticSupportOrangeBgLow)
        .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){

        Text(
            text = stringResource(R.string.coupon_auto_applied_discount),
            style = AppTheme.typography.caption5,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
        )

        // The 6dp top and bottom padding on the ticket sets the strip's height, since the Row adds
        // only horizontal padding.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 4.dp, top = 6.dp, bottom = 6.dp)
        ) {

            val (imgRedColor, priceLabel, imgEndColored) = createRefs()

            Box(
                Modifier.constrainAs(imgRedColor) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The left cap is tinted semanticSupportRedBgHigh to match the label background,
                // and rotated to mirror the right cap.
                Image(
                    painterResource(R.drawable.bg_ticket_end),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgHigh),
                    modifier = Modifier
                        .fillMaxHeight()
                        .rotate(180f))
            }

            Row(
                modifier = Modifier
                    .constrainAs(priceLabel) {
                        top.linkTo(parent.top)
                        // Starts at the left cap's end, so the label follows the left cap, as
                        // in the coupon-only layout.
                        start.linkTo(imgRedColor.end)
                        end.linkTo(imgEndColored.start)
                        bottom.linkTo(parent.bottom)
                    }.background(color = AppTheme.colors.semanticSupportRedBgHigh),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start)
            {
                // The explicit 0dp start and end padding match the defaults. This text is
                // therefore padded the same as the amount in the combined strip: 4dp top and 2dp
                // bottom.
                Text(
                    text = stringResource(R.string.icon_baht_with_price,
                        model?.price?.discount?.sellerDiscount?.getTotalDiscountAmountDisplayFormatted().toDefaultValue()),
                    style = AppTheme.typography.numericMedium4,
                    color = AppTheme.colors.semanticGrayNeutralFgWhite,
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 4.dp,
                            end = 0.dp,
                            bottom = 2.dp,
                        )
                )
            }

            // Linked to priceLabel's top, bottom and end, so this cap sits after the label
            // as in the combined layout.
            Box(
                Modifier.constrainAs(imgEndColored) {
                    top.linkTo(priceLabel.top)
                    start.linkTo(priceLabel.end)
                    bottom.linkTo(priceLabel.bottom)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The right cap has no size modifiers, so it is drawn at the drawable's own size
                // in the shared red tint.
                Image(
                    painterResource(R.drawable.bg_ticket_end),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSupportRedBgHigh),
                )
            }
        }

    }
}
