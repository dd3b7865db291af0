/*
 * Defines two ready-made quantity input styles that share one text style and one set of colors,
 * and differ only in their size block. XS is built by copying MD, so a color or text change made
 * to MD also reaches XS. A size change has to be made in each style separately.
 */
package com.zalvator.designsystem.compose.theme

import dimen.DimenAdjuster
import com.zalvator.designsystem.compose.textfield.quantity.model.QuantityInputSize
import com.zalvator.designsystem.compose.textfield.quantity.model.QuantityInputStyle

object QuantityInput {
    val MD = QuantityInputStyle(
        textStyle = Typography.numericMedium3,
        size = QuantityInputSize(
            height = DimenAdjuster.adjust(defaultDimension.s5),
            iconPaddingSize = defaultDimension.s1 + defaultDimension.s3,
            width = DimenAdjuster.adjust(defaultDimension.s7 + defaultDimension.s14),
            iconSize = defaultDimension.s8,
        ),
        borderColor = Colors.semanticGrayNeutralBorderLightgray,
        disabledBorderColor = Colors.semanticGrayNeutralBorderLightgray,
        backgroundColor = Colors.semanticGrayNeutralBgWhite,
        disabledBackgroundColor = Colors.semanticDisabledBgLow,
        iconColor = Colors.semanticGrayNeutralFgMidOnGray,
        disabledIconColor = Colors.semanticDisabledFgOnGray,
        textColor = Colors.semanticGrayNeutralFgHigh,
        disabledTextColor = Colors.semanticDisabledFgOnWhite,
        errorBorderColor = Colors.semanticErrorBorderHigh,
        focusedBorderColor = Colors.semanticPrimaryBorderHigh,
        focusedColor = Colors.semanticSupportBlueBorderOnGray,
        errorFocusedColor = Colors.semanticErrorBorderLow,
    )

    /**
     * Only size is replaced here. The height is taken from defaultDimension.s5 directly, whereas
     * MD passes the same s5 through DimenAdjuster.adjust. The icon padding is s3 alone rather than
     * s1 plus s3.
     */
    val XS = MD.copy(
        size = QuantityInputSize(
            height = defaultDimension.s5,
            iconPaddingSize = defaultDimension.s3,
            width = DimenAdjuster.adjust(defaultDimension.s5 + defaultDimension.s14),
            iconSize = defaultDimension.s7,
        ),
    )
}
