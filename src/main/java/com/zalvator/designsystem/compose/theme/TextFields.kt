package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.textfield.blueprint.model.StateInputColors
import com.zalvator.designsystem.compose.textfield.blueprint.model.TextFieldColor

object TextFields {
    val highEmphasis = TextFieldStyle(
        color = TextFieldColor(
            labelTextStyle = Typography.label2,
            labelColor = Colors.semanticGrayNeutralFgHigh,
            labelColorRequired = Colors.semanticGrayNeutralFgMidOnGray,
            border = StateInputColors(
                enabled = Colors.semanticGrayNeutralBorderLightgray,
                disabled = Colors.semanticDisabledBorderLow,
                error = Colors.semanticErrorBorderHigh,
                focused = Colors.semanticPrimaryBorderHigh,
            ),
            background = StateInputColors(
                enabled = Colors.semanticGrayNeutralBgWhite,
                disabled = Colors.semanticDisabledBgLow,
                error = Colors.semanticGrayNeutralBgWhite,
                focused = Colors.semanticGrayNeutralBgWhite,
            ),
            textColor = Colors.semanticErrorFgHigh,
            placeholderColor = Colors.semanticGrayNeutralFgMidOnWhite,
            iconTintColor = Colors.semanticDisabledFgOnGray,
        )
    )

    /**
     * Starts from the high emphasis colors and overrides only the fields named here; border, text
     * and icon colors stay shared.
     */
    val lowEmphasis = TextFieldStyle(
        color = highEmphasis.color.copy(
            labelTextStyle = null,
            labelColor = null,
            background = StateInputColors(
                enabled = Colors.semanticGrayNeutralBgLightgray,
                disabled = Colors.semanticDisabledBgLow,
                error = Colors.semanticGrayNeutralBgWhite,
                focused = Colors.semanticGrayNeutralBgLightgray,
            ),
            labelColorRequired = Colors.semanticGrayNeutralFgMidOnGray,
            placeholderColor = Colors.semanticGrayNeutralFgHigh,
        )
    )
}
