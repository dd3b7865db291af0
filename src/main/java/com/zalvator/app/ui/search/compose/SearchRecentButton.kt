/*
 * Renders a full-width white row showing a label from a string resource and an optional trailing
 * drawable icon, centered together horizontally and vertically. Spacing, padding, colors and
 * typography all come from AppTheme. The caller's modifier comes first, followed by the width,
 * height and background settings.
 */
package com.zalvator.app.ui.search.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun SearchHistoryMenu(
    modifier: Modifier = Modifier,
    @StringRes label: Int,
    @DrawableRes icon: Int? = null
) {
    // The Box keeps the white background at full width while the inner Row adds s4 horizontal and
    // s3 vertical padding. spacedBy with CenterHorizontally puts s3 between the label and the icon
    // and centers the pair as one group instead of pushing them to opposite edges.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.s4, AppTheme.dimens.s3),
                horizontalArrangement = Arrangement.spacedBy(
                    AppTheme.dimens.s3,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = stringResource(id = label),
                        modifier = Modifier.wrapContentWidth(),
                        style = AppTheme.typography.caption4,
                        color = AppTheme.colors.semanticGrayNeutralFgHigh
                    )
                    icon?.let {
                        // The icon is drawn only when an icon id is passed. Its side is s3 plus
                        // s4, the sum of the two theme dimensions, so it follows any change to
                        // either value.
                        Image(
                            painter = painterResource(id = icon),
                            contentDescription = "title icon",
                            modifier = Modifier.size(
                                AppTheme.dimens.s3 + AppTheme.dimens.s4
                            )
                        )
                    }
                }
            )
        }
    )
}
