/*
 * Chains button size presets from large down to tiny, each copying the previous one, so a field
 * set once carries down until a smaller preset overrides it.
 */
package presets

import com.zalvator.designsystem.compose.button.model.ButtonSize
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension
import dimen.DimenAdjuster.adjust

object ButtonSizePresets {
    val largeSize = ButtonSize(
        textAppearance = Typography.label1,
        height = defaultDimension.s9,
        paddingHorizontal = defaultDimension.s5,
        iconPadding = defaultDimension.s3 + defaultDimension.s1,
        iconSize = defaultDimension.s5,
        cornerRadius = defaultDimension.s3,
    )
    val mediumSize = largeSize.copy(
        textAppearance = Typography.label2,
        height = defaultDimension.s8,
        cornerRadius = defaultDimension.s2 + defaultDimension.s1,
    )
    val smallSize = mediumSize.copy(
        textAppearance = Typography.label3,
        height = defaultDimension.s7,
        paddingHorizontal = defaultDimension.s4,
        iconPadding = adjust(defaultDimension.s1),
        iconSize = defaultDimension.s4,
    )
    /**
     * Inherits label3, iconSize s4 and iconPadding adjust(s1) from smallSize, and the s2 + s1
     * corner radius set in mediumSize.
     */
    val tinySize = smallSize.copy(
        height = adjust(defaultDimension.s6),
        paddingHorizontal = defaultDimension.s3,
    )
}
