/*
 * Defines one checkbox geometry and five variants that copy it, changing only the label text
 * style.
 */
package presets

import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.checkbox.model.CheckBoxSize
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

object CheckBoxPresets {
    val defaultSize = CheckBoxSize(
        boxSize = defaultDimension.s5,
        boxBorderSize = 1.dp,
        roundedCornerShapeSize = 10.dp,
        textPadding = defaultDimension.s2,
        textStyle = Typography.caption3,
        iconSize = defaultDimension.s4
    )
    /**
     * The box size, 1.dp border, 10.dp corner, text padding and icon size are shared; only
     * textStyle differs from defaultSize's caption3.
     */
    val label1Size = defaultSize.copy(textStyle = Typography.label1)
    val caption4Size = defaultSize.copy(textStyle = Typography.caption4)
    val label2Size = defaultSize.copy(textStyle = Typography.label2)
    val caption5Size = defaultSize.copy(textStyle = Typography.caption5)
    val label3Size = defaultSize.copy(textStyle = Typography.label3)
}
