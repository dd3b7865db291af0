/*
 * Builds the screen shown once a review is finished, stacking a heading, either a points badge or
 * an illustration, a caption and two full-width buttons in one centred column. It holds no state:
 * the resource ids and flags passed in decide what appears, and the three callbacks are only wired
 * to buttons. The primary button's label and callback follow canContinueReview, while the lower
 * button always leads to onClickPreviousPage.
 */
package com.zalvator.app.ui.product.review.rating

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.extension.toDefaultValue

@Composable
fun ReviewComplete(
    @StringRes headingRes: Int,
    @DrawableRes imageRes: Int,
    @StringRes captionRes: Int,
    canContinueReview: Boolean? = false,
    points: Int? = null,
    onClickNextReview: () -> Unit,
    onClickPreviousPage: () -> Unit,
    onExitReview: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(horizontal = AppTheme.dimens.s5, vertical = AppTheme.dimens.s6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = headingRes),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.heading4
        )
        // When points is non-null, for example 120, the badge below shows the text 120 and
        // imageRes is not used; when it is null, the illustration from imageRes is shown instead.
        val point = points
        if (point != null) {
            // The point background is painted behind the row at 30 percent opacity and cropped to
            // the box, with s5 vertical padding outside the box.
            Box(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.s5)
                    .paint(
                        painter = painterResource(id = R.drawable.bg_point),
                        contentScale = ContentScale.Crop,
                        alpha = 0.3f
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Align on the child overrides the box's TopStart contentAlignment, so the icon
                // and number sit centred over the background.
                Row(
                    modifier = Modifier.align(alignment = Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_circle_point_fill),
                        contentDescription = "point icon",
                        modifier = Modifier
                            .padding(end = AppTheme.dimens.s2)
                            .size(AppTheme.dimens.s7),
                        tint = AppTheme.colors.semanticSecondaryFgHigh
                    )
                    Text(
                        text = point.toString(),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.heading3
                    )
                }
            }
        } else {
            // Padding comes after size, so the s5 vertical padding is taken out of the fixed 128
            // dp square rather than added around it.
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,

                modifier = Modifier
                    .size(128.dp)
                    .padding(vertical = AppTheme.dimens.s5)
            )
        }

        // Filling the width lets TextAlign.Center centre each wrapped line across the whole
        // column.
        Text(
            text = stringResource(id = captionRes),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption4
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.s9))
        // The nullable flag passes through toDefaultValue before the check; a true result shows
        // the continue-reviewing button bound to onClickNextReview, otherwise the
        // continue-shopping button bound to onExitReview, so only one of those two callbacks is
        // reachable in a given composition.
        if (canContinueReview.toDefaultValue()) {
            BlueprintButton(
                Modifier.fillMaxWidth(),
                AppTheme.buttons.primary.l48,
                stringResource(id = R.string.review_continue_reviewing_button),
                onClick = onClickNextReview
            )
        } else {
            BlueprintButton(
                Modifier.fillMaxWidth(),
                AppTheme.buttons.primary.l48,
                stringResource(id = R.string.review_continue_shopping_button),
                onClick = onExitReview
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))

        // Shown in every case with the default style rather than primary, so it reads as the
        // secondary action.
        BlueprintButton(
            Modifier.fillMaxWidth(),
            AppTheme.buttons.default.l48,
            stringResource(id = R.string.review_back_to_previous_page_button),
            onClick = onClickPreviousPage
        )
    } // end column
}
