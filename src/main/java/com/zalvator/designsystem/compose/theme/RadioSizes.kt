/*
 * Three radio size presets built from the shared Typography scale. The item padding shrinks with
 * size, from 12 dp at size16 to 8 dp at size14 and 4 dp at size12.
 */
package com.zalvator.designsystem.compose.theme

import androidx.compose.ui.unit.dp

object RadioSizes {
    /**
     * This is also the preset that Radio uses for its default style.
     */
    val size16 =
        RadioSize(
            RadioSize.RadioTextAppearance(
                bold = Typography.label1,
                medium = Typography.caption3,
            ),
            paddingItem = 12.dp,
        )

    val size14 =
        RadioSize(
            RadioSize.RadioTextAppearance(
                bold = Typography.label2,
                medium = Typography.caption4,
            ),
            paddingItem = 8.dp,
        )

    val size12 =
        RadioSize(
            RadioSize.RadioTextAppearance(
                bold = Typography.label3,
                medium = Typography.caption5,
            ),
            paddingItem = 4.dp,
        )
}
