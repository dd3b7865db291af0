/*
 * Renders the loyalty profile-completion section from a UI state. While loading it shows a shimmer
 * skeleton. On success it shows a circular progress ring, a title chosen by how many activities
 * are done, a points incentive line and a horizontally scrolling row of activity cards.
 * LoyaltyPersonalizationInfoSection chooses the branch and builds one click handler; the handler
 * reports the click to the view model and then routes to the request-info screen. That handler is
 * passed through the progress composable to each card. EarnPointByCompletingProfileSection builds
 * an annotated string with an inline point icon and is public so other screens can use it.
 */
package com.zalvator.app.ui.profile.royalty

import android.content.Intent
import android.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalvator.app.R
import com.zalvator.app.compose.component.AnimatedCircularProgressIndicator
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.profile.viewmodel.LoyaltyPersonalizationSectionUiState
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.app.util.extensions.borderRoundedCornerShape
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.loyalty.personalization.LoyaltyActivityPointUiModel
import com.valentinilk.shimmer.shimmer

@Composable
fun LoyaltyPersonalizationInfoSection(
    vm: ProfileViewModel,
    uiState: LoyaltyPersonalizationSectionUiState,
    resultLoyalty: ActivityResultLauncher<Intent>,
) {
    // The activity and router come from composition locals, so this must be composed under
    // providers for both; they are captured by the click handler below.
    val activity = localActivity.current
    val routable = localAppRoutable.current

    // Only Loading and Success draw anything; any other state falls to the else branch and the
    // section takes no space.
    when (uiState) {
        LoyaltyPersonalizationSectionUiState.Loading -> LoyaltyPersonalizationInfoSkeletonSection()
        is LoyaltyPersonalizationSectionUiState.Success -> {
            val completedPercentage = uiState.completedPercentage
            val data = uiState.data
            val incentive = uiState.incentive
            // remember is keyed on every value the lambda captures, so the cards get the same
            // lambda instance across recompositions and a new one only when the view model,
            // router, activity or launcher changes.
            val handler: (LoyaltyActivityPointUiModel) -> Unit = remember(vm, routable, activity, resultLoyalty) {
                { model ->
                    vm.input.eventInfoForPersonalizationClicked()
                    // The analytics event is sent before navigating. The route gets the item's
                    // priority to identify which activity was tapped, plus the caller's result
                    // launcher.
                    routable.toLoyaltyRequestInfo(activity, model.priority, resultLoyalty)
                }
            }
            LoyaltyPersonalizationInfoProgress(completedPercentage, data, incentive, onItemClick = handler)
        }

        else -> {}
    }
}

@Composable
private fun LoyaltyPersonalizationInfoProgress(
    completedPercentage: Int,
    activityPoints: List<LoyaltyActivityPointUiModel>,
    incentive: Double,
    onItemClick: (LoyaltyActivityPointUiModel) -> Unit,
) {
    // The watermark Image is the first child, so it is drawn beneath the column. matchParentSize
    // keeps it from affecting the Box's measured size, and with TopEnd alignment the 10dp offset
    // pushes it partly past the right edge.
    Box(modifier = Modifier.background(color = AppTheme.colors.semanticSecondaryBgLowOnWhite)) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_watermark_logo_zalvator),
            contentDescription = "Background Image",
            modifier = Modifier
                .matchParentSize()
                .offset(x = 10.dp),
            alignment = Alignment.TopEnd,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = AppTheme.colors.semanticSecondaryBorderLow,
            )

            // The ring is pinned to the parent's top-start. The text column is top-aligned with
            // the ring and starts at the ring's end edge, with its own start padding as the gap.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s5),
            ) {
                val (progress, text) = createRefs()

                // completedPercentage is passed against a max of 100, so a value of 40 is read as
                // 40 of 100.
                AnimatedCircularProgressIndicator(
                    progress = completedPercentage,
                    max = 100,
                    backgroundColor = AppTheme.colors.semanticSecondaryBorderLow,
                    progressColor = AppTheme.colors.semanticSecondaryFgHigh,
                    highlightColor = AppTheme.colors.semanticSecondaryFgHigh,
                    modifier = Modifier
                        .size(70.dp)
                        .constrainAs(progress) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                )

                Column(
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.s5)
                        .constrainAs(text) {
                            top.linkTo(progress.top)
                            start.linkTo(progress.end)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Title depends on how many activities are already completed
                    val additionalProfileTitle = when (activityPoints.count { it.completed }) {
                        // Only exactly one or two completed items have their own titles. Zero
                        // completed, or three or more, fall to the default title; for example,
                        // three done out of four shows the default.
                        1 -> stringResource(id = R.string.loyalty_done_1_task_additional_profile_title)
                        2 -> stringResource(id = R.string.loyalty_done_2_task_additional_profile_title)
                        else -> stringResource(id = R.string.loyalty_default_additional_profile_title)
                    }
                    Text(
                        text = additionalProfileTitle,
                        style = AppTheme.typography.label1,
                    )

                    // The incentive is always non-null here, so the "earn N points" prefix with
                    // the point icon is always shown. additionalText is left null, so there is no
                    // second line.
                    EarnPointByCompletingProfileSection(
                        activityPoints = incentive,
                        descriptionText = stringResource(R.string.loyalty_complete_profile_description),
                        modifier = Modifier.padding(top = AppTheme.dimens.s3),
                    )
                }
            }

            // IntrinsicSize.Max sets the row height to the tallest card's intrinsic height. Each
            // card fills that height through fillMaxHeight, so all cards come out equally tall
            // even when some lack the action line.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .height(IntrinsicSize.Max)
                    .padding(start = AppTheme.dimens.s4, end = AppTheme.dimens.s4, bottom = AppTheme.dimens.s5),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                verticalAlignment = Alignment.Top,
            ) {
                activityPoints.forEach {
                    // Each card gets its own lambda closing over its model, so the shared handler
                    // receives the tapped item. Disabled cards never call it because their Card is
                    // not enabled.
                    RoyaltyPersonalizationInfoItem(it) { onItemClick(it) }
                }
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = AppTheme.colors.semanticSecondaryBorderLow,
            )
        }
    }
}

/**
 * Mirrors the success layout with the same background, watermark and dividers. Gray blocks stand
 * where the ring, title, incentive line and two cards will appear, so the height stays roughly
 * stable when data arrives.
 */
@Composable
private fun LoyaltyPersonalizationInfoSkeletonSection() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.semanticSecondaryBgLowOnWhite),
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_watermark_logo_zalvator),
            contentDescription = "Background Image",
            modifier = Modifier
                .matchParentSize()
                .offset(x = 10.dp),
            alignment = Alignment.TopEnd,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = AppTheme.colors.semanticSecondaryBorderLow,
            )

            // The shimmer modifier is applied only to this inner column, so the dividers and
            // watermark stay still while the placeholders animate.
            Column(
                modifier = Modifier
                    .padding(vertical = AppTheme.dimens.s5)
                    .shimmer(rememberDefaultShimmer()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.s5),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 70dp block matches the size of the progress ring it stands in for.
                    Box(
                        modifier = Modifier
                            .size(70.dp)
                            .roundedCornerShape(AppTheme.dimens.s3)
                            .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                    )

                    Spacer(modifier = Modifier.width(AppTheme.dimens.s5))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(width = 183.dp, height = AppTheme.dimens.s5)
                                .roundedCornerShape(AppTheme.dimens.s3)
                                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                        )

                        Spacer(modifier = Modifier.height(AppTheme.dimens.s2))

                        Box(
                            modifier = Modifier
                                .size(width = AppTheme.dimens.s13, height = AppTheme.dimens.s5)
                                .roundedCornerShape(AppTheme.dimens.s3)
                                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                        )
                    }
                }

                Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

                LazyRow(
                    modifier = Modifier.padding(start = AppTheme.dimens.s5),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                ) {
                    // Exactly two placeholder cards are shown, whatever number of activities later
                    // loads.
                    items(count = 2) {
                        RoyaltyPersonalizationInfoSkeletonItem()
                    }
                }
            }

            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = AppTheme.colors.semanticSecondaryBorderLow,
            )
        }
    }
}

/**
 * A single activity card. Its container, border and icon-tile colors are derived from the model's
 * completed and enabled flags, and only enabled cards can be clicked.
 */
@Composable
private fun RoyaltyPersonalizationInfoItem(
    model: LoyaltyActivityPointUiModel,
    onClick: () -> Unit,
) {
    // first is used only as the disabled container color and second as the border. A completed
    // card gets a pale green disabled background and a success-colored border; otherwise both are
    // mid gray. Enabled cards always use the white container, so first shows only on disabled
    // cards.
    val returnCase = if (model.completed) {
        Pair(
            ComposeColor(Color.parseColor("#F5FCF9")),
            AppTheme.colors.semanticSuccessFgHigh,
        )
    } else {
        Pair(
            AppTheme.colors.semanticGrayNeutralBgMidgray,
            AppTheme.colors.semanticGrayNeutralBgMidgray,
        )
    }

    // An icon tile gets half-transparent white fill and border only when the item is neither
    // enabled nor completed. Enabled or completed items use the secondary background and
    // light-gray border.
    val (iconBgColor, iconBorderColor) = if (!model.enabled && !model.completed) {
        Pair(
            ComposeColor(0x80FFFFFF),
            ComposeColor(0x80FFFFFF),
        )
    } else {
        Pair(
            AppTheme.colors.semanticSecondaryBgLowOnWhite,
            AppTheme.colors.semanticGrayNeutralBorderLightgray,
        )
    }

    // enabled = model.enabled both blocks onClick and switches to disabledContainerColor. For
    // example, a completed, disabled card shows the pale green background and does not respond to
    // taps.
    Card(
        onClick = onClick,
        enabled = model.enabled,
        shape = RoundedCornerShape(AppTheme.dimens.s3),
        border = BorderStroke(
            width = 1.dp,
            color = returnCase.second,
        ),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralFgWhite,
            disabledContainerColor = returnCase.first,
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = AppTheme.dimens.s1),
    ) {
        // The height comes from the parent row's intrinsic maximum, and the width is derived as
        // height × 3.53. A card 60dp tall is therefore about 212dp wide.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(ratio = 3.53f)
                .padding(AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clip is applied first so the border and background that follow are drawn inside
            // the rounded shape. The inner padding insets the image within the tile.
            Box(
                modifier = Modifier
                    .size(AppTheme.dimens.s8 + AppTheme.dimens.s1)
                    .roundedCornerShape(AppTheme.dimens.s3)
                    .borderRoundedCornerShape(1.dp, iconBorderColor, AppTheme.dimens.s3)
                    .background(color = iconBgColor)
                    .padding(AppTheme.dimens.s3),
            ) {
                Image(
                    painter = painterResource(model.imageRes),
                    contentDescription = "Icon",
                    modifier = Modifier.fillMaxSize(),
                )
            }

            Spacer(modifier = Modifier.width(AppTheme.dimens.s5))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(model.titleRes),
                    style = AppTheme.typography.label2,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                )

                // The "more info" action line appears only on enabled cards, which are also the
                // only clickable ones.
                if (model.enabled) {
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s2))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.loyalty_profile_additional_info_description),
                            style = AppTheme.typography.label3,
                            color = AppTheme.colors.semanticSecondaryFgHigh,
                        )

                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_right_line),
                            contentDescription = "Icon Chevron",
                            modifier = Modifier.size(AppTheme.dimens.s5 + AppTheme.dimens.s1),
                            tint = AppTheme.colors.semanticSecondaryFgHigh,
                        )
                    }
                }
            }

            // The check icon comes after the weighted column, which takes all the leftover width,
            // so the icon sits against the card's end edge.
            if (model.completed) {
                Spacer(modifier = Modifier.width(AppTheme.dimens.s2))

                Icon(
                    painter = painterResource(R.drawable.ic_check_fill),
                    contentDescription = "Icon Completed",
                    modifier = Modifier
                        .size(AppTheme.dimens.s5 + AppTheme.dimens.s1)
                        .align(Alignment.CenterVertically),
                    tint = AppTheme.colors.semanticSuccessFgHigh,
                )
            }
        }
    }
}

/**
 * Declared internal rather than private so other files in the module can show the same placeholder
 * card.
 */
@Composable
internal fun RoyaltyPersonalizationInfoSkeletonItem() {
    Card(
        shape = RoundedCornerShape(AppTheme.dimens.s3),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgWhite),
    ) {
        // The placeholder takes the height of an activity card's icon tile plus its padding, and
        // the same 3.53 aspect ratio as the activity cards.
        Spacer(
            modifier = Modifier
                .height(AppTheme.dimens.s8 + AppTheme.dimens.s1 + AppTheme.dimens.s4 * 2)
                .aspectRatio(ratio = 3.53f),
        )
    }
}

/**
 * A null activityPoints drops the whole "earn … points" prefix with its icon, leaving only the
 * description. A non-null additionalText is added on a new line in the same muted color.
 */
@Composable
fun EarnPointByCompletingProfileSection(
    modifier: Modifier = Modifier,
    activityPoints: Double?,
    descriptionText: String,
    additionalText: String? = null,
) {
    val text = buildAnnotatedString {
        if (activityPoints != null) {
            withStyle(style = SpanStyle(color = AppTheme.colors.semanticGrayNeutralFgHigh)) {
                append(stringResource(id = R.string.loyalty_earn))
            }
            append(" ")
            // This id must match the key in the inlineContent map below; the icon is drawn at this
            // position only when the two strings are the same.
            appendInlineContent(id = "pointIconId")
            append(" ")
            withStyle(style = SpanStyle(color = AppTheme.colors.semanticGrayNeutralFgHigh)) {
                // The point amount is formatted by toCurrencyFormat and inserted as the argument
                // of the unit string resource, keeping the primary text color.
                append(stringResource(R.string.loyalty_point_unit, activityPoints.toCurrencyFormat()))
            }
            append(" ")
        }

        withStyle(style = SpanStyle(color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite)) {
            append(descriptionText)
        }

        // The line break is appended inside the styled span, so the extra text starts on its own
        // line and keeps the description's muted color.
        if (additionalText != null) {
            withStyle(style = SpanStyle(color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite)) {
                append("\n")
                append(additionalText)
            }
        }
    }

    Text(
        text = text,
        style = AppTheme.typography.caption5,
        inlineContent = mapOf(
            Pair(
                "pointIconId",
                InlineTextContent(
                    placeholder = Placeholder(
                        width = 16.sp,
                        height = 16.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                    ),
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_icon_logo_r),
                        contentDescription = "Icon Point",
                        modifier = Modifier.size(AppTheme.dimens.s4),
                    )
                },
            ),
        ),
        modifier = modifier,
    )
}
