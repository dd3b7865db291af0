/*
 * Builds the header of the review section: a title that fills the row and a trailing "see all"
 * link made of a label and a tinted arrow. The caller's modifier goes on the outer box. The
 * callback is wired only to the link. The preview shows the header on a white background with an
 * empty click handler.
 */
package com.zalvator.app.ui.review.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun ProductReviewTitle(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The padding sits inside the box that carries the caller's modifier, so a background
        // passed by the caller also covers this padding.
        Row(
            modifier = Modifier.padding(
                start = AppTheme.dimens.s4,
                end = AppTheme.dimens.s4,
                top = AppTheme.dimens.s5,
                bottom = AppTheme.dimens.s4,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        ) {
            // weight(1f) gives the title all the width the link does not need, which keeps the
            // link pushed to the end of the row.
            Text(
                text = stringResource(id = R.string.review_pdp_title),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.heading5,
            )
            // Only this inner box is clickable, so taps on the title do nothing. The inner row's
            // horizontal padding lies inside the box, so it widens the tap area around the label
            // and arrow.
            Box(
                modifier = Modifier.clickable(onClick = onClick),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimens.s2)
                        .wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.review_pdp_see_all_title),
                        color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                        style = AppTheme.typography.label3,
                    )
                    // The arrow has no content description because the label beside it carries the
                    // text. Padding comes after the fixed width and height, so it shrinks the
                    // drawn icon's width instead of enlarging the box. Its tint matches the label
                    // colour.
                    Image(
                        painter = painterResource(id = R.drawable.ic_next),
                        contentDescription = null,
                        modifier = Modifier
                            .width(AppTheme.dimens.s4 + AppTheme.dimens.s1)
                            .height(AppTheme.dimens.s4 + AppTheme.dimens.s1)
                            .padding(start = AppTheme.dimens.s2),
                        colorFilter = ColorFilter.tint(AppTheme.colors.semanticGrayNeutralFgMidOnWhite),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewReviewTitle() {
    // The trailing empty lambda fills onClick, and the white background is supplied here because
    // the component draws none of its own.
    ProductReviewTitle(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
    ) {
    }
}
