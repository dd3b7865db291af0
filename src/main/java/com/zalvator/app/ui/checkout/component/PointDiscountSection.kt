/*
 * Draws the checkout row for paying with loyalty points, in one of two forms chosen by flags on
 * ZalvaTorPointModel. PointDiscountSection is the entry point: when the model reports enough
 * points it shows the redeem row, which has a toggle switch, an info icon and the point and value
 * lines. When the model reports too few points it shows a static row with the title and a
 * minimum-points message. The switch state is owned by the caller, which passes isChecked in and
 * receives each toggle through onSwitchChecked. Both the info icon and the arrow icon report taps
 * through the same tooltip callback.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.ZalvaTorPointModel

@Composable
fun MinimumPointDiscountSection() {
    val dimens = AppTheme.dimens
    // The vertical padding is derived from this spacing: with, say, s5 = 20dp and s2 = 8dp, the
    // row gets 12dp top and bottom.
    val elementSpacing = dimens.s5
    val paddingHorizontal = dimens.s5
    val paddingEnd = dimens.s3

    val paddingVertical = elementSpacing - dimens.s2

    val spacerModifier = Modifier.width(dimens.s3)

    val modifier = Modifier
        .background(AppTheme.colors.semanticGrayNeutralBgWhite)
        .padding(
            start = paddingHorizontal,
            top = paddingVertical,
            end = paddingEnd,
            bottom = paddingVertical
        )
    // The icon size is s5 + s2, the same as in RedeemDiscountPointSection, so the point icon has
    // one size in both forms of the row.
    val iconModifier = Modifier.size(elementSpacing + dimens.s2)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_circle_point_fill),
            contentDescription = "Point icon",
            modifier = iconModifier,
            tint = AppTheme.colors.semanticSecondaryFgHigh
        )
        Spacer(modifier = spacerModifier)
        Text(
            text = stringResource(R.string.checkout_redeem_discount_point_title),
            style = AppTheme.typography.label2,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
        )
        // This weighted spacer takes the leftover width, pushing the minimum-points message to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.checkout_min_point_discount),
            style = AppTheme.typography.caption4,
            color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
        )
    }
}

@Composable
fun PointDiscountSection(
    zalvaTorPointModel: ZalvaTorPointModel,
    isChecked: Boolean = false,
    onfTooltipClick: () -> Unit = {},
    onSwitchChecked: (Boolean) -> Unit = {}
) {
    // The when has no else branch, so a model with neither flag set draws nothing at all. If both
    // flags were true, the sufficient branch is checked first and wins.
    when {
        zalvaTorPointModel.isSufficientPoint -> {
            // The tooltip callback is passed on as onClick, and it ends up on two targets: the
            // info icon and the arrow icon.
            RedeemDiscountPointSection(
                model = zalvaTorPointModel,
                isChecked = isChecked,
                onClick = onfTooltipClick,
                onChange = onSwitchChecked
            )
        }
        zalvaTorPointModel.isInsufficientPoint -> {
            MinimumPointDiscountSection()
        }
    }

}

@Composable
fun RedeemDiscountPointSection(
    model: ZalvaTorPointModel,
    isChecked: Boolean,
    onClick: () -> Unit,
    onChange: (Boolean) -> Unit,
) {
    val dimens = AppTheme.dimens
    val baseSpacing = dimens.s5
    val paddingEnd = dimens.s3
    val paddingVertical = baseSpacing - dimens.s2
    // This is the same title string that the minimum-points row shows. Here it is the visible
    // title next to the info icon, not the tooltip body.
    val pointTooltipText = stringResource(R.string.checkout_redeem_discount_point_title)
    val widgetSpacing = dimens.s2
    val contentDescriptionIcon = "information icon"

    // Unlike the minimum row, this row fills the full width, so the weighted column and spacers
    // inside it have a known width to share.
    val modifier = Modifier
        .fillMaxWidth()
        .background(AppTheme.colors.semanticGrayNeutralBgWhite)
        .padding(
            start = dimens.s5,
            top = paddingVertical,
            end = paddingEnd,
            bottom = paddingVertical
        )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The column takes all the horizontal space of the outer row and stacks two lines: the
        // title line with the switch, then the points line.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val iconModifier = Modifier.size(dimens.s5 + dimens.s2)
                val spacerModifier = Modifier.width(dimens.s3)

                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_point_fill),
                    contentDescription = "Point icon",
                    modifier = iconModifier,
                    tint = AppTheme.colors.semanticSecondaryFgHigh
                )
                Spacer(modifier = spacerModifier)
                // The title is limited to one line with an ellipsis, so a long translation
                // shortens itself rather than pushing the info icon and switch out of the row.
                Text(
                    text = pointTooltipText,
                    style = AppTheme.typography.label2.copy(color = AppTheme.colors.semanticGrayNeutralFgHigh),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(widgetSpacing))
                // The info icon is clickable with no extra padding, so its tap area is only as
                // large as the s5-sized icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_circle_information_line),
                    contentDescription = contentDescriptionIcon,
                    modifier = Modifier
                        .size(dimens.s5)
                        .clickable { onClick() },
                    tint = AppTheme.colors.semanticGrayNeutralFgHigh
                )
                // This weighted spacer pushes the switch to the end of the title line, whatever
                // the title's length.
                Spacer(modifier = Modifier.weight(1f))

                val switchModifier = Modifier.height(dimens.s5)

                // When checked, the track and the thumb icon both use the success colour. When
                // unchecked, the border and track share the disabled-low colour.
                val switchColorsSnapshot = SwitchDefaults.colors(
                    checkedIconColor = AppTheme.colors.semanticSuccessBgHigh,
                    checkedThumbColor = AppTheme.colors.semanticGrayNeutralFgWhite,
                    checkedTrackColor = AppTheme.colors.semanticSuccessBgHigh,
                    uncheckedBorderColor = AppTheme.colors.semanticDisabledBgLow,
                    uncheckedThumbColor = AppTheme.colors.semanticGrayNeutralBgLightgray,
                    uncheckedTrackColor = AppTheme.colors.semanticDisabledBgLow,
                )

                // The switch is controlled. It only shows isChecked and forwards each change to
                // onChange, so it will not appear to flip until the caller recomposes it with a
                // new isChecked.
                Switch(
                    modifier = switchModifier,
                    checked = isChecked,
                    onCheckedChange = { onChange(it) },
                    thumbContent = {
                        if (isChecked) {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = null,
                                modifier = Modifier.size(SwitchDefaults.IconSize),
                            )
                        }
                    },
                    colors = switchColorsSnapshot
                )
            }
            // Available points and the discount they are worth, aligned under the title
            Row(
                modifier = Modifier.padding(
                    start = (dimens.s5 + dimens.s4),
                    top = dimens.s2
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The formatted available-points value is placed into the checkout_redeem_points
                // template by applyFormat. The result then goes through toDefaultValue, so Text
                // receives a String.
                val currencyValue: String =
                    model.availablePointDisplayFormatted
                        .applyFormat(
                            stringResource(R.string.checkout_redeem_points)
                        ).toDefaultValue()
                Text(
                    text = currencyValue,
                    style = AppTheme.typography.label3
                        .copy(color = AppTheme.colors.semanticSecondaryFgHigh),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The arrow calls the same onClick as the info icon, so tapping either one opens
                // the same tooltip.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "arrow icon",
                    modifier = Modifier
                        .padding(start = dimens.s2)
                        .size(dimens.s5)
                        .clickable { onClick() },
                    tint = AppTheme.colors.semanticSecondaryFgHigh
                )

                // The weight is declared with fill = false, so this text is measured after the
                // points text and the arrow. It takes at most the width left over and no more than
                // it needs, which means the discount value is what gets truncated when space runs
                // short.
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(start = dimens.s2),
                    text = model.pointValueDisplayFormatted
                        .applyFormat(
                            stringResource(R.string.checkout_redeem_off)
                        ).toDefaultValue(),
                    style = AppTheme.typography.label3
                        .copy(color = AppTheme.colors.semanticSecondaryFgHigh),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
