/*
 * Chains text field sizes from default to medium to small, each copying the previous one;
 * hintTextStyle caption5 is never overridden, so all three share it.
 */
package presets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.textfield.blueprint.model.TextFieldSize
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

object TextFieldSizePresets {
    /**
     * PaddingValues(12.dp) pads all four sides of the box equally.
     */
    val defaultSize = TextFieldSize(
        textStyle = Typography.caption3,
        hintTextStyle = Typography.caption5,
        errorTextStyle = Typography.caption3,
        boxCornerRadius = defaultDimension.rounded4,
        height = defaultDimension.s9,
        boxPadding = PaddingValues(12.dp),
    )
    val mediumSize = defaultSize.copy(
        textStyle = Typography.caption4,
        errorTextStyle = Typography.caption4,
        boxCornerRadius = defaultDimension.rounded3,
        height = defaultDimension.s8,
        boxPadding = PaddingValues(start = 8.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
    )
    /**
     * Keeps mediumSize's rounded3 corner; only the text styles, the height and the vertical box
     * padding shrink, from 10.dp to 7.dp.
     */
    val smallSize = mediumSize.copy(
        textStyle = Typography.caption5,
        errorTextStyle = Typography.caption5,
        height = defaultDimension.s7,
        boxPadding = PaddingValues(start = 8.dp, top = 7.dp, end = 8.dp, bottom = 7.dp),
    )
}
