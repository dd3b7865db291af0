package we

import androidx.compose.foundation.layout.PaddingValues
import com.zalvator.designsystem.compose.selectioncard.model.RegularSelectionSize
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

/**
 * Sizes of the regular selection card: md is the presets' default, sm a step smaller.
 */
object RegularSelectionSizes {
    val md = RegularSelectionSize(
        textStyle = Typography.label2,
        height = defaultDimension.s10,
        paddingValues = PaddingValues(horizontal = defaultDimension.s4),
    )
    val sm = RegularSelectionSize(
        textStyle = Typography.label3,
        height = defaultDimension.s9,
        paddingValues = PaddingValues(horizontal = defaultDimension.s3),
    )
}
