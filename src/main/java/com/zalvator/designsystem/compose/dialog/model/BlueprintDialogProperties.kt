package com.zalvator.designsystem.compose.dialog.model

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension
import com.zalvator.designsystem.compose.theme.l48

/**
 * Look of a blueprint dialog: text and button properties, the card's colour, shape, elevation and
 * border, the content padding, the gap between title, description and buttons, the gap between
 * the buttons, and how the buttons are laid out.
 */
data class BlueprintDialogProperties(
    val titleProperties: DialogTextProperties = DialogTextProperties(style = Typography.heading4),
    val descProperties: DialogTextProperties = DialogTextProperties(style = Typography.body2),
    val leftButtonProperties: DialogButtonProperties = DialogButtonProperties(style = Buttons.default.l48),
    val rightButtonProperties: DialogButtonProperties = DialogButtonProperties(),
    val containerColor: Color = Colors.semanticGrayNeutralBgWhite,
    val containerShape: Shape = RoundedCornerShape(defaultDimension.rounded4),
    val elevation: Dp = 0.dp,
    val border: BorderStroke? = null,
    val contentPadding: Dp = defaultDimension.s5,
    val verticalArrangement: Dp = defaultDimension.s5,
    val horizontalArrangement: Dp = defaultDimension.s3,
    val buttonLayoutAlignment: Alignment.Horizontal = Alignment.End,
    val buttonLayoutArrangement: ButtonArrangement = ButtonArrangement.Horizontal,
) {
    enum class ButtonArrangement { Horizontal, Vertical }
}
