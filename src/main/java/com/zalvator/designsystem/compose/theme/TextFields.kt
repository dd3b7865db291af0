/*
 * Defines two text field styles. highEmphasis spells out every color, and lowEmphasis derives from
 * it by copying it and overriding a few. Both keep the default size, since neither passes one.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.textfield.blueprint.model.StateInputColors
import com.zalvator.designsystem.compose.textfield.blueprint.model.TextFieldColor

object TextFields {
    /**
     * The background stays white when enabled, in error and when focused, and changes only when
     * disabled, while the stroke color differs for each state.
     */
    val highEmphasis = TextFieldStyle(
        color = TextFieldColor(
            titleTextStyle = Typography.label2,
            titleTextColor = Colors.semanticGrayNeutralFgHigh,
            textColor = Colors.semanticGrayNeutralFgMidOnGray,
            boxStrokeColor = StateInputColors(
                enabled = Colors.semanticGrayNeutralBorderLightgray,
                disabled = Colors.semanticDisabledBorderLow,
                error = Colors.semanticErrorBorderHigh,
                focused = Colors.semanticPrimaryBorderHigh,
            ),
            boxBackgroundColor = StateInputColors(
                enabled = Colors.semanticGrayNeutralBgWhite,
                disabled = Colors.semanticDisabledBgLow,
                error = Colors.semanticGrayNeutralBgWhite,
                focused = Colors.semanticGrayNeutralBgWhite,
            ),
            errorTextColor = Colors.semanticErrorFgHigh,
            hintTextColor = Colors.semanticGrayNeutralFgMidOnWhite,
            disableTextColor = Colors.semanticDisabledFgOnGray,
        )
    )

    /**
     * Must stay below highEmphasis because object properties initialize in declaration order, so
     * reading highEmphasis earlier would see it uninitialized. The title style and color become
     * null, the background turns light gray except in error, and the hint takes the high
     * foreground color, while stroke, error and disabled colors carry over.
     */
    val lowEmphasis = TextFieldStyle(
        color = highEmphasis.color.copy(
            titleTextStyle = null,
            titleTextColor = null,
            boxBackgroundColor = StateInputColors(
                enabled = Colors.semanticGrayNeutralBgLightgray,
                disabled = Colors.semanticDisabledBgLow,
                error = Colors.semanticGrayNeutralBgWhite,
                focused = Colors.semanticGrayNeutralBgLightgray,
            ),
            textColor = Colors.semanticGrayNeutralFgMidOnGray,
            hintTextColor = Colors.semanticGrayNeutralFgHigh,
        )
    )
}
