package com.zalvator.designsystem.compose.theme

import dimen.DimenAdjuster
import com.zalvator.designsystem.compose.textfield.quantity.model.QuantityInputSize
import com.zalvator.designsystem.compose.textfield.quantity.model.QuantityInputStyle

/**
 * Quantity input styles, one preset per control size, all sharing the same colour roles.
 */
object QuantityInput {
    /**
     * Medium preset and the base for the others; height and maximum width pass through
     * DimenAdjuster, while padding and button width stay unadjusted.
     */
    val MD = QuantityInputStyle(
        textAppearance = Typography.numericMedium3,
        size = QuantityInputSize(
            height = DimenAdjuster.adjust(defaultDimension.s5),
            padding = defaultDimension.s1 + defaultDimension.s3,
            maxWidth = DimenAdjuster.adjust(defaultDimension.s7 + defaultDimension.s14),
            buttonWidth = defaultDimension.s8,
        ),
        mainBorder = Colors.semanticGrayNeutralBorderLightgray,
        placeholderBorder = Colors.semanticGrayNeutralBorderLightgray,
        placeholderBg = Colors.semanticGrayNeutralBgWhite,
        placeholderBgDisabled = Colors.semanticDisabledBgLow,
        buttonBg = Colors.semanticGrayNeutralFgMidOnGray,
        buttonBgDisabled = Colors.semanticDisabledFgOnGray,
        valueText = Colors.semanticGrayNeutralFgHigh,
        valueTextDisabled = Colors.semanticDisabledFgOnWhite,
        errorBorder = Colors.semanticErrorBorderHigh,
        focusedBorder = Colors.semanticPrimaryBorderHigh,
        selectBorder = Colors.semanticSupportBlueBorderOnGray,
        secondaryErrorBorder = Colors.semanticErrorBorderLow,
    )

    /**
     * Copies MD so it keeps every colour and the text appearance; only the size block differs, and
     * here the height is used without adjustment, unlike MD.
     */
    val XS = MD.copy(
        size = QuantityInputSize(
            height = defaultDimension.s5,
            padding = defaultDimension.s3,
            maxWidth = DimenAdjuster.adjust(defaultDimension.s5 + defaultDimension.s14),
            buttonWidth = defaultDimension.s7,
        ),
    )
}
