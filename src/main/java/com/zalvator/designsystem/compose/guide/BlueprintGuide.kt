/*
 * Attaches guide tooltips to any composable through Modifier extensions. A default guide shows
 * content above a right-aligned row of one or two buttons, and a step guide shows content above a
 * step counter and previous/next chevron buttons. The title/description overloads build a text
 * column and pass it to the content-lambda overloads. Those overloads build the bubble body and
 * pass it to baseTooltip, which receives the style-derived sizes, colours and alignments. The
 * caller owns visibility through isVisible and reacts to onDismiss, and the previews hold that
 * flag in remembered state.
 */
package com.zalvator.designsystem.compose.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.DefaultGuideStyle
import com.zalvator.designsystem.compose.theme.StepGuideSize
import com.zalvator.designsystem.compose.theme.StepGuideStyle
import com.zalvator.designsystem.compose.theme.center
import com.zalvator.designsystem.compose.theme.s32
import com.zalvator.designsystem.compose.theme.top
import com.zalvator.designsystem.compose.tooltip.baseTooltip

// ================================================================
// 1.  DEFAULT-GUIDE API
// ================================================================
@Composable
fun Modifier.blueprintDefaultGuide(
    style: DefaultGuideStyle,
    title: String,
    description: String?,
    isVisible: Boolean,
    padding: PaddingValues? = PaddingValues(),
    width: Dp = Dp.Unspecified,
    onDismiss: () -> Unit,
    primaryButton: GuideButtonProperties,
    secondaryButton: GuideButtonProperties? = null,
    onCloseClick: (() -> Unit)? = null,
): Modifier {
    // Shows the title, then the description only when it is non-null, so a null description leaves
    // just the title with no empty gap.
    val contentUi: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            Text(text = title, style = style.guideSize.titleStyle, color = style.textTitleColor)
            description?.let { Text(text = it, style = style.guideSize.descriptionStyle, color = style.textContentColor) }
        }
    }
    // Arguments are positional and follow the target overload's order, where onDismiss comes
    // before isVisible, unlike this function's own order; swapping them would not compile because
    // their types differ.
    return blueprintDefaultGuide(
        style, contentUi, padding, width, onDismiss, isVisible,
        primaryButton, secondaryButton, onCloseClick
    )
}

/**
 * Builds the bubble body for the default guide and returns the Modifier from baseTooltip, so the
 * caller chains it like any other modifier.
 */
@Composable
fun Modifier.blueprintDefaultGuide(
    style: DefaultGuideStyle,
    content: @Composable () -> Unit,
    padding: PaddingValues? = PaddingValues(),
    width: Dp = Dp.Unspecified,
    onDismiss: () -> Unit,
    isVisible: Boolean,
    primaryButton: GuideButtonProperties,
    secondaryButton: GuideButtonProperties? = null,
    onCloseClick: (() -> Unit)? = null,
): Modifier {
    // The top row holds the caller's content and the optional close icon, and the bottom row holds
    // the action buttons.
    val tile: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) gives the content all width left after the icon, and the end padding
                // keeps 8dp between content and icon.
                Box(modifier = Modifier.weight(1f).padding(end = 8.dp), contentAlignment = Alignment.TopStart) { content.invoke() }
                // The close icon is drawn only when onCloseClick is supplied and uses the title
                // colour as its tint.
                if (onCloseClick != null) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cross),
                        contentDescription = null,
                        modifier = Modifier.size(style.guideSize.dismissIconSize).clickable { onCloseClick() },
                        tint = style.textTitleColor
                    )
                }
            }
            // The weighted Spacer pushes the buttons to the end, so the secondary button, when
            // present, sits left of the primary one.
            Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Spacer(modifier = Modifier.weight(1f))
                secondaryButton?.let {
                    BlueprintButton(style = it.style, text = it.text, onClick = it.onClick)
                }
                BlueprintButton(style = primaryButton.style, text = primaryButton.text, onClick = primaryButton.onClick)
            }
        }
    }
    // Every size and alignment comes from style, while padding and width come from the caller;
    // Dp.Unspecified is passed through unchanged as maxWidth.
    return baseTooltip(
        visible = isVisible,
        contentPadding = padding,
        maxWidth = width,
        tooltipAlignment = style.tooltipAlignment,
        arrowAlignment = style.arrowAlignment,
        horizontalPadding = style.tooltipSize.horizontalPadding,
        verticalPadding = style.tooltipSize.verticalPadding,
        bubbleContentPadding = style.tooltipSize.contentPadding,
        cornerRadius = style.tooltipSize.cornerRadius,
        arrowEdgePadding = style.tooltipSize.arrowEdgePadding,
        arrowSize = style.tooltipSize.arrowSize,
        backgroundColor = style.backgroundColor,
        onDismiss = onDismiss,
        content = tile
    )
}

// ================================================================
// 2.  STEP-GUIDE API  (content lambda)
// ================================================================
@Composable
fun Modifier.blueprintStepGuide(
    style: StepGuideStyle,
    content: @Composable () -> Unit,
    padding: PaddingValues? = PaddingValues(),
    width: Dp = Dp.Unspecified,
    onDismiss: () -> Unit,
    isVisible: Boolean,
    currentStep: Int,
    maxStep: Int,
    onCloseClick: (() -> Unit)? = null,
    previousStepClick: () -> Unit,
    nextStepClick: () -> Unit,
): Modifier {
    // Both checks run during composition and throw IllegalArgumentException on failure, for
    // example currentStep 0, or currentStep 6 with maxStep 5; together they also require maxStep
    // to be at least 1.
    require(currentStep >= 1) { "currentStep must be at least 1, but was $currentStep" }
    require(currentStep <= maxStep) { "currentStep cannot exceed max step" }

    // Has the same two-row layout as the default guide, but the bottom row holds the step counter
    // and chevrons instead of action buttons.
    val tile: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The content takes the weighted width and the optional close icon sits at the top
            // end, as in the default guide.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Box(modifier = Modifier.weight(1f).padding(end = 8.dp), contentAlignment = Alignment.TopStart) { content.invoke() }
                if (onCloseClick != null) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cross),
                        contentDescription = null,
                        modifier = Modifier.size(style.guideSize.dismissIconSize).clickable { onCloseClick() },
                        tint = style.textTitleColor
                    )
                }
            }
            // Bottom alignment lines the counter pill up with the bottom of the chevron buttons.
            Row(
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Builds one string from two styled spans. With currentStep 2 and maxStep 5 it
                // reads "2/5", with "2" in currentTextColor and "/5" in totalTextColor, on a pill
                // with a 28dp corner radius.
                Text(
                    AnnotatedString.Builder().apply {
                        // guideSize is cast to StepGuideSize here and below; a StepGuideStyle
                        // whose guideSize is another type throws ClassCastException at this point.
                        withStyle((style.guideSize as StepGuideSize).indicatorTextStyle.toSpanStyle().copy(color = style.indicatorStyle.currentTextColor)) {
                            append(currentStep.toString())
                        }
                        withStyle((style.guideSize as StepGuideSize).indicatorTextStyle.toSpanStyle().copy(color = style.indicatorStyle.totalTextColor)) {
                            append("/$maxStep")
                        }
                    }.toAnnotatedString(),
                    modifier = Modifier
                        .background(
                            color = style.indicatorStyle.backgroundColor,
                            shape = RoundedCornerShape(28.dp)
                        )
                        .padding(horizontal = 8.dp)
                        .padding(top = 2.dp)
                )
                // The weighted Spacer pushes both chevrons to the end of the row, away from the
                // counter.
                Spacer(modifier = Modifier.weight(1f))
                // Both step buttons are sized by the next button's height
                BlueprintButton(
                    modifier = Modifier.size((style.guideSize as StepGuideSize).nextButtonStyle.size.height),
                    style = (style.guideSize as StepGuideSize).previousButtonStyle.copy(
                        size = (style.guideSize as StepGuideSize).previousButtonStyle.size.copy(
                            paddingHorizontal = 0.dp, iconPadding = 0.dp, iconSize = 20.dp
                        )
                    ),
                    leadingIcon = R.drawable.ic_chevron_left_line,
                    enabled = currentStep > 1,
                    onClick = previousStepClick
                )
                // Horizontal and icon padding are zeroed and the icon is fixed at 20dp, so only
                // the chevron fills the square. Next is disabled on the last step (5 of 5) and
                // previous on the first (1 of 5), and the handlers only report clicks, so the
                // caller must change currentStep.
                BlueprintButton(
                    modifier = Modifier.size((style.guideSize as StepGuideSize).nextButtonStyle.size.height),
                    style = (style.guideSize as StepGuideSize).nextButtonStyle.copy(
                        size = (style.guideSize as StepGuideSize).nextButtonStyle.size.copy(
                            paddingHorizontal = 0.dp, iconPadding = 0.dp, iconSize = 20.dp
                        )
                    ),
                    leadingIcon = R.drawable.ic_chevron_right_line,
                    enabled = currentStep < maxStep,
                    onClick = nextStepClick
                )
            }
        }
    }

    // Uses the same tooltip wiring as the default guide, so both guide types share bubble geometry
    // rules and differ only in body and style values.
    return baseTooltip(
        visible = isVisible,
        contentPadding = padding,
        maxWidth = width,
        tooltipAlignment = style.tooltipAlignment,
        arrowAlignment = style.arrowAlignment,
        horizontalPadding = style.tooltipSize.horizontalPadding,
        verticalPadding = style.tooltipSize.verticalPadding,
        bubbleContentPadding = style.tooltipSize.contentPadding,
        cornerRadius = style.tooltipSize.cornerRadius,
        arrowEdgePadding = style.tooltipSize.arrowEdgePadding,
        arrowSize = style.tooltipSize.arrowSize,
        backgroundColor = style.backgroundColor,
        onDismiss = onDismiss,
        content = tile
    )
}

// ================================================================
// 3.  STEP-GUIDE OVERLOAD  (title / description strings)
// ================================================================
@Composable
fun Modifier.blueprintStepGuide(
    style: StepGuideStyle,
    title: String,
    description: String?,
    padding: PaddingValues? = PaddingValues(),
    width: Dp = Dp.Unspecified,
    onDismiss: () -> Unit,
    isVisible: Boolean,
    currentStep: Int,
    maxStep: Int,
    onCloseClick: (() -> Unit)? = null,
    previousStepClick: () -> Unit,
    nextStepClick: () -> Unit,
): Modifier {
    // Runs the same checks as the content overload, so a bad step fails here before the
    // title/description lambda is built; the delegate then checks again.
    require(currentStep >= 1) { "currentStep must be at least 1, but was $currentStep" }
    require(currentStep <= maxStep) { "currentStep cannot exceed max step" }

    // Delegates to the content lambda version
    val contentUi: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            // Same title/description column as the default guide, but it reads the step style's
            // guideSize and colours.
            Text(text = title, style = style.guideSize.titleStyle, color = style.textTitleColor)
            description?.let { Text(text = it, style = style.guideSize.descriptionStyle, color = style.textContentColor) }
        }
    }
    // Positional arguments follow the content overload's order; currentStep and maxStep are both
    // Int, so swapping them would still compile but would trip the require checks or show the
    // wrong counter.
    return blueprintStepGuide(
        style, contentUi, padding, width, onDismiss, isVisible,
        currentStep, maxStep, onCloseClick, previousStepClick, nextStepClick
    )
}

// ================================================================
// 4.  PREVIEWS
// ================================================================
@Preview
@Composable
fun previewGuideDefault() {
    // Both buttons are labelled "ok" and do nothing when clicked; the secondary button uses the
    // ghost neutral white style, and the guide starts hidden until the button is tapped.
    PreviewGuideBase(
        style = AppTheme.defaultGuide.default.top.center,
        primaryButton = GuideButtonProperties("ok", { /* no-op */ }, AppTheme.buttons.default.s32),
        secondaryButton = GuideButtonProperties("ok", { /* no-op */ }, AppTheme.buttons.ghostNeutralWhite.s32)
    )
}

@Preview
@Composable
fun previewGuideStep() {
    // Starts true so the step guide is visible on first render, unlike PreviewGuideBase, which
    // starts hidden.
    val toggle = remember { mutableStateOf(true) }
    Box(Modifier.requiredHeight(420.dp).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The guide is added to this button's modifier chain. The close icon toggles the flag,
        // dismissal forces it to false, and clicking the button toggles it again.
        BlueprintButton(
            style = AppTheme.buttons.primary,
            text = "click me",
            modifier = Modifier
                .align(Alignment.Center)
                .blueprintStepGuide(
                    style = AppTheme.stepGuide.default.top.center,
                    title = "Title",
                    description = "description",
                    isVisible = toggle.value,
                    currentStep = 2,
                    maxStep = 5,
                    onCloseClick = { toggle.value = !toggle.value },
                    previousStepClick = {},
                    nextStepClick = {},
                    onDismiss = { toggle.value = false }
                ),
            onClick = { toggle.value = !toggle.value }
        )
    }
}

/**
 * The expression body remembers a toggle that starts false and wraps a button in a 420dp-tall box
 * at the given alignment. Tapping the button flips visibility, onDismiss hides the guide, and
 * onCloseClick is an empty lambda, so the close icon is shown but does nothing.
 */
@Composable
fun PreviewGuideBase(
    modifier: Modifier = Modifier.requiredHeight(420.dp).fillMaxWidth(),
    alignment: Alignment = Alignment.Center,
    style: DefaultGuideStyle,
    primaryButton: GuideButtonProperties,
    secondaryButton: GuideButtonProperties,
) = remember { mutableStateOf(false) }.let { toggle ->
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // A single button both anchors the guide through its modifier and toggles the guide when
        // clicked.
        BlueprintButton(
            style = AppTheme.buttons.primary,
            text = "click me",
            modifier =
                Modifier
                    .align(alignment)
                    .blueprintDefaultGuide(
                        style = style,
                        title = "title",
                        description = "description",
                        isVisible = toggle.value,
                        onDismiss = { toggle.value = false },
                        primaryButton = primaryButton,
                        secondaryButton = secondaryButton,
                        onCloseClick = {}
                    ),
            onClick = { toggle.value = !toggle.value }
        )
    }
}
