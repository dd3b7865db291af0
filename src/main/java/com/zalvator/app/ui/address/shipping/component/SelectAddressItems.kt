/*
 * Renders the rows of an address-selection list in Compose: one row that invites adding a new
 * address, and one row that shows a saved address with its name, phone, address text and an
 * optional default tag. Both rows fill the width, use the same white background and 12dp padding,
 * and pass taps to the caller's onClick. The rows hold no state of their own. Selection comes from
 * AddressModel.selected, and the choice between edit mode and selection mode comes from the
 * caller. AddressTag draws the outlined label that SelectAddressItem uses for the default address.
 */
package com.zalvator.app.ui.address.shipping.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel

@Composable
fun AddNewAddressItem(onClick: () -> Unit) {
    // The clickable modifier comes before padding, so the 12dp padded margin is also part of the
    // tap and ripple area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.semanticGrayNeutralBgWhite,
            )
            .clickable(onClick = onClick)
            .padding(
                all = 12.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight(1f), the label takes all the width left after the 16dp plus image. A long
        // translation then ellipsizes on one line instead of pushing the image out of the row.
        Text(
            text = stringResource(R.string.check_out_tax_invoice_add_new_address),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.caption3,
        )
        Image(
            painter = painterResource(R.drawable.ic_plus),
            contentDescription = "plus",
            modifier = Modifier.requiredSize(16.dp),
        )
    }
}

/**
 * The isEditMode flag picks the trailing widget. In edit mode it is a chevron; otherwise it is a
 * radio image that reflects item.selected. Callers that omit the flag get selection mode.
 */
@Composable
fun SelectAddressItem(item: AddressModel, isEditMode: Boolean = false, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = AppTheme.colors.semanticGrayNeutralBgWhite,
            )
            .clickable(onClick = onClick)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes the remaining width, so the trailing 16dp icon always keeps its
        // place. Long name, phone or address text wraps or ellipsizes inside this column.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_home),
                    contentDescription = "Modifier",
                    modifier = Modifier.wrapContentSize(Alignment.CenterStart),
                )
                Text(
                    text = item.fullName.toDefaultValue(),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.typography.label2,
                )
            }

            Text(
                text = item.displayPhoneNo().toDefaultValue(),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body3,
            )
            // The address may run to three lines before it is cut with an ellipsis, while the
            // phone above is limited to one line.
            Text(
                text = item.displayFullAddress().toDefaultValue(),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = AppTheme.typography.body3,
            )

            // The spacer and the tag row below are always composed, so an address without a tag
            // still gets 8dp of extra space at the bottom.
            Spacer(Modifier.requiredHeight(8.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                // The defaultAddress field is a nullable Boolean. The tag appears only when it is
                // true; null and false both leave the row empty.
                item.defaultAddress?.let {
                    if (it) {
                        AddressTag(
                            stringResource(R.string.profile_address_default_address),
                            colorResource(R.color.blue_mid_100)
                        )
                    }
                }
            }
        }
        if (isEditMode) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_line),
                contentDescription = "Modifier",
                modifier = Modifier.requiredHeight(16.dp),
            )
        } else {
            // The radio image has no content description, so screen readers skip it.
            Image(
                painter = painterResource(if (item.selected) R.drawable.ic_radio_button_checked else R.drawable.ic_radio_button),
                contentDescription = null,
                modifier = Modifier.requiredSize(16.dp),
            )
        }
    }
}

/**
 * The tag draws its text and its 1dp outline in the same color. The border is applied before the
 * 8dp by 2dp padding, so the outline encloses the padding. The 44dp corner radius is larger than
 * the tag's height, which gives it rounded ends.
 */
@Composable
fun AddressTag(
    text: String,
    color: Color,
) {
    Text(
        text = text,
        color = color,
        modifier = Modifier
            .wrapContentSize()
            .border(
                width = 1.dp,
                color = color,
                shape = RoundedCornerShape(44.dp),
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        style = AppTheme.typography.support1,
    )
}
