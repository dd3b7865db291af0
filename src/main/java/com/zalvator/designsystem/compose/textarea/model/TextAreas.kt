/*
 * Holds two fixed text area color presets built from theme color tokens. Each passes only a
 * TextAreaColor, so the other TextAreaStyle parameters keep their defaults until the horizontal,
 * vertical, sm, md and lg extensions replace them. The presets share stroke colors for every
 * state, the error, hint and disabled text colors, and white error and focused backgrounds.
 */
package com.zalvator.designsystem.compose.textarea.model

import com.zalvator.designsystem.compose.theme.Colors

public object TextAreas {

    /**
     * Shows a colored title and mid-tone text on a white enabled box, and hovering switches the
     * background to light gray.
     */
    public val highEmphasis: TextAreaStyle =
        TextAreaStyle(
            TextAreaColor(
                titleTextColor = Colors.semanticGrayNeutralFgHigh,
                textColor = Colors.semanticGrayNeutralFgMidOnGray,
                boxStrokeColor = StateInputTextArea(
                    enabled = Colors.semanticGrayNeutralBorderLightgray,
                    disabled = Colors.semanticDisabledBorderLow,
                    error = Colors.semanticErrorBorderHigh,
                    hovered = Colors.semanticGrayNeutralBorderLightgray,
                    focused = Colors.semanticPrimaryBorderHigh
                ),
                boxBackgroundColor = StateInputTextArea(
                    enabled = Colors.semanticGrayNeutralBgWhite,
                    disabled = Colors.semanticDisabledBgLow,
                    error = Colors.semanticGrayNeutralBgWhite,
                    focused = Colors.semanticGrayNeutralBgWhite,
                    hovered = Colors.semanticGrayNeutralBgLightgray
                ),
                errorTextColor = Colors.semanticErrorFgHigh,
                hintTextColor = Colors.semanticGrayNeutralFgMidOnWhite,
                disableTextColor = Colors.semanticDisabledFgOnGray,
            )
        )

    /**
     * Unlike highEmphasis, the title color is null here, the enabled box is light gray and the
     * text uses the strongest gray. Error and focused states still turn the box white.
     */
    public val lowEmphasis: TextAreaStyle =
        TextAreaStyle(
            TextAreaColor(
                titleTextColor = null,
                textColor = Colors.semanticGrayNeutralFgHigh,
                boxStrokeColor = StateInputTextArea(
                    enabled = Colors.semanticGrayNeutralBorderLightgray,
                    disabled = Colors.semanticDisabledBorderLow,
                    error = Colors.semanticErrorBorderHigh,
                    hovered = Colors.semanticGrayNeutralBorderLightgray,
                    focused = Colors.semanticPrimaryBorderHigh
                ),
                boxBackgroundColor = StateInputTextArea(
                    enabled = Colors.semanticGrayNeutralBgLightgray,
                    disabled = Colors.semanticDisabledBgLow,
                    error = Colors.semanticGrayNeutralBgWhite,
                    focused = Colors.semanticGrayNeutralBgWhite,
                    hovered = Colors.semanticGrayNeutralBorderLightgray
                ),
                errorTextColor = Colors.semanticErrorFgHigh,
                hintTextColor = Colors.semanticGrayNeutralFgMidOnWhite,
                disableTextColor = Colors.semanticDisabledFgOnGray,
            )
        )
}
