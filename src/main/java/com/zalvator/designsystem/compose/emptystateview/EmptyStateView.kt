/*
 * Renders a centred empty-state screen made of a fixed-size image, a title, a description and an
 * optional button. The first EmptyStateView builds the whole layout and takes the description as a
 * composable slot. The second overload passes every argument on to the first and turns a String
 * description into a styled Text, or into nothing when it is null. The two previews call the
 * String overload, once with the fallback button style and once with an explicit one.
 */
package com.zalvator.designsystem.compose.emptystateview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.skeleton.UiLayoutHelper
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.ButtonStyle
import com.zalvator.designsystem.compose.theme.m40

/**
 * A caller-supplied modifier replaces the whole default chain, so the full width, full height and
 * white background are lost unless the caller adds them again.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
    @DrawableRes image: Int,
    title: String?=null,
    buttonText: String? = null,
    style: ButtonStyle?=null,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    imageSize: Dp?=null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    onClick: (() -> Unit)?=null,
    description: @Composable () -> Unit
) {
    Column(
        modifier = modifier, verticalArrangement = verticalArrangement, horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The image, text group and button sit s3 apart and are centred as one group. The vertical
        // padding goes through UiLayoutHelper.adjustedDp and is not used directly.
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s4, vertical = UiLayoutHelper.adjustedDp(AppTheme.dimens.s3)),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // requiredSize forces a square box even when the parent offers less room. For example,
            // imageSize = 96.dp gives a 96×96 box, and null gives 144×144.
            Box(modifier = Modifier.requiredSize(imageSize?:144.dp), contentAlignment = Alignment.TopStart) {
                // The content description is always the fixed text "img", whichever drawable is
                // shown.
                Image(
                    painter = painterResource(image),
                    contentDescription = "img",
                    modifier = Modifier.fillMaxSize()
                )
            }
            Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3,Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally){

                // A null title still emits an empty Text. The "emptyTitle" test tag therefore
                // always exists, and the s3 gap before the description slot still applies.
                Text(modifier = Modifier.fillMaxWidth().semantics { testTag = "emptyTitle" },
                    text = title ?: "",
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.label1,
                    textAlign = TextAlign.Center,
                )
                description()
            }

            // Only buttonText decides whether the button is shown. A null onClick still shows a
            // button, and tapping it does nothing.
            buttonText?.let {
                // This s5 spacer comes on top of the parent's s3 spacing, so the button sits
                // further from the text than the other items.
                Spacer(modifier = Modifier.requiredHeight(AppTheme.dimens.s5))

                // A null style falls back to the primary m40 theme button.
                val button = style ?: AppTheme.buttons.primary.m40

                BlueprintButton(
                    style = button,
                    text = buttonText,
                    leadingIcon = startIcon,
                    trailingIcon = endIcon,
                    onClick = { onClick?.invoke() },
                )
            }

        }

    }
}

/**
 * The parameter order differs from the slot overload. Here imageSize follows image, so positional
 * calls differ. Calls that pass description as a String resolve to this overload.
 */
@Composable
fun EmptyStateView(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
    @DrawableRes image: Int,
    imageSize: Dp?=null,
    title: String? = null,
    buttonText: String? = null,
    style: ButtonStyle?=null,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    description: String? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    onClick: (() -> Unit)?=null,
) {
    EmptyStateView(
        modifier = modifier,
        image = image,
        title = title,
        buttonText = buttonText,
        style = style,
        startIcon = startIcon,
        endIcon = endIcon,
        imageSize = imageSize,
        verticalArrangement = verticalArrangement,
        onClick = onClick,
        description = {
            description?.let{
                // The description uses a lower-emphasis colour and caption4, and carries the
                // "emptyDescription" test tag for UI tests.
                Text(modifier = Modifier.fillMaxWidth().semantics { testTag = "emptyDescription" },
                    text = it,
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                    style = AppTheme.typography.caption4,
                    textAlign = TextAlign.Center,
                )
            }

        }
    )
}


@Preview
@Composable
fun previewEmptyStateView() {
    EmptyStateView(
        image = R.drawable.ic_circle_1_fill,
        title = "title",
        description = "description",
        buttonText = "got it",
        startIcon = R.drawable.ic_cross,
        style = null

    )
}


/**
 * This preview matches the previous one except for the explicit default m40 style, so the two can
 * be compared with the primary fallback.
 */
@Preview
@Composable
fun previewEmptyStateViewButtonStyle() {
    EmptyStateView(
        image = R.drawable.ic_circle_1_fill,
        title = "title",
        description = "description",
        buttonText = "got it",
        startIcon = R.drawable.ic_cross,
        style = AppTheme.buttons.default.m40

    )
}
