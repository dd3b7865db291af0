/*
 * Defines compact button sizes with zero horizontal padding and a null corner radius, both carried
 * from baseSize into the other two presets.
 */
package presets

import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.button.model.ButtonSize
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension
import dimen.DimenAdjuster.adjust

object CompactButtonSizePresets {
    val baseSize = ButtonSize(
        textAppearance = Typography.label1,
        height = defaultDimension.s6,
        paddingHorizontal = 0.dp,
        iconPadding = defaultDimension.s2,
        iconSize = adjust(defaultDimension.s5),
        cornerRadius = null,
    )
    val secondarySize = baseSize.copy(
        textAppearance = Typography.label2,
        height = adjust(defaultDimension.s5),
        iconPadding = 0.dp,
        iconSize = defaultDimension.s4 + defaultDimension.s1,
    )
    /**
     * Copies baseSize rather than secondarySize, so it matches secondarySize in icon padding and
     * icon size but has its own height and label3.
     */
    val tertiarySize = baseSize.copy(
        textAppearance = Typography.label3,
        height = defaultDimension.s5 + defaultDimension.s1,
        iconPadding = 0.dp,
        iconSize = defaultDimension.s4 + defaultDimension.s1,
    )
}
