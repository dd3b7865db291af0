package com.zalvator.designsystem.compose.selectioncard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBox
import com.zalvator.designsystem.compose.radio.BlueprintRadio
import com.zalvator.designsystem.compose.selectioncard.model.SelectionCardType
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Renders a selection control followed by caller content in one horizontal row, spaced by the
 * theme's xs spacing and centred vertically.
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
        // The control always comes before content(), so it sits at the start of the row.
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.xs), verticalAlignment = Alignment.CenterVertically) {
            when (cardType) {
                // The default card type shows a checkbox as well
                SelectionCardType.DEFAULT -> {
                    // DEFAULT and CHECKBOX render the same checkbox; the checked value is ignored
                    // and onClick decides the new state from outside.
                    BlueprintCheckBox(
                        checked = selected,
                        enabled = enabled,
                        onCheckedChange = { onClick() }
                    )
                }

                SelectionCardType.CHECKBOX -> {
                    BlueprintCheckBox(
                        checked = selected,
                        enabled = enabled,
                        onCheckedChange = { onClick() }
                    )
                }

                SelectionCardType.RADIO -> {
                    // The radio always uses the theme's default radio style, whatever the card
                    // style.
                    BlueprintRadio(radio = AppTheme.radio.default, enabled = enabled, selected = selected, onClick = { onClick() })
                }
            }
            // Runs in RowScope, so content can use weight and align against the control.
            content()
        }
    }
}
