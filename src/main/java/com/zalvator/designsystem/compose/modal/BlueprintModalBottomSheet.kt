/*
 * Shows a Material 3 modal bottom sheet with rounded top corners, stacking caller content above a
 * thin divider and a footer of one to three buttons. BlueprintModalBottomSheet hands the content,
 * footer type and footer style to ModalContent, which lays out content, divider and footer in that
 * order. BlueprintModalFooter then chooses a layout in two steps: first from the style's type (HUG
 * or FLUID), then from the runtime subtype of the footer type (Single, Double, Triple or
 * Priority). Button texts and click handlers come from the footer type, while button looks come
 * from the style's per-role button styles. The previews all route through BasePreviewBottomSheet,
 * which composes the sheet only while its own visibility flag is true.
 */
package com.zalvator.designsystem.compose.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.modal.footer.DoubleModalFooterType
import com.zalvator.designsystem.compose.modal.footer.ModalFooterType
import com.zalvator.designsystem.compose.modal.footer.PriorityModalFooterType
import com.zalvator.designsystem.compose.modal.footer.SingleModalFooterType
import com.zalvator.designsystem.compose.modal.footer.TripleModalFooterType
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.ModalFooter
import com.zalvator.designsystem.compose.theme.ModalFooterStyle
import com.zalvator.designsystem.compose.theme.l48

/**
 * The caller owns sheetState and decides when this composable is in composition; ModalBottomSheet
 * calls onDismiss when the user asks to close it (scrim tap, swipe down, back), so the caller is
 * expected to drop the sheet from composition there, as BasePreviewBottomSheet does. The opt-in is
 * required because ModalBottomSheet and SheetState are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlueprintModalBottomSheet(
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    footerType: ModalFooterType,
    footerStyle: ModalFooterStyle,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = AppTheme.dimens.s3,
            topEnd = AppTheme.dimens.s3,
            bottomStart = 0.dp,
            bottomEnd = 0.dp,
        ),
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        contentColor = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
    ) {
        // Everything inside the sheet goes through ModalContent, so the footer is part of the
        // sheet's body and is rendered on every sheet.
        ModalContent(
            content = content,
            footerType = footerType,
            footerStyle = footerStyle,
        )
    }
}

/**
 * Full-width column with a fixed order: caller content first, then a 1 dp divider, then the
 * footer, all aligned to the start edge.
 */
@Composable
private fun ModalContent(
    content: @Composable () -> Unit,
    footerType: ModalFooterType,
    footerStyle: ModalFooterStyle,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Content is drawn before the divider and footer, so the footer always appears below
        // whatever the caller supplies.
        content.invoke()

        HorizontalDivider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
        )

        BlueprintModalFooter(
            footerType = footerType,
            footerStyle = footerStyle,
        )
    }
}

/**
 * Public so a footer can be used outside the sheet too; the surrounding Box fills the width and
 * pads all four sides by s5, so every layout below works inside that inset.
 */
@Composable
fun BlueprintModalFooter(
    footerType: ModalFooterType,
    footerStyle: ModalFooterStyle,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimens.s5),
        contentAlignment = Alignment.TopStart,
    ) {
        // Two-level dispatch: the outer when picks sizing behaviour from the style, the inner when
        // picks the button arrangement from the footer type's subtype; the same footerType
        // properties are read in both branches.
        when (footerStyle.type) {
            // HUG: buttons keep their natural text width and are pushed toward the end edge,
            // except the Priority default button, which sits at the start edge.
            ModalFooterStyle.Type.HUG -> {
                when (footerType) {
                    is PriorityModalFooterType -> {
                        // ConstraintLayout is used here because the default button is anchored to
                        // the start while the other two are chained from the end, which a single
                        // Row arrangement cannot express.
                        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                            // Destructuring createRefs yields three independent references, one
                            // per button; their names only matter for the linkTo calls below.
                            val (defaultButton, secondaryButton, primaryButton) = createRefs()
                            BlueprintButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .constrainAs(defaultButton) {
                                        // Only the start edge is constrained, so the default
                                        // button hugs the left side regardless of the other two
                                        // buttons' widths.
                                        start.linkTo(parent.start)
                                    },
                                style = footerStyle.defaultButtonStyle,
                                text = footerType.defaultButtonText,
                                maxLines = 1,
                                onClick = footerType.defaultButtonClick,
                            )

                            // The end padding of s4 is applied before constrainAs, so it counts as
                            // part of the button's measured box and becomes the gap between
                            // secondary and primary.
                            BlueprintButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(end = AppTheme.dimens.s4)
                                    .constrainAs(secondaryButton) {
                                        // Chaining the secondary button's end to the primary
                                        // button's start places it directly left of the primary
                                        // button, separated only by the padding above.
                                        end.linkTo(primaryButton.start)
                                    },
                                style = footerStyle.secondaryButtonStyle,
                                text = footerType.secondaryButtonText,
                                maxLines = 1,
                                onClick = footerType.secondaryButtonClick,
                            )

                            BlueprintButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .constrainAs(primaryButton) {
                                        // The primary button is pinned to the parent's end, making
                                        // it the rightmost button and the anchor the secondary
                                        // button hangs from.
                                        end.linkTo(parent.end)
                                    },
                                style = footerStyle.primaryButtonStyle,
                                text = footerType.primaryButtonText,
                                maxLines = 1,
                                onClick = footerType.primaryButtonClick,
                            )
                        }
                    }

                    is TripleModalFooterType -> {
                        // Unlike Priority, nothing is anchored to the start: default links to
                        // secondary, secondary to primary, primary to the parent end, so the whole
                        // group of three is right-aligned with the primary button last.
                        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                            val (defaultButton, secondaryButton, primaryButton) = createRefs()

                            // Default and secondary each carry an s4 end padding, giving two equal
                            // gaps between the three buttons; the primary button has none so it
                            // sits flush with the padded edge.
                            BlueprintButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(end = AppTheme.dimens.s4)
                                    .constrainAs(defaultButton) {
                                        end.linkTo(secondaryButton.start)
                                    },
                                style = footerStyle.defaultButtonStyle,
                                text = footerType.defaultButtonText,
                                maxLines = 1,
                                onClick = footerType.defaultButtonClick,
                            )

                            BlueprintButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(end = AppTheme.dimens.s4)
                                    .constrainAs(secondaryButton) {
                                        // This link is what keeps the secondary button between
                                        // default and primary; changing it would break the chain
                                        // that positions the default button too.
                                        end.linkTo(primaryButton.start)
                                    },
                                style = footerStyle.secondaryButtonStyle,
                                text = footerType.secondaryButtonText,
                                maxLines = 1,
                                onClick = footerType.secondaryButtonClick,
                            )

                            BlueprintButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .constrainAs(primaryButton) {
                                        end.linkTo(parent.end)
                                    },
                                style = footerStyle.primaryButtonStyle,
                                text = footerType.primaryButtonText,
                                maxLines = 1,
                                onClick = footerType.primaryButtonClick,
                            )
                        }
                    }

                    is DoubleModalFooterType -> {
                        // The Row fills the available width because it holds a weighted child; the
                        // Spacer takes what is left and pushes both buttons to the end. With width
                        // W and button widths a and b, the Spacer gets W − a − b − 2·s4, since
                        // spacedBy adds a gap after the Spacer as well as between the buttons.
                        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)) {
                            Spacer(modifier = Modifier.weight(1f))
                            // Secondary comes before primary, so primary is the rightmost button,
                            // matching the HUG Priority and Triple layouts.
                            BlueprintButton(
                                modifier = Modifier.wrapContentWidth(),
                                style = footerStyle.secondaryButtonStyle,
                                text = footerType.secondaryButtonText,
                                maxLines = 1,
                                onClick = footerType.secondaryButtonClick,
                            )

                            BlueprintButton(
                                modifier = Modifier.wrapContentWidth(),
                                style = footerStyle.primaryButtonStyle,
                                text = footerType.primaryButtonText,
                                maxLines = 1,
                                onClick = footerType.primaryButtonClick,
                            )
                        }
                    }

                    is SingleModalFooterType -> {
                        // Same Spacer trick as the double case: the single primary button is
                        // pushed to the end edge, with one s4 gap between the Spacer and the
                        // button.
                        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)) {
                            Spacer(modifier = Modifier.weight(1f))
                            BlueprintButton(
                                modifier = Modifier.wrapContentWidth(),
                                style = footerStyle.primaryButtonStyle,
                                text = footerType.primaryButtonText,
                                maxLines = 1,
                                onClick = footerType.primaryButtonClick,
                            )
                        }
                    }
                }
            }
            // FLUID: buttons stretch, either by equal weights in a Row or by fillMaxWidth in a
            // Column, so their widths follow the footer rather than their text.
            ModalFooterStyle.Type.FLUID -> {
                when (footerType) {
                    is PriorityModalFooterType -> {
                        // Two rows stacked s4 apart: secondary and primary split the top row, and
                        // the default button takes the full width underneath.
                        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)) {
                            Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)) {
                                // Both buttons in this row carry weight 1f, so each gets (W − s4)
                                // / 2 of the row width W, whatever their text length; maxLines = 1
                                // keeps long labels on one line.
                                BlueprintButton(
                                    modifier = Modifier.weight(1f),
                                    style = footerStyle.secondaryButtonStyle,
                                    text = footerType.secondaryButtonText,
                                    maxLines = 1,
                                    onClick = footerType.secondaryButtonClick,
                                )

                                BlueprintButton(
                                    modifier = Modifier.weight(1f),
                                    style = footerStyle.primaryButtonStyle,
                                    text = footerType.primaryButtonText,
                                    maxLines = 1,
                                    onClick = footerType.primaryButtonClick,
                                )
                            }

                            // The default button goes last and spans the whole width, so in FLUID
                            // it sits below the pair instead of on the left as in HUG.
                            BlueprintButton(
                                modifier = Modifier.fillMaxWidth(),
                                style = footerStyle.defaultButtonStyle,
                                text = footerType.defaultButtonText,
                                maxLines = 1,
                                onClick = footerType.defaultButtonClick,
                            )
                        }
                    }

                    is TripleModalFooterType -> {
                        // All three are stacked full width with an s3 gap, which is smaller than
                        // the s4 used in the other FLUID cases; the primary button comes first
                        // (top), the default last.
                        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3)) {
                            BlueprintButton(
                                modifier = Modifier.fillMaxWidth(),
                                style = footerStyle.primaryButtonStyle,
                                text = footerType.primaryButtonText,
                                maxLines = 1,
                                onClick = footerType.primaryButtonClick,
                            )

                            BlueprintButton(
                                modifier = Modifier.fillMaxWidth(),
                                style = footerStyle.secondaryButtonStyle,
                                text = footerType.secondaryButtonText,
                                maxLines = 1,
                                onClick = footerType.secondaryButtonClick,
                            )

                            BlueprintButton(
                                modifier = Modifier.fillMaxWidth(),
                                style = footerStyle.defaultButtonStyle,
                                text = footerType.defaultButtonText,
                                maxLines = 1,
                                onClick = footerType.defaultButtonClick,
                            )
                        }
                    }

                    is DoubleModalFooterType -> {
                        // Equal halves like the Priority top row, with secondary on the left and
                        // primary on the right, the same order as the HUG double layout.
                        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)) {
                            BlueprintButton(
                                modifier = Modifier.weight(1f),
                                style = footerStyle.secondaryButtonStyle,
                                text = footerType.secondaryButtonText,
                                maxLines = 1,
                                onClick = footerType.secondaryButtonClick,
                            )

                            BlueprintButton(
                                modifier = Modifier.weight(1f),
                                style = footerStyle.primaryButtonStyle,
                                text = footerType.primaryButtonText,
                                maxLines = 1,
                                onClick = footerType.primaryButtonClick,
                            )
                        }
                    }

                    is SingleModalFooterType -> {
                        // The Column holds one child, so its s3 spacing never takes effect; the
                        // button simply fills the footer width.
                        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3)) {
                            BlueprintButton(
                                modifier = Modifier.fillMaxWidth(),
                                style = footerStyle.primaryButtonStyle,
                                text = footerType.primaryButtonText,
                                maxLines = 1,
                                onClick = footerType.primaryButtonClick,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each preview pairs one footer style (ModalFooter.hug.l48 or ModalFooter.fluid.l48) with one
 * footer subtype, so the eight previews cover every branch of BlueprintModalFooter's two-level
 * when.
 */
@Preview
@Composable
fun PreviewModalBottomSheetHugSingleL48() {
    // The style's type drives the outer branch: hug.l48 selects the HUG layouts in the previews
    // above the FLUID ones.
    val modalFooterStyle = ModalFooter.hug.l48
    BasePreviewBottomSheet(
        modalFooterType = SingleModalFooterType(
            primaryButtonText = "primary",
            primaryButtonClick = {}
        ),
        modalFooterStyle = modalFooterStyle
    )
}

@Preview
@Composable
fun PreviewModalBottomSheetHugDoubleL48() {
    val modalFooterStyle = ModalFooter.hug.l48
    BasePreviewBottomSheet(
        modalFooterType = DoubleModalFooterType(
            primaryButtonText = "primary",
            secondaryButtonText = "secondary",
            primaryButtonClick = {},
            secondaryButtonClick = {},
        ),
        modalFooterStyle = modalFooterStyle
    )
}

@Preview
@Composable
fun PreviewModalBottomSheetHugTripleL48() {
    val modalFooterStyle = ModalFooter.hug.l48
    BasePreviewBottomSheet(
        modalFooterType = TripleModalFooterType(
            primaryButtonText = "primary",
            secondaryButtonText = "secondary",
            defaultButtonText = "default",
            primaryButtonClick = {},
            secondaryButtonClick = {},
            defaultButtonClick = {},
        ),
        modalFooterStyle = modalFooterStyle
    )
}

/**
 * Priority and Triple are built from the same six arguments; only the subtype differs, and that
 * alone decides which layout branch renders.
 */
@Preview
@Composable
fun PreviewModalBottomSheetHugPriorityL48() {
    val modalFooterStyle = ModalFooter.hug.l48
    BasePreviewBottomSheet(
        modalFooterType = PriorityModalFooterType(
            primaryButtonText = "primary",
            secondaryButtonText = "secondary",
            defaultButtonText = "default",
            primaryButtonClick = {},
            secondaryButtonClick = {},
            defaultButtonClick = {},
        ),
        modalFooterStyle = modalFooterStyle
    )
}

/**
 * From here on the previews repeat the four subtypes with the fluid style, exercising the FLUID
 * branch.
 */
@Preview
@Composable
fun PreviewModalBottomSheetFluidSingleL48() {
    val modalFooterStyle = ModalFooter.fluid.l48
    BasePreviewBottomSheet(
        modalFooterType = SingleModalFooterType(
            primaryButtonText = "primary",
            primaryButtonClick = {}
        ),
        modalFooterStyle = modalFooterStyle
    )
}

@Preview
@Composable
fun PreviewModalBottomSheetFluidDoubleL48() {
    val modalFooterStyle = ModalFooter.fluid.l48
    BasePreviewBottomSheet(
        modalFooterType = DoubleModalFooterType(
            primaryButtonText = "primary",
            secondaryButtonText = "secondary",
            primaryButtonClick = {},
            secondaryButtonClick = {},
        ),
        modalFooterStyle = modalFooterStyle
    )
}

@Preview
@Composable
fun PreviewModalBottomSheetFluidTripleL48() {
    val modalFooterStyle = ModalFooter.fluid.l48
    BasePreviewBottomSheet(
        modalFooterType = TripleModalFooterType(
            primaryButtonText = "primary",
            secondaryButtonText = "secondary",
            defaultButtonText = "default",
            primaryButtonClick = {},
            secondaryButtonClick = {},
            defaultButtonClick = {},
        ),
        modalFooterStyle = modalFooterStyle
    )
}

@Preview
@Composable
fun PreviewModalBottomSheetFluidPriorityL48() {
    val modalFooterStyle = ModalFooter.fluid.l48
    BasePreviewBottomSheet(
        modalFooterType = PriorityModalFooterType(
            primaryButtonText = "primary",
            secondaryButtonText = "secondary",
            defaultButtonText = "default",
            primaryButtonClick = {},
            secondaryButtonClick = {},
            defaultButtonClick = {},
        ),
        modalFooterStyle = modalFooterStyle
    )
}

/**
 * Shows a trigger button and composes the sheet only while isSheetVisible is true; the sheet's
 * onDismiss clears the flag, which removes it from composition, so the flag is the single source
 * of visibility.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BasePreviewBottomSheet(
    modalFooterType: ModalFooterType,
    modalFooterStyle: ModalFooterStyle
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its fully expanded state
    // instead of stopping at a half-height position.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // remember keeps the flag across recompositions, and because it is snapshot state, flipping it
    // triggers the recomposition that shows or hides the sheet.
    var isSheetVisible by remember { mutableStateOf(false) }

    // The trailing lambda is the button's click handler; setting the flag to true is the only way
    // the sheet appears in this preview.
    BlueprintButton(
        style = AppTheme.textButtons.primary,
        text = "click me",
        maxLines = 1,
    ) {
        isSheetVisible = true
    }

    // The sheet exists only inside this if, so dismissing it both hides it and discards its
    // composition; sheetState, though, is remembered outside and is reused on the next open.
    if (isSheetVisible) {
        BlueprintModalBottomSheet(
            content = {
                LazyColumn(
                    modifier = Modifier.padding(AppTheme.dimens.s4)
                ) {
                    // One item in a LazyColumn padded by s4 gives the sheet a body to scroll,
                    // standing in for real caller content.
                    items(count = 1) {
                        // The fixed 500 dp height gives the content enough bulk to show how the
                        // divider and footer sit below a tall body.
                        Column(modifier = Modifier.height(500.dp)) {
                            Text("lorem ipsum")
                        }
                    }
                }
            },
            onDismiss = {
                isSheetVisible = false
            },
            sheetState = sheetState,
            footerType = modalFooterType,
            footerStyle = modalFooterStyle
        )
    }
}
