/*
 * Renders a dialog card body as a column with the title, a caller-supplied content slot, and then
 * one or two buttons. The buttons sit in a row when properties.buttonLayoutArrangement is
 * Horizontal and in a column otherwise. The right button always shows, and the left button shows
 * only when leftButtonText is non-null. Each button click sets visibleState to false and then
 * reports its button through onAction. All padding, spacing, styles and modifiers are read from
 * properties.
 */
package com.zalvator.designsystem.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogProperties

/** Card content of the blueprint dialog: title, description and the action buttons. */
class BlueprintDialogContent(
    val properties: BlueprintDialogProperties,
    val title: String,
    val content: @Composable () -> Unit,
    val leftButtonText: String?,
    val rightButtonText: String,
    val visibleState: MutableState<Boolean>,
    val onAction: (BlueprintDialogAction) -> Unit,
) {
    /**
     * As a ColumnScope extension, this can only be called inside a Column's content lambda; the
     * receiver scope itself is not used in the body.
     */
    @Composable
    fun ColumnScope.Content() {
        // The outer column applies contentPadding and puts properties.verticalArrangement of space
        // between the title, the description block and the button group.
        Column(
            modifier = Modifier.padding(properties.contentPadding),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(properties.verticalArrangement),
        ) {
            Text(
                text = title,
                modifier = properties.titleProperties.modifier,
                color = properties.titleProperties.color,
                textAlign = properties.titleProperties.textAlign,
                style = properties.titleProperties.style,
            )
            // Wrapping the slot lets descProperties.modifier apply to whatever content emits,
            // however many composables that is.
            Column(
                modifier = properties.descProperties.modifier,
            ) {
                content()
            }
            // Only Horizontal selects the row; any other arrangement value falls through to the
            // vertical column.
            if (properties.buttonLayoutArrangement == BlueprintDialogProperties.ButtonArrangement.Horizontal) {
                // spacedBy with an alignment puts horizontalArrangement between the buttons and
                // packs the group to buttonLayoutAlignment; for example, End pushes both buttons
                // to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        properties.horizontalArrangement,
                        properties.buttonLayoutAlignment,
                    ),
                ) {
                    if (leftButtonText != null) {
                        BlueprintButton(
                            properties.leftButtonProperties.modifier,
                            properties.leftButtonProperties.style,
                            leftButtonText,
                        ) {
                            // Visibility is cleared before the action is reported, so onAction
                            // already sees visibleState as false.
                            visibleState.value = false
                            onAction(BlueprintDialogAction.LeftButtonClicked)
                        }
                    }
                    BlueprintButton(
                        properties.rightButtonProperties.modifier,
                        properties.rightButtonProperties.style,
                        rightButtonText,
                    ) {
                        visibleState.value = false
                        onAction(BlueprintDialogAction.RightButtonClicked)
                    }
                }
            } else {
                // Vertical layout shows the right button first
                Column(
                    verticalArrangement = Arrangement.spacedBy(properties.horizontalArrangement),
                ) {
                    // In the column, the gap between the buttons reuses horizontalArrangement, not
                    // verticalArrangement.
                    BlueprintButton(
                        properties.rightButtonProperties.modifier,
                        properties.rightButtonProperties.style,
                        rightButtonText,
                    ) {
                        visibleState.value = false
                        onAction(BlueprintDialogAction.RightButtonClicked)
                    }
                    // The optional left button goes below the right one in this layout.
                    if (leftButtonText != null) {
                        BlueprintButton(
                            properties.leftButtonProperties.modifier,
                            properties.leftButtonProperties.style,
                            leftButtonText,
                        ) {
                            visibleState.value = false
                            onAction(BlueprintDialogAction.LeftButtonClicked)
                        }
                    }
                }
            }
        }
    }
}
