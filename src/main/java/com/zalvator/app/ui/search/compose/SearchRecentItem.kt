/*
 * Draws one recent-search row: a full-width white box that reports the whole item when tapped,
 * holding a row with the entry's text and a close icon that reports the item for deletion. It
 * keeps no state, so the caller owns the history list and decides what each callback does.
 */
package com.zalvator.app.ui.search.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.search.history.SearchHistoryModel
import app.compose.skeleton.UiLayoutHelper

@Composable
fun SearchHistory(
    modifier: Modifier = Modifier,
    data: SearchHistoryModel,
    onClick: (SearchHistoryModel) -> Unit,
    onDelete: (SearchHistoryModel) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .clickable {
                onClick.invoke(data)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Horizontal padding goes through UiLayoutHelper.adjustedDp with the s4 dimen, while
        // vertical padding uses s3 as it is.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = UiLayoutHelper.adjustedDp(AppTheme, AppTheme.dimens.s4),
                    vertical = AppTheme.dimens.s3
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the Row measure the icon first and then give the text all the width
            // that is left, so long text wraps instead of pushing the icon out.
            Text(
                text = data.text.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.caption4,
                modifier = Modifier.weight(1f)
            )

            // The icon's size is the sum of the s3 and s4 dimens.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "close icon",
                modifier = Modifier
                    .size(AppTheme.dimens.s3 + AppTheme.dimens.s4)
                    .clickable {
                        // The icon's own clickable takes the tap, so tapping the icon calls only
                        // onDelete and not the outer onClick.
                        onDelete(data)
                    }
            )
        }
    }
}
