package presets

import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.checkbox.model.CheckBoxSize
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

/**
 * Each preset other than defaultSize copies it and swaps only textStyle, so box, border and icon
 * dimensions stay shared; a change to defaultSize reaches all six.
 */
object CheckBoxPresets {
    val defaultSize = CheckBoxSize(
        boxSize = defaultDimension.s5,
        borderWidth = 1.dp,
        borderRadius = 10.dp,
        paddingHorizontal = defaultDimension.s2,
        textStyle = Typography.caption3,
        checkIconSize = defaultDimension.s4
    )
    val label1Size = defaultSize.copy(textStyle = Typography.label1)
    val caption4Size = defaultSize.copy(textStyle = Typography.caption4)
    val label2Size = defaultSize.copy(textStyle = Typography.label2)
    val caption5Size = defaultSize.copy(textStyle = Typography.caption5)
    val label3Size = defaultSize.copy(textStyle = Typography.label3)
}
