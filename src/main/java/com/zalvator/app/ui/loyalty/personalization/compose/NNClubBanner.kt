/*
 * Renders loyalty club banners with Jetpack Compose. NNClubBanner layers a background (a remote
 * image when model.background is set, otherwise a vector watermark at the top end) under a padded
 * column that holds the title, a description built by NNClubBannerDescription, and a button whose
 * corner radius is overridden. NNClubBannerDescription puts everything into one annotated string
 * and adds an earn line with an inline point icon only when incentiveNonMember is non-null.
 * NNClubImageBanner is a separate clickable image card loaded through Coil with a crossfade and a
 * placeholder. All colors, spacing and type come from AppTheme.
 */
package com.zalvator.app.ui.loyalty.personalization.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.app.ui.common.banner.ImageBannerUiModel
import com.zalvator.app.util.extensions.borderRoundedCornerShape
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.ButtonStyle
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.s32
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.personalization.NNClubBannerDetailModel

/**
 * Draws the text banner. Title, body1 and button text fall back through toDefaultValue, while
 * incentiveNonMember and body2 stay nullable so the description can leave them out. iconResId is
 * passed to the button unchanged and defaults to null.
 */
@Composable
fun NNClubBanner(
    modifier: Modifier = Modifier,
    model: NNClubBannerDetailModel,
    style: ButtonStyle = Buttons.primary.s32,
    @DrawableRes iconResId: Int? = null,
    onButtonClick: () -> Unit,
) {
    // Box draws its children in order, so the background branch paints first and the Column paints
    // over it. matchParentSize sizes the background to whatever the Column makes the Box, instead
    // of letting the image set the banner's size.
    Box(
        modifier = modifier
            .background(color = AppTheme.colors.semanticSecondaryBgLowOnWhite),
        contentAlignment = Alignment.TopStart
    ) {
        val background = model.background
        if (background != null) {
            // FillBounds stretches the image to the banner's bounds without keeping its aspect
            // ratio.
            AsyncImage(
                model = background,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
        } else {
            // Watermark shown when no background image is provided
            val zalvatorLogo = ImageVector.vectorResource(id = R.drawable.ic_watermark_logo_zalvator)
            // The offset moves the watermark 10.dp along x after layout without resizing it, so
            // with TopEnd alignment it sits partly past the banner's end edge.
            Image(
                imageVector = zalvatorLogo,
                contentDescription = "Background Image",
                modifier = Modifier
                    .matchParentSize()
                    .offset(x = 10.dp),
                alignment = Alignment.TopEnd
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimens.s5,
                    vertical = AppTheme.dimens.s6,
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1F) gives the text column the full width left in the padded row.
                Column(
                    modifier = Modifier.weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.title.toDefaultValue(),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.heading6
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
                    Row(
                        modifier = Modifier, verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // weight(1f) gives the description all the width the button does not take,
                        // so long text wraps instead of pushing the button out of the row.
                        NNClubBannerDescription(
                            modifier = Modifier.weight(1f),
                            incentiveNonMember = model.incentiveNonMember,
                            descriptionText = model.body1.toDefaultValue(),
                            body2 = model.body2
                        )
                        // copy keeps every other setting of the passed style and replaces only the
                        // corner radius with dimens.s5. The caller's style value is left as it
                        // was.
                        BlueprintButton(
                            style = style.copy(
                                size = style.size.copy(
                                    cornerRadius = AppTheme.dimens.s5
                                )
                            ),
                            text = model.buttonText.toDefaultValue(),
                            iconRes = iconResId,
                            onClick = onButtonClick,
                            modifier = Modifier.semantics { }.padding(start = AppTheme.dimens.s3)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds a single Text so the incentive, the description and the optional second line wrap as one
 * paragraph with one typography style.
 */
@Composable
fun NNClubBannerDescription(
    modifier: Modifier = Modifier,
    incentiveNonMember: Double?,
    descriptionText: String,
    body2: String? = null,
) {
    val text = buildAnnotatedString {
        // With incentiveNonMember = 50.0 the text starts with the earn string, a space, the icon,
        // a space, the point-unit string filled with 50.0.toCurrencyFormat() and a trailing space.
        // With null, all of this is skipped, including the spaces.
        incentiveNonMember?.let {
            withStyle(
                SpanStyle(
                    color = AppTheme.colors.semanticGrayNeutralFgHigh
                )
            ) {
                append(stringResource(id = R.string.loyalty_earn))
            }
            append(" ")
            // This id must match the key in inlineContent below, because Text draws the composable
            // stored under that key in place of this span.
            appendInlineContent(id = "pointIconId")
            append(" ")
            withStyle(
                SpanStyle(
                    color = AppTheme.colors.semanticGrayNeutralFgHigh
                )
            ) {
                append(
                    stringResource(
                        id = R.string.loyalty_point_unit,
                        incentiveNonMember.toCurrencyFormat()
                    )
                )
            }
            // This trailing space keeps the point amount apart from descriptionText, which is
            // appended right after it.
            append(" ")
        }

        withStyle(
            SpanStyle(
                color = AppTheme.colors.semanticGrayNeutralFgLowOnGray
            )
        ) {
            append(descriptionText)
        }
        // body2 starts on a new line through the "\n" inside the same span. Null adds nothing, but
        // an empty string still adds the line break.
        body2?.let {
            withStyle(
                SpanStyle(
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnGray
                )
            ) {
                append("\n")
                append(it)
            }
        }
    }
    // The placeholder is sized in sp, so the 16 by 16 icon scales with the text size and is
    // centered vertically on its line.
    val inlineContent = mapOf(
        Pair(
            "pointIconId",
            InlineTextContent(
                Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_mini_point),
                    contentDescription = "point",
                    tint = AppTheme.colors.semanticOrangeShine2OnGray
                )
            }
        )
    )
    Text(
        text = text,
        modifier = modifier,
        inlineContent = inlineContent,
        style = AppTheme.typography.caption5,
    )
}

@Composable
fun NNClubImageBanner(
    modifier: Modifier = Modifier,
    model: ImageBannerUiModel,
    onClick: () -> Unit
) {
    // ImageRequest.Builder needs a Context, which is read from the current composition.
    val context = LocalContext.current

    // crossfade(true) fades from the placeholder painter to the loaded image once the URL
    // resolves.
    val imageRequest = ImageRequest.Builder(context)
        .data(model.imageUrl)
        .crossfade(true)
        .build()

    val placeholderRes = painterResource(R.drawable.placeholder_logo)

    // aspectRatio sets the height from the full width. For example, 360.dp wide gives about
    // 149.5.dp tall. The padding comes after it, so it insets the image inside that box, and the
    // border and the click area both cover only the inset image.
    AsyncImage(
        model = imageRequest,
        contentDescription = "banner",
        placeholder = placeholderRes,
        contentScale = ContentScale.Crop,
        modifier = modifier.fillMaxWidth().aspectRatio(2.4078948f)
            .padding(
                start = AppTheme.dimens.s4,
                top = AppTheme.dimens.s4,
                end = AppTheme.dimens.s4,
                bottom = AppTheme.dimens.s5
            )
            .borderRoundedCornerShape(
                width = 1.dp,
                color = AppTheme.colors.semanticSecondaryBorderLow,
                radius = AppTheme.dimens.rounded3
            ).clickable { onClick.invoke() }
    )
}
