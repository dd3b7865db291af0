/*
 * Chains announcement size presets: each copies the previous one and overrides only the fields it
 * names.
 */
package presets

import com.zalvator.designsystem.compose.theme.AnnouncementSize
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

object AnnouncementPresets {
    val emptySize = AnnouncementSize()
    val compactSize = emptySize.copy(
        descriptionPaddingVertical = defaultDimension.s1,
    )
    /**
     * Keeps compactSize's vertical description padding and changes only the text styles and the
     * icon size.
     */
    val wideSize = compactSize.copy(
        titleTextStyle = Typography.label1,
        descriptionTextStyle = Typography.caption4,
        iconSize = defaultDimension.s3 + defaultDimension.s4,
        ctaTextStyle = Typography.label2
    )
}
