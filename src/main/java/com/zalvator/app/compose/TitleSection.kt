/*
 * Draws a section heading row with a title on the left and, when showAction is true, a trailing
 * label with a next-arrow icon on the right, all styled from AppTheme. The whole row is the tap
 * target for onClick, but only while the action is shown. With showAction false, the click is
 * disabled and the trailing part is not composed at all.
 */
package com.zalvator.app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun TitleSection(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = AppTheme.typography.heading4,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    showAction: Boolean = true,
    actionText: String = stringResource(R.string.common_view_all),
    onClick: () -> Unit = {},
) {
    // Read once so the paddings and the icon size all use the same theme spacing values.
    val dimens = AppTheme.dimens

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = showAction,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = dimens.s4,
                    vertical = 0.dp
                ),
            text = text,
            style = style,
            maxLines = maxLines,
            overflow = overflow,
            color = AppTheme.colors.semanticGrayNeutralFgHigh
        )
        if (showAction) {
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = dimens.s4,
                        vertical = 0.dp
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The outer Box and this Row each add horizontal padding, so the label sits
                // dimens.s4 + dimens.s2 in from its edges.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = dimens.s2,
                            vertical = 0.dp
                        )
                        .wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = actionText,
                        style = AppTheme.typography.label3,
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite
                    )
                    Image(
                        modifier = Modifier
                            .width(dimens.s1 + dimens.s4)
                            .height(dimens.s1 + dimens.s4)
                            .padding(
                                start = dimens.s2,
                            ),
                        painter = painterResource(id = R.drawable.ic_next),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite
                        )
                    )
                }
            }
        }
    }
}
