/*
 * Renders one tappable checkout option as a fixed-height white bar. An icon and a one-line title
 * sit on the left, and caller-supplied content plus a chevron sit on the right. A ConstraintLayout
 * gives the right-hand group its natural width and hands the rest to the left-hand group, so a
 * long title is cut off with an ellipsis rather than overlapping. Both the whole bar and the
 * right-hand group call onClick.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.layout.Arrangement
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalvator.app.R
import com.zalvator.app.util.extensions.clickableSingle
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun CheckoutOptionView(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    optionTitle: String,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = { },
) {
    // clickableSingle comes before padding, so the padded edges also respond to taps. The
    // background is also applied before padding, so it fills the bar edge to edge while the
    // children are inset by s4.
    ConstraintLayout(
        modifier = modifier
            .clickableSingle { onClick() }
            .fillMaxWidth()
            .requiredHeight(AppTheme.dimens.s9)
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(horizontal = AppTheme.dimens.s4)
    ) {
        val (leading, trailing) = createRefs()

        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .constrainAs(leading) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The leading row's end is linked to trailing's start, and its width is
                    // fillToConstraints. Together these give it exactly the width left of the
                    // trailing group.
                    end.linkTo(trailing.start)
                    bottom.linkTo(parent.bottom)

                    width = Dimension.fillToConstraints
                }
        ) {
            // With no content description, accessibility services read only the title and any text
            // inside content.
            Icon(
                modifier = Modifier.requiredSize(20.dp),
                painter = painterResource(id = iconRes),
                contentDescription = null,
            )

            Text(
                text = optionTitle,
                style = AppTheme.typography.label2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // This row has its own clickableSingle that calls the same onClick as the outer bar.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .constrainAs(trailing) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)

                    // Only top, end and bottom are linked, so this group is measured at its
                    // natural width.
                    width = Dimension.wrapContent
                }
                .clickableSingle { onClick() }
        ) {
            // content is drawn before the chevron, so it appears to the chevron's left, spaced by
            // s2.
            content()

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right_line),
                contentDescription = null,
                modifier = Modifier.requiredSize(20.dp)
            )
        }
    }
}

@Preview
@Composable
fun PreviewCheckoutOptionView() {
    // The empty content lambda leaves only the chevron on the right.
    CheckoutOptionView(
        iconRes = R.drawable.ic_card_line,
        optionTitle = stringResource(id = R.string.checkout_payment_method_title),
        content = {

        }
    )
}
