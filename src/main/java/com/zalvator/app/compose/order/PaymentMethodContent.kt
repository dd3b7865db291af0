/*
 * Draws one payment-method row in Compose. It has a bordered icon at the start, a text column
 * beside the icon with the value and an optional subtitle, and an optional badge card pinned to
 * the top-end corner. All inputs are fixed when the object is built, and calling the instance like
 * a function emits the layout. isEnabled controls both whether the row takes taps and which text
 * colours are used. isHighlighted only picks the badge colours. A null badgeText or subtitle
 * leaves that element out instead of drawing empty text.
 */
package com.zalvator.app.compose.order

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue

class PaymentMethodContent(
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    @DrawableRes private val iconResId: Int,
    private val badgeText: String?,
    private val valueText: String,
    private val subtitle: String?,
    private val isHighlighted: Boolean
) {

    @Composable
    operator fun invoke() {
        // The layout fills all the width and height its parent allows, so the tap target covers
        // the whole row and not only the icon and text.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .let { modifier ->
                    if (isEnabled) {
                        // When the row is disabled, the modifier is returned unchanged, so taps
                        // are not handled and onClick never runs.
                        modifier.clickable { onClick() }
                    } else modifier
                },
        ) {
            // barText is constrained only inside the badgeText branch, so it goes unused when
            // there is no badge.
            val (payImage, payText, barText) = createRefs()

            Image(
                modifier = Modifier
                    .constrainAs(payImage) {
                        // Padding comes before requiredSize, so the s4 inset sits outside the
                        // icon. The border and clip come after the size, so they outline exactly
                        // the s8 square with rounded4 corners.
                        start.linkTo(parent.start)
                    }
                    .padding(start = AppTheme.dimens.s4)
                    .requiredSize(AppTheme.dimens.s8)
                    .border(
                        width = 1.dp,
                        color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                        shape = RoundedCornerShape(AppTheme.dimens.rounded4)
                    )
                    .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
                painter = painterResource(id = iconResId),
                contentDescription = null,
            )
            Column(
                modifier = Modifier
                    .padding(start = AppTheme.dimens.s4, end = AppTheme.dimens.s3)
                    .constrainAs(payText) {
                        // Only the horizontal start is linked, to the icon's end. The column has
                        // no vertical link.
                        start.linkTo(payImage.end)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The value text turns to the disabled foreground colour when isEnabled is false.
                // The subtitle below follows the same rule with its own enabled colour.
                Text(
                    text = valueText.toDefaultValue(),
                    style = AppTheme.typography.label2,
                    color = if (isEnabled) {
                        AppTheme.colors.semanticGrayNeutralFgHigh
                    } else {
                        AppTheme.colors.semanticDisabledFgOnWhite
                    },
                    textAlign = TextAlign.Start
                )
                // A null subtitle adds nothing, so the column then holds only the value line.
                subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier,
                        style = AppTheme.typography.body3,
                        color = if (isEnabled) {
                            AppTheme.colors.semanticGrayNeutralFgMidOnGray
                        } else {
                            AppTheme.colors.semanticDisabledFgOnWhite
                        },
                        textAlign = TextAlign.Start
                    )
                }
            }
            badgeText?.let {
                val containerColor: Color
                val supportTextColor: Color
                // For example, isHighlighted true gives semanticSupportBlueBgHigh behind white
                // text. false gives semanticSupportBlueBgLow behind semanticSupportBlueFgOnLow.
                if (isHighlighted) {
                    containerColor = AppTheme.colors.semanticSupportBlueBgHigh
                    supportTextColor = AppTheme.colors.semanticGrayNeutralFgWhite
                } else {
                    containerColor = AppTheme.colors.semanticSupportBlueBgLow
                    supportTextColor = AppTheme.colors.semanticSupportBlueFgOnLow
                }
                Card(
                    modifier = Modifier.constrainAs(barText) {
                        // The badge is tied only to the parent's top and end, so where it sits
                        // does not depend on the icon or the text column.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                    shape = RoundedCornerShape(AppTheme.dimens.rounded3),
                    colors = CardDefaults.cardColors(
                        containerColor = containerColor,
                        contentColor = supportTextColor
                    ),
                ) {
                    // The card passes supportTextColor as the content colour to the badge text it
                    // wraps.
                    PaymentMethodSupportText(it)
                }
            }
        }
    }
}
