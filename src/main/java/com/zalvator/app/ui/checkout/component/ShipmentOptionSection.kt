/*
 * Renders one checkout shipping option as a clickable card whose body is chosen by matching the
 * option's optionType against ShipmentOptionTypes values. ShipmentOptionSection draws the card
 * header and divider, hands the model to one of five Info composables, and can stack a booking
 * badge under the card. Each Info composable builds a column from a title row (TitleSection or
 * TitleWithAccessoriesSection), a description row (DescriptionSection, or address rows for
 * warehouse pickup) and a receive-by line from ReceiveByDateText. Title rows show
 * finalShippingCost, while description rows add shippingCost with strikethrough in a fixed 73 dp
 * column when isShipmentDiscount is true; isSelected only adds a chevron and matching end padding.
 */
package com.zalvator.app.ui.checkout.component

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.text.HtmlCompat

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.AccessoriesModel
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.DescriptionModel
import com.zalvator.model.model.checkout.ShipmentOptionTypes

/**
 * Body for premium assembly delivery: an accessory-aware title, the HTML description with optional
 * discount price, then the receive-by date; the composition is the same as PremiumDeliveryInfo.
 */
@Composable
fun PremiumAssemblyDeliveryInfo(
    deliveryOptionModel: DeliveryOptionModel,
    isSelected: Boolean
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start
    ) {
        // TitleWithAccessoriesSection appends the model's accessories list after the title, so
        // this path, unlike Seller and Standard, can show enabled and disabled extras.
        TitleWithAccessoriesSection(Modifier.weight(1f), deliveryOptionModel, isSelected)
        DescriptionSection(
            deliveryOptionModel = deliveryOptionModel, isSelected = isSelected
        )
        // The receive-by line is omitted entirely when estimatedDeliveryTime is null, so the
        // column then ends after the description.
        deliveryOptionModel.estimatedDeliveryTime?.let {
            ReceiveByDateText(it, R.string.checkout_to_receive_by)
        }
    }
}


/**
 * Body for premium delivery, built from the same three pieces as the assembly variant: accessory
 * title row, description row and optional receive-by line.
 */
@Composable
fun PremiumDeliveryInfo(deliveryOptionModel: DeliveryOptionModel, isSelected: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start
    ) {
        TitleWithAccessoriesSection(Modifier.weight(1f), deliveryOptionModel, isSelected)
        DescriptionSection(
            deliveryOptionModel = deliveryOptionModel, isSelected = isSelected
        )
        deliveryOptionModel.estimatedDeliveryTime?.let {
            ReceiveByDateText(
                it, R.string.checkout_to_receive_by
            )
        }

    }
}

/**
 * Body for seller delivery: a plain title-and-price row without accessories, the description row,
 * and the receive-by line when a date exists.
 */
@Composable
fun SellerDeliveryInfo(deliveryOptionModel: DeliveryOptionModel, isSelected: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start
    ) {
        TitleSection(deliveryOptionModel, isSelected)
        DescriptionSection(deliveryOptionModel = deliveryOptionModel, isSelected = isSelected)
        deliveryOptionModel.estimatedDeliveryTime?.let {
            ReceiveByDateText(it, R.string.checkout_to_receive_by)
        }
    }
}

/**
 * Entry point for one option; the whole card calls onShipmentOptionClicked on tap, and
 * isBookingEnable acts as an outer switch over the model's own booking flag.
 */
@Composable
fun ShipmentOptionSection(
    deliveryOptionModel: DeliveryOptionModel,
    isSelected: Boolean,
    isBookingEnable: Boolean,
    onShipmentOptionClicked: () -> Unit
) {
    // The booking badge appears only when both the model allows booking and the caller enables it;
    // if either is false the spacing stays 0 dp and no badge is drawn.
    val isCanBookingDeliveryDate =
        deliveryOptionModel.isCanBookingDeliveryDate && isBookingEnable
    // Negative spacing lets the booking card sit underneath the option card
    val verticalSpacing = if (isCanBookingDeliveryDate) {
        -AppTheme.dimens.s3
    } else {
        0.dp
    }
    // The outer s5 padding surrounds both cards, so the overlap set by verticalSpacing stays
    // inside this padded column.
    Column(
        modifier = Modifier.padding(AppTheme.dimens.s5),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // zIndex(1f) makes the option card draw above the booking card, which is what hides the
        // badge's top edge when the negative spacing pulls it upward.
        Card(
            modifier = Modifier
                .zIndex(1f)
                .clickable { onShipmentOptionClicked() }, shape = RoundedCornerShape(
                AppTheme.dimens.rounded2
            ), colors = CardDefaults.cardColors(
                containerColor = AppTheme.colors.semanticSuccessBgLow
            ), border = BorderStroke(
                0.5.dp,
                AppTheme.colors.semanticSuccessBorderLow
            )
        ) {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.s3),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.checkout_shipping_option),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.label3
                )
                Divider(
                    color = AppTheme.colors.semanticSuccessBorderLow,
                    thickness = 0.5.dp,
                )
                // The when has no else branch, so an optionType matching none of the five values
                // leaves the card with only the header text and divider.
                when (deliveryOptionModel.optionType) {
                    ShipmentOptionTypes.SELLER_DELIVERY.value -> {
                        SellerDeliveryInfo(deliveryOptionModel, isSelected)
                    }
                    ShipmentOptionTypes.STANDARD_DELIVERY.value -> {
                        StandardDeliveryInfo(deliveryOptionModel, isSelected)
                    }
                    ShipmentOptionTypes.PREMIUM_DELIVERY.value -> {
                        PremiumDeliveryInfo(
                            deliveryOptionModel, isSelected = isSelected
                        )
                    }
                    ShipmentOptionTypes.PREMIUM_ASSEMBLY_DELIVERY.value -> {
                        PremiumAssemblyDeliveryInfo(
                            deliveryOptionModel, isSelected = isSelected
                        )
                    }
                    ShipmentOptionTypes.WAREHOUSE_PICKUP.value -> {
                        WarehousePickupInfo(deliveryOptionModel, isSelected = isSelected)
                    }
                }
            }
        }
        // Second card in the column; with spacing -s3 its top s3 slides beneath the option card
        // above, leaving the rest of the badge visible below it.
        if(isCanBookingDeliveryDate){
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = AppTheme.shapes.roundedCornerShape,
                colors = CardDefaults.cardColors(
                    containerColor = AppTheme.colors.semanticSuccessBgHigh
                ),
                border = BorderStroke(
                    0.5.dp,
                    AppTheme.colors.semanticSuccessBgHigh
                )
            ){
                Text(
                    modifier = Modifier.padding( vertical = AppTheme.dimens.s1, horizontal = AppTheme.dimens.s3),
                    text = stringResource(R.string.book_date),
                    color = AppTheme.colors.semanticGrayNeutralFgWhite,
                    style = AppTheme.typography.label3
                )
            }
        }
    }
}

/**
 * Design-time preview stacking one card per option type; the models pair shippingCost and
 * finalShippingCost values so both discounted and plain price layouts can be compared.
 */
@Preview(showBackground = true)
@Composable
fun ShipmentOptionSectionPreview() {
    val sellerDelivery = DeliveryOptionModel(
        optionType = ShipmentOptionTypes.SELLER_DELIVERY.value,
        title = "Seller Delivery",
        estimatedDeliveryTime = "12 APRIL 2024 - 16 APRIL 2024",
        description = DescriptionModel(
            html = "<h>Free lifting service without an elevator up to the 3rd floor (+฿300 fee for each additional floor).</h>"
        ),
        finalShippingCost = 0.0,
        shippingCost = 50.0,
        currency = "฿"
    )

    val discountedStandardDelivery = DeliveryOptionModel(
        optionType = ShipmentOptionTypes.STANDARD_DELIVERY.value,
        title = "Standard Delivery",
        estimatedDeliveryTime = "12 APRIL 2024 - 16 APRIL 2024",
        description = DescriptionModel(
            html = "<p>Free lifting service without an elevator up to the 3rd floor (+฿300 fee for each additional floor).</p>"
        ),
        finalShippingCost = 50.0,
        shippingCost = 100.0,
        currency = "฿"
    )

    val standardDelivery = DeliveryOptionModel(
        optionType = ShipmentOptionTypes.STANDARD_DELIVERY.value,
        title = "Standard Delivery",
        estimatedDeliveryTime = "12 APRIL 2024 - 16 APRIL 2024",
        description = DescriptionModel(
            html = "<p>Free lifting service without an elevator up to the 3rd floor (+฿300 fee for each additional floor).</p>"
        ),
        finalShippingCost = 50.0,
        shippingCost = 50.0,
        currency = "฿"
    )

    val premiumDelivery = DeliveryOptionModel(
        optionType = ShipmentOptionTypes.PREMIUM_DELIVERY.value,
        title = "Premium Delivery",
        estimatedDeliveryTime = "12 APRIL 2024 - 16 APRIL 2024",
        accessories = listOf(
            AccessoriesModel(title = "Schedulable", isEnable = true), AccessoriesModel(
                title = "Assembly", isEnable = false
            )
        ),
        description = DescriptionModel(
            html = "<p>Free lifting service without an elevator up to the 3rd floor (+฿300 fee for each additional floor).</p>"
        ),
        finalShippingCost = 50.0,
        shippingCost = 0.0,
        currency = "฿"
    )
    val premiumAssemblyDelivery = DeliveryOptionModel(
        optionType = ShipmentOptionTypes.PREMIUM_ASSEMBLY_DELIVERY.value,
        title = "Premium Assembly Delivery",
        estimatedDeliveryTime = "12 APRIL 2024 - 16 APRIL 2024",
        accessories = listOf(
            AccessoriesModel(
                title = "Schedulable", isEnable = false
            ), AccessoriesModel(title = "Assembly", isEnable = true)
        ),
        description = DescriptionModel(
            html = "<p>Free lifting service without an elevator up to the 3rd floor</p>"
        ),
        finalShippingCost = 50.0,

        currency = "฿"
    )
    val warehousePickup = DeliveryOptionModel(
        optionType = ShipmentOptionTypes.WAREHOUSE_PICKUP.value,
        title = "Pickup Yourself",
        estimatedDeliveryTime = "12 APRIL 2024 - 16 APRIL 2024",
        description = DescriptionModel(
            html = "<p>Free lifting service without an elevator up to the 3rd floor</p>"
        ),
        finalShippingCost = 50.0,

        shippingCost = 100.0,
        currency = "฿",
        warehouseAddress = "99 Sample Road, Example District, Example City"
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
        horizontalAlignment = Alignment.Start
    ) {
        // Every preview call passes isBookingEnable = false and isSelected = false, so the booking
        // badge and chevron never appear here whatever the models hold.
        ShipmentOptionSection(sellerDelivery, isSelected = false, isBookingEnable = false) {}
        ShipmentOptionSection(standardDelivery, isSelected = false, isBookingEnable = false) {}
        ShipmentOptionSection(premiumDelivery, isSelected = false, isBookingEnable = false) {}
        ShipmentOptionSection(warehousePickup, isSelected = false, isBookingEnable = false) {}
        ShipmentOptionSection(premiumAssemblyDelivery, isSelected = false, isBookingEnable = false) {}
    }

}

/**
 * Body for standard delivery; it has the same composition as SellerDeliveryInfo: a plain title
 * row, a description row and an optional receive-by line.
 */
@Composable
fun StandardDeliveryInfo(deliveryOptionModel: DeliveryOptionModel, isSelected: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start
    ) {
        TitleSection(deliveryOptionModel, isSelected)
        DescriptionSection(deliveryOptionModel = deliveryOptionModel, isSelected = isSelected)
        deliveryOptionModel.estimatedDeliveryTime?.let {
            ReceiveByDateText(it, R.string.checkout_to_receive_by)
        }
    }
}

/**
 * Body for warehouse pickup, which replaces the delivery description row with an address row plus
 * an indented description, and labels the date with the pick-up string.
 */
@Composable
fun WarehousePickupInfo(deliveryOptionModel: DeliveryOptionModel, isSelected: Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        horizontalAlignment = Alignment.Start
    ) {
        TitleSection(deliveryOptionModel, isSelected)
        // Built as a local var so the selected-state end padding can be added conditionally before
        // the Row uses it.
        var rowModifier: Modifier = Modifier
        // With a null warehouseAddress the whole pin-and-address row is skipped, including the
        // strike-through price that would otherwise appear in it.
        deliveryOptionModel.warehouseAddress?.let {
            // End padding of s5 equals the chevron size drawn in the title row when selected, so
            // the price column here stays aligned under the title's price.
            if (isSelected) {
                rowModifier = rowModifier.padding(end = AppTheme.dimens.s5)
            }
            Row(
                modifier = rowModifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location_pin_fill),
                    contentDescription = "Location Pin icon",
                    modifier = Modifier.size(AppTheme.dimens.s5)
                )
                Spacer(Modifier.width(AppTheme.dimens.s1))
                // The discounted layout caps the address at three lines, then puts the original
                // shippingCost, struck through and right-aligned, in a fixed 73 dp column.
                if (deliveryOptionModel.isShipmentDiscount) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = it,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.caption5,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    BlackPrice(
                        modifier = Modifier.width(73.dp),
                        priceDisplay = deliveryOptionModel.shippingCostDisplayFormatted,
                        currency = deliveryOptionModel.currency.toDefaultValue(),
                        strikethrough = true,
                        textAlign = TextAlign.End
                    )
                } else {
                    // Without a discount, a 73 dp end padding stands in for the missing price
                    // column, so the address wraps at the same width in both branches; this branch
                    // sets no line limit.
                    Text(
                        modifier = Modifier.weight(1f).padding(end = 73.dp),
                        text = it,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.caption5,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }

        // The description is only drawn when both description and its html are non-null; the start
        // padding of s6 indents it toward the address text beside the pin icon.
        deliveryOptionModel.description?.html?.let {
            HtmlText(
                modifier = Modifier.padding(end = 73.dp, start = AppTheme.dimens.s6), it
            )
        }
        // Uses the pick-up label resource instead of the receive-by label used by the delivery
        // option types.
        deliveryOptionModel.estimatedDeliveryTime?.let {
            ReceiveByDateText(
                it, R.string.checkout_pick_up_by
            )
        }

    }
}

/**
 * Shared description row for the delivery types; nothing is emitted when description or its html
 * is null, so no empty row takes up spacing in the parent column.
 */
@Composable
internal fun DescriptionSection(deliveryOptionModel: DeliveryOptionModel, isSelected: Boolean) {
    deliveryOptionModel.description?.html?.let {
        var rowModifier: Modifier = Modifier
        // s5 end padding matches the chevron width in the title row when selected, keeping the
        // struck price under the title price.
        if (isSelected) {
            rowModifier = rowModifier.padding(end = AppTheme.dimens.s5)
        }
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Discounted: the HTML takes the remaining width via weight and the original
            // shippingCost sits struck through in a 73 dp right-aligned column.
            if (deliveryOptionModel.isShipmentDiscount) {
                HtmlText(Modifier.weight(1f), html = it)
                BlackPrice(
                    modifier = Modifier.width(73.dp),
                    priceDisplay = deliveryOptionModel.shippingCostDisplayFormatted,
                    currency = deliveryOptionModel.currency.toDefaultValue(),
                    strikethrough = true,
                    textAlign = TextAlign.End
                )
            } else {
                // Not discounted: no price is shown, but the 73 dp end padding keeps the HTML wrap
                // width equal to the discounted layout.
                HtmlText(Modifier.padding(end = 73.dp), html = it)
            }
        }
    }
}

/**
 * Shows HTML by hosting a platform TextView, since Compose Text here receives plain or annotated
 * strings rather than parsed HTML markup.
 */
@Composable
internal fun HtmlText(modifier: Modifier, html: String) {
    // The factory creates the TextView once per composition; update runs again when html changes,
    // re-parsing it with FROM_HTML_MODE_COMPACT and replacing the text.
    AndroidView(factory = {
        TextView(it)
    }, modifier = modifier, update = { htmlTextView ->
        htmlTextView.text =
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    })
}

/**
 * Builds one line of the form label, space, date, where the label comes from the given string
 * resource so callers can choose receive-by or pick-up wording.
 */
@Composable
private fun ReceiveByDateText(dateString: String, @StringRes id: Int) {
    val label = stringResource(id)
    // Three spans are concatenated: the label and the separating space share the low-emphasis
    // gray, while dateString alone uses the high-emphasis color, so only the date stands out.
    val receivedByLabel = AnnotatedString(
        label,
        AppTheme.typography.caption5.copy(color = AppTheme.colors.semanticGrayNeutralFgLowOnGray)
            .toSpanStyle()
    ) + AnnotatedString(
        " ",
        AppTheme.typography.caption5.copy(color = AppTheme.colors.semanticGrayNeutralFgLowOnGray)
            .toSpanStyle()
    ) + AnnotatedString(
        dateString,
        AppTheme.typography.caption5.copy(color = AppTheme.colors.semanticGrayNeutralFgHigh)
            .toSpanStyle()
    )
    // letterSpacing is forced to 0 sp for the whole line, on top of the caption5 span styles.
    Text(
        text = receivedByLabel, letterSpacing = 0.sp
    )
}

/**
 * Title row for options without accessories: the title takes the remaining width on one ellipsized
 * line, and the price group sits at the right end.
 */
@Composable
internal fun TitleSection(deliveryOptionModel: DeliveryOptionModel, isSelected: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = deliveryOptionModel.title.toDefaultValue(),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label3,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isShipmentDiscount picks RedPrice for finalShippingCost; otherwise BlackPrice shows
            // the same final value with strikethrough off.
            if (deliveryOptionModel.isShipmentDiscount) {
                RedPrice(
                    deliveryOptionModel.finalShippingCostDisplayFormatted,
                    deliveryOptionModel.currency.toDefaultValue()
                )
            } else {
                BlackPrice(
                    priceDisplay = deliveryOptionModel.finalShippingCostDisplayFormatted,
                    currency = deliveryOptionModel.currency.toDefaultValue(),
                    strikethrough = false
                )
            }
            // The chevron appears only in the selected state; its s5 size is the amount of end
            // padding the description and address rows add to stay aligned.
            if (isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right_line),
                    contentDescription = "Right icon",
                    modifier = Modifier.size(AppTheme.dimens.s5)
                )
            }
        }
    }
}

/**
 * Title row that appends accessories after the title; the given modifier is applied to the title
 * Text, which is ellipsized to a single line.
 */
@Composable
internal fun TitleWithAccessoriesSection(
    modifier: Modifier, deliveryOptionModel: DeliveryOptionModel, isSelected: Boolean
) {
    val primaryStyle = AppTheme.typography.label3
        .copy(color = AppTheme.colors.semanticGrayNeutralFgHigh).toSpanStyle()
    // Disabled accessories get a line-through and the disabled foreground color, so an unavailable
    // extra stays listed but crossed out.
    val disableStyle = AppTheme.typography.label3
        .copy(textDecoration = TextDecoration.LineThrough)
        .copy(color = AppTheme.colors.semanticDisabledFgOnWhite).toSpanStyle()

    val blackText = AnnotatedString(deliveryOptionModel.title.toDefaultValue(), primaryStyle)
    val whiteSpace = AnnotatedString(" ", primaryStyle)
    val openBracketText = AnnotatedString("(", primaryStyle)
    val closeBracketText = AnnotatedString(")", primaryStyle)
    val pipeText = AnnotatedString(
        " | ",
        AppTheme.typography.label3.copy(color = AppTheme.colors.semanticGrayNeutralBorderMidgray).toSpanStyle()
    )

    val builder = AnnotatedString.Builder()
    builder.append(blackText)
    // The space after the title is appended even when there are no accessories, so the title text
    // then ends with a trailing space.
    builder.append(whiteSpace)
    // Brackets are added only for a non-null, non-empty list; a null or empty list leaves just the
    // title and space.
    deliveryOptionModel.accessories?.let { accessoriesList ->
        if (accessoriesList.isNotEmpty()) {
            builder.append(openBracketText)
            accessoriesList.forEachIndexed { idx, accessory ->
                val style = if (accessory.isEnable.toDefaultValue()) {
                    primaryStyle
                } else {
                    disableStyle
                }
                builder.append(AnnotatedString(accessory.title.toDefaultValue(), style))
                // The gray " | " separator goes between entries only, never after the last; two
                // accessories, Schedulable enabled and Assembly disabled, yield "Title
                // (Schedulable | Assembly)" with only Assembly struck through.
                if (idx != accessoriesList.lastIndex) {
                    builder.append(pipeText)
                }
            }
            builder.append(closeBracketText)
        }
    }
    // The spans carry their own colors, so the color and style passed to Text below only act as
    // defaults beneath these spans.
    val finalTitle = builder.toAnnotatedString()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // maxLines = 1 with ellipsis means a long accessory list is cut off at the end, typically
        // losing the closing bracket first.
        Text(
            modifier = modifier,
            text = finalTitle,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label3,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price group repeats TitleSection's logic: RedPrice when discounted, otherwise
            // non-struck BlackPrice, followed by the chevron only when selected.
            if (deliveryOptionModel.isShipmentDiscount) {
                RedPrice(
                    deliveryOptionModel.finalShippingCostDisplayFormatted,
                    deliveryOptionModel.currency.toDefaultValue()
                )
            } else {
                BlackPrice(
                    priceDisplay = deliveryOptionModel.finalShippingCostDisplayFormatted,
                    currency = deliveryOptionModel.currency.toDefaultValue(),
                    strikethrough = false
                )
            }
            if (isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron_right_line),
                    contentDescription = "Right icon",
                    modifier = Modifier.size(AppTheme.dimens.s5)
                )
            }
        }
    }
}
