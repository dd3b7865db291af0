/*
 * Lays out the body of a selection card in two forms. The ConstraintLayoutScope extension chains
 * items from start to end using four constraint references: an optional radio, a fixed-size
 * leading slot, a title and description column, and an optional badge. enabled and selected choose
 * the colours and the control state. The class keeps its arguments and, when invoke is called
 * inside composition, emits a Row with a checkbox or radio ahead of the caller's row content. Both
 * forms forward control taps to onClick, and neither holds state of its own.
 */
package com.zalvator.designsystem.compose.selectioncard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBox
import com.zalvator.designsystem.compose.radio.BlueprintRadio
import com.zalvator.designsystem.compose.selectioncard.model.PaymentSelectionStyle
import com.zalvator.designsystem.compose.selectioncard.model.SelectionCardType
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
internal fun ConstraintLayoutScope.BlueprintSelectionCardContent(
    style: PaymentSelectionStyle,
    badgeText: String?,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    leadingContent: (@Composable () -> Unit),
    title: String?,
    description: String?,
) {
    // All four references are created on every call, whatever the card type and whether a badge
    // exists, so later constraints can name any of them without checks.
    val (radiobox, iconSlot, textContent, supportText) = createRefs()
    // Only RADIO places a control here. The other types bind nothing to radiobox, yet iconSlot
    // below still anchors its start to radiobox.end.
    when (style.type) {
        SelectionCardType.RADIO -> {
            Box(
                modifier = Modifier
                    .constrainAs(radiobox) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(start = AppTheme.dimens.s4),
            ) {
                BlueprintRadio(
                    style = AppTheme.radio.default,
                    enabled = enabled,
                    checked = selected,
                    onClick = { onClick() },
                )
            }
        }

        SelectionCardType.DEFAULT,
        SelectionCardType.CHECKBOX,
        -> {}
    }

    // Padding comes before requiredSize, so the leading content gets an exact s8 square and the s4
    // start inset is added outside it.
    Box(
        modifier = Modifier
            .constrainAs(iconSlot) {
                start.linkTo(radiobox.end)
            }
            .padding(start = AppTheme.dimens.s4)
            .requiredSize(AppTheme.dimens.s8),
    ) { leadingContent() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = AppTheme.dimens.s4, end = AppTheme.dimens.s3)
            .constrainAs(textContent) {
                start.linkTo(iconSlot.end)
                // Text ends at the badge start; with no badge, supportText is never placed, so the
                // text ends at the parent end instead.
                end.linkTo(if (badgeText != null) supportText.start else parent.end)
            },
    ) {
        // A null title still emits a Text with an empty string, so the column always keeps its
        // title row.
        Text(
            text = title ?: "",
            color = if (enabled) AppTheme.colors.semanticGrayNeutralFgHigh else AppTheme.colors.semanticDisabledFgOnWhite,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.label2,
        )

        if (description != null) {
            Text(
                text = description,
                modifier = Modifier,
                color = if (enabled) AppTheme.colors.semanticGrayNeutralFgMidOnGray else AppTheme.colors.semanticDisabledFgOnWhite,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.body3,
            )
        }
    }

    // The badge is pinned to the top-end of the parent. With isFullWidth only its bottom-start
    // corner is rounded; otherwise both top-end and bottom-start are. A selected badge gets the
    // high blue background with white text, and an unselected one gets the low blue background
    // with its matching foreground.
    if (badgeText != null) {
        Card(
            shape = if (style.isFullWidth) RoundedCornerShape(
                bottomStart = AppTheme.dimens.rounded3,
            ) else RoundedCornerShape(
                topEnd = AppTheme.dimens.rounded3,
                bottomStart = AppTheme.dimens.rounded3,
            ),

            colors = CardDefaults.cardColors(
                containerColor = if (selected) AppTheme.colors.semanticSupportBlueBgHigh else AppTheme.colors.semanticSupportBlueBgLow,
                contentColor = if (selected) AppTheme.colors.semanticGrayNeutralFgWhite else AppTheme.colors.semanticSupportBlueFgOnLow,
            ),
            modifier = Modifier.constrainAs(supportText) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
        ) {
            Text(text = badgeText)
        }
    }
}

/**
 * Holds a Row-based variant of the content; nothing is drawn until invoke is called from a
 * composable context.
 */
class BlueprintSelectionCardContent(
    private val modifier: Modifier,
    private val cardType: SelectionCardType,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // The control and the content are separated by s1 spacing and centred vertically.
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1), verticalAlignment = Alignment.CenterVertically) {
            when (cardType) {
                // The default card type shows a checkbox as well
                SelectionCardType.DEFAULT -> {
                    BlueprintCheckBox(
                        checked = selected,
                        enabled = enabled,
                        onCheckedChange = { onClick() }
                    )
                }

                // Renders the same checkbox as DEFAULT; both pass changes to onClick and ignore
                // the new checked value.
                SelectionCardType.CHECKBOX -> {
                    BlueprintCheckBox(
                        checked = selected,
                        enabled = enabled,
                        onCheckedChange = { onClick() }
                    )
                }

                SelectionCardType.RADIO -> {
                    BlueprintRadio(style = AppTheme.radio.default, enabled = enabled, checked = selected, onClick = { onClick() })
                }
            }
            // Caller content follows the control inside RowScope, so it can use row modifiers such
            // as weight or align.
            content()
        }
    }
}
