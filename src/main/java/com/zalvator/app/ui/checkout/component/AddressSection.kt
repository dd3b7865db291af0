/*
 * Draws the checkout address block in Compose. AddressSection stacks the tappable address card, a
 * full-width shipping bar image and a gray divider. InfoAddressItem reads the name, phone and
 * address from an AddressModel and sends a SelectAddress action through the callback when tapped.
 * setAnnouncementCustomColor turns a message and an AnnouncementType into the colors and icon that
 * AnnouncementAddressItem draws as a one-line banner. Nothing here holds state; every value comes
 * from the parameters, the theme and resources each time it composes.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.app.ui.checkout.model.AnnouncementCustomColor
import com.zalvator.app.ui.checkout.model.AnnouncementType
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel

/**
 * The action callback is handed on unchanged as onSelect, so a tap on the card reaches the caller
 * as CheckoutActions.SelectAddress carrying this same data.
 */
@Composable
fun AddressSection(data: AddressModel, action: (CheckoutActions) -> Unit) {
    Column {
        InfoAddressItem(model = data, onSelect = action)
        // A null contentDescription marks the bar as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_shipping_bar),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        // The divider uses the theme's s5 thickness in light gray to split this block from
        // whatever follows it.
        Divider(
            thickness = AppTheme.dimens.s5,
            color = AppTheme.colors.semanticGrayNeutralBgLightgray
        )
    }
}

/**
 * The outer row is painted bgMain, and the inner Box paints bgInfo over everything after the
 * spacer. The two layers show as a 6dp bgMain stripe on the left edge of a bgInfo banner.
 */
@Composable
fun AnnouncementAddressItem(custom: AnnouncementCustomColor) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(custom.bgMain)
    ) {
        // This spacer alone creates the stripe. Removing it lets the inner Box cover the whole
        // row, and the bgMain color disappears.
        Spacer(modifier = Modifier.requiredWidth(6.dp))
        Box(
            Modifier
                .fillMaxWidth()
                .background(custom.bgInfo)
        ) {
            Row(
                modifier = Modifier.padding(AppTheme.dimens.s4),

            ) {
                Image(
                    painter = painterResource(id = custom.icon),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(custom.iconColor),
                    modifier = Modifier.requiredSize(20.dp)
                )
                // The banner keeps to one line, so a long announcement is cut off with an ellipsis
                // and never grows the banner's height.
                Text(
                    modifier = Modifier.padding(start = AppTheme.dimens.s3),
                    text = custom.announcement,
                    style = AppTheme.typography.caption5,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * The card is a Column of name, contact and address, with a chevron drawn over its right side. The
 * whole surface is clickable.
 */
@Composable
fun InfoAddressItem(
    model: AddressModel,
    onSelect: (CheckoutActions) -> Unit,
) {
    // A Box is used so the chevron can sit at CenterEnd above the Column instead of taking a place
    // in its flow.
    Box(
        Modifier
            .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
            .clickable {
                // A tap on the card selects this address.
                onSelect.invoke(CheckoutActions.SelectAddress(model))
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.s4)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_location_pin_line),
                    modifier = Modifier.requiredSize(20.dp),
                    contentDescription = null,
                )
                // The name may wrap onto a second line before it is truncated, while the contact
                // line stays on one.
                Text(
                    text = model.fullName.toDefaultValue(),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.label2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
            // The label and number share one row. For example, "0812 3456" shows as "0812-3456". A
            // null from displayPhoneNo skips the replace and goes straight to toDefaultValue.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimens.s3),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.address_contact_number),
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                    style = AppTheme.typography.caption5,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // Phone number is shown with dashes instead of spaces
                Text(
                    text = model.displayPhoneNo()?.replace(" ", "-").toDefaultValue(),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.numericRegular4,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The full address is capped at two lines with an ellipsis and sits s3 below the
            // contact row.
            Text(
                text = model.fullAddress(),
                modifier = Modifier.padding(top = AppTheme.dimens.s3, end = AppTheme.dimens.s3),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                style = AppTheme.typography.body3,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // Padding comes before requiredSize, so the 20dp icon is inset by s4 from the card's right
        // edge.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_line),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = AppTheme.dimens.s4)
                .requiredSize(20.dp),
        )
    }
}

@Composable
fun setAnnouncementCustomColor(
    message: String,
    case: AnnouncementType
): AnnouncementCustomColor {
    // Because the when is an expression with no else branch, the compiler will require a mapping
    // for any new AnnouncementType before the code builds.
    return when (case) {
        AnnouncementType.NORMAL -> {
            AnnouncementCustomColor(
                announcement = message,
                bgMain = AppTheme.colors.semanticSecondaryBorderHigh,
                bgInfo = AppTheme.colors.semanticSecondaryBgLowOnWhite,
                icon = R.drawable.ic_circle_information_fill,
                iconColor = AppTheme.colors.semanticSecondaryFgHigh
            )
        }

        // INVALID_PRODUCT is styled exactly like ERROR. Only the message text tells the two apart.
        AnnouncementType.ERROR, AnnouncementType.INVALID_PRODUCT -> {
            AnnouncementCustomColor(
                announcement = message,
                bgMain = AppTheme.colors.semanticErrorBorderHigh,
                bgInfo = AppTheme.colors.semanticErrorBgLowOnWhite,
                icon = R.drawable.ic_hexagon_exclamation_fill,
                iconColor = AppTheme.colors.semanticErrorFgHigh
            )
        }
    }
}
