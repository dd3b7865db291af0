/*
 * Renders the cart's bottom footer from two pieces of UI state: a coupon row that shows any
 * platform discount, and a price row with select-all, totals and checkout. CartFooterSection is
 * the entry point and picks between a loading skeleton and the two sections. The sections read the
 * cart only through the safe-call chain from myCartUiState.toSuccess(), so a state without a cart
 * still draws the rows with fallback values. User actions are not applied here; each one is passed
 * out through a callback, and the footer redraws once the caller supplies new state.
 */
package com.zalvator.app.ui.cart.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.component.TicketShape
import com.zalvator.app.ui.cart.skeleton.CheckoutSectionSkeleton
import com.zalvator.app.ui.cart.viewmodel.CouponUiState
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState
import com.zalvator.app.ui.cart.viewmodel.toSuccess
import com.zalvator.app.util.extensions.conditional
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBox
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.product.coupon.CouponModel

/**
 * Stacks a divider, the discount row, another divider and the price row, or a skeleton in their
 * place while the price is loading, followed by an optional bottom spacer.
 */
@Composable
fun CartFooterSection(
    myCartUiState: MyCartUiState,
    couponUiState: CouponUiState,
    hideSpacer: Boolean,
    onSummaryDiscountClick: () -> Unit,
    onAllShopChecked: (Boolean) -> Unit,
    onCheckoutClick: (MyCartV2Model) -> Unit,
    onRemoveCoupon: (CouponModel) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While isLoadingPrice is true, the skeleton replaces both dividers and both sections. A
        // missing success state or flag is resolved by toDefaultValue() rather than hiding the
        // footer.
        if (myCartUiState.toSuccess()?.state?.isLoadingPrice.toDefaultValue()) {
            CheckoutSectionSkeleton()
        } else {
            Divider(
                thickness = 1.dp,
                color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
            )

            SummaryDiscountSection(
                myCartUiState = myCartUiState,
                couponUiState = couponUiState,
                onSummaryDiscountClick = onSummaryDiscountClick,
                onRemoveCoupon = onRemoveCoupon,
            )

            Divider(
                thickness = 1.dp,
                color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
            )

            SummaryPriceSection(
                myCartUiState = myCartUiState,
                onAllShopChecked = onAllShopChecked,
                onCheckoutClick = onCheckoutClick,
            )
        }

        // The spacer sits outside the loading branch, so hideSpacer applies to both the skeleton
        // and the loaded layout.
        if (!hideSpacer) {
            Spacer(Modifier.height(AppTheme.dimens.s10))
        }
    }
}

/**
 * Shows the coupon entry row. The label side is static, and the right side holds an optional
 * discount chip with a remove icon, then a chevron.
 */
@Composable
fun SummaryDiscountSection(
    myCartUiState: MyCartUiState,
    couponUiState: CouponUiState,
    onSummaryDiscountClick: () -> Unit,
    onRemoveCoupon: (CouponModel) -> Unit,
) {
    // The safe cast leaves coupons null for any coupon state other than UpdateCoupon. In that case
    // the remove icon below does nothing when tapped.
    val coupons = (couponUiState as? CouponUiState.UpdateCoupon)?.items
    val changedCart = myCartUiState.toSuccess()?.state?.cart
    // Uses the same chain as changedCart. When isCouponEnable is null, toDefaultValue() decides
    // whether the row reacts to taps.
    val isCouponEnable = myCartUiState.toSuccess()?.state?.cart?.isCouponEnable.toDefaultValue()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
            // The whole section is only clickable while coupons are enabled
            .conditional(isCouponEnable) {
                clickable { onSummaryDiscountClick() }
            }
            .padding(
                horizontal = AppTheme.dimens.s5,
                vertical = AppTheme.dimens.s3 + AppTheme.dimens.s1,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and label always use the disabled foreground color, whether or not coupons
            // are enabled.
            val contentColor = AppTheme.colors.semanticDisabledFgOnWhite

            Image(
                painterResource(R.drawable.ic_ticket),
                contentDescription = "Coupon Ticket",
                modifier = Modifier.size(AppTheme.dimens.s6),
                colorFilter = ColorFilter.tint(
                    contentColor,
                ),
            )

            // String.format is called without arguments, so the result is the resource text with
            // only its format escapes processed.
            Text(
                text = String.format(
                    stringResource(R.string.my_cart_add_discount),
                ),
                color = contentColor,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = AppTheme.typography.caption4,
            )
        }

        // fillMaxWidth takes the width left after the label row. spacedBy with Alignment.End
        // pushes the chip and chevron against the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = AppTheme.dimens.s2,
                alignment = Alignment.End,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The == true check covers a null cart or price summary as well as a false result. It
            // also smart-casts changedCart to non-null inside the block.
            if (changedCart?.priceSummary?.isShowTotalPlatformDiscount() == true) {
                // The chip is clipped with TicketShape, using rounded2 both as its first argument
                // and as the corner size. It is then filled with a horizontal gradient between two
                // fixed colors.
                Row(
                    modifier = Modifier
                        .clip(
                            shape = TicketShape(
                                AppTheme.dimens.rounded2,
                                CornerSize(AppTheme.dimens.rounded2),
                            ),
                        )
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    Color(android.graphics.Color.parseColor("#FFF1F2")),
                                    Color(android.graphics.Color.parseColor("#FFDADF")),
                                ),
                            ),
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The leading spaces pad the text inside the chip. The amount is the
                    // server-formatted display string placed after the baht icon string, not a
                    // locally formatted number.
                    Text(
                        text = "  -" + stringResource(R.string.icon_baht) + " " +
                            changedCart.priceSummary?.totalPlatformDiscountDisplayFormatted,
                        color = AppTheme.colors.semanticErrorFgHigh,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = AppTheme.typography.caption4,
                    )

                    // The icon has its own clickable, so a tap on it is handled here instead of by
                    // the row-level onSummaryDiscountClick.
                    Image(
                        painterResource(R.drawable.ic_close),
                        contentDescription = "Remove Coupon",
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimens.s2)
                            .size(AppTheme.dimens.s5)
                            .clickable {
                                // Only the first coupon in the list is passed to onRemoveCoupon.
                                // For example, with items [A, B] a tap removes A. An empty or null
                                // list does nothing.
                                coupons?.firstOrNull()?.let { onRemoveCoupon(it) }
                            },
                        colorFilter = ColorFilter.tint(
                            AppTheme.colors.semanticErrorFgHigh,
                        ),
                    )
                }
            }

            // The chevron is drawn even when coupons are disabled and the row does not respond to
            // taps.
            Image(
                painterResource(R.drawable.ic_chevron_right_line),
                contentDescription = "Right icon",
                modifier = Modifier
                    .size(AppTheme.dimens.s5),
            )
        }
    }
}

/**
 * Shows the select-all checkbox on the left and, on the right, the grand total, an optional
 * discount badge and the checkout button.
 */
@Composable
fun SummaryPriceSection(
    myCartUiState: MyCartUiState,
    onAllShopChecked: (Boolean) -> Unit,
    onCheckoutClick: (MyCartV2Model) -> Unit,
) {
    val changedCart = myCartUiState.toSuccess()?.state?.cart
    // Kotlin's all returns true for an empty list, so an empty sellers list yields a checked box.
    // A null sellers list goes through toDefaultValue() instead. With two sellers selected true
    // and false, the result is false.
    val isAllSellerChecked = changedCart?.sellers?.all { it.selected.toDefaultValue() }.toDefaultValue()
    // Only this flag controls whether the checkbox can be toggled, so an empty cart can show a
    // checked but disabled box.
    val isSellerNotEmpty = changedCart?.isSellersNotEmpty.toDefaultValue()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(
                horizontal = AppTheme.dimens.s5,
                vertical = AppTheme.dimens.s3,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checked state is derived from the sellers, not stored. A tap only forwards
                // the new value, and the box changes once the caller updates seller selection.
                BlueprintCheckBox(
                    checked = isAllSellerChecked,
                    enabled = isSellerNotEmpty,
                    onCheckedChange = { onAllShopChecked(it) },
                )
                Text(
                    text = String.format(
                        stringResource(R.string.my_cart_select_all),
                    ),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = AppTheme.typography.caption5,
                )
            }
        }

        // With IntrinsicSize.Min the row's height is set by its tallest child, usually the button.
        // The price column's fillMaxHeight then matches that height, so its centered content lines
        // up against the button.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // alignByBaseline keeps the label and the amount on one text baseline even
                    // though their styles differ in size.
                    Text(
                        modifier = Modifier.alignByBaseline(),
                        text = stringResource(R.string.my_cart_total_price),
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = AppTheme.typography.support2,
                    )
                    // A null grandTotal goes through toDefaultValue() before formatting, so an
                    // amount is always shown. The baht sign here is a literal, while the discount
                    // chip above uses R.string.icon_baht.
                    Text(
                        modifier = Modifier
                            .padding(start = AppTheme.dimens.s1)
                            .alignByBaseline(),
                        text = "฿" + changedCart?.priceSummary?.grandTotal.toDefaultValue().toCurrencyFormat(),
                        color = AppTheme.colors.semanticErrorFgHigh,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = AppTheme.typography.numericMedium2,
                    )
                }

                // The badge appears only when grandTotalDiscount is non-null and strictly
                // positive. For example, 0.0 hides it, and 25.5 inserts "฿" plus
                // toCurrencyFormat(25.5) into the my_cart_total_discount template.
                changedCart?.priceSummary?.grandTotalDiscount?.let {
                    if (it > 0.0) {
                        Text(
                            text = String.format(
                                stringResource(R.string.my_cart_total_discount),
                                "฿" + it.toCurrencyFormat(),
                            ),
                            modifier = Modifier
                                .background(
                                    color = AppTheme.colors.semanticSuccessBgLow,
                                    shape = RoundedCornerShape(defaultDimension.rounded2),
                                ).padding(
                                    start = defaultDimension.s2,
                                    end = defaultDimension.s2,
                                ),
                            color = AppTheme.colors.semanticSuccessFgHigh,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            style = AppTheme.typography.support2,
                        )
                    }
                }
            }

            // The item count is formatted into the button text, with "0" passed as the
            // toDefaultValue fallback when the count is null. On click, the cart is read again
            // from myCartUiState, so a state without a cart makes the click do nothing even if the
            // button is enabled.
            BlueprintButton(
                style = AppTheme.buttons.primary.m40,
                text = String.format(
                    stringResource(R.string.my_cart_check_out_button),
                    changedCart?.totalItemCount.toDefaultValue("0"),
                ),
                enabled = changedCart?.isCanCheckout.toDefaultValue(),
                onClick = {
                    myCartUiState.toSuccess()?.state?.cart?.let { onCheckoutClick(it) }
                },
            )
        }
    }
}
