/*
 * Defines four preset toggle measurement sets, lg, md, sm and xs, each built once from shared
 * defaultDimension steps and Typography styles. Some values go through adjust before use, and the
 * rest are taken as they are.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.theme.ToggleSize.ToggleTextAppearance
import dimen.DimenAdjuster.adjust

object ToggleSizes {
    /**
     * lg shares md's corner radii, icon size and paddings, and differs only in toggleSize (s9
     * versus s8) and its text styles.
     */
    val lg: ToggleSize = ToggleSize(
        cornerRadius = ToggleSize.ToggleCornerRadius(
            round = defaultDimension.s8,
            rectangle = defaultDimension.rounded4,
        ),
        textAppearance = ToggleTextAppearance(
            bold = Typography.label1,
            medium = Typography.caption3,
        ),
        toggleSize = defaultDimension.s9,
        iconSize = adjust(defaultDimension.s5),
        paddingHorizontal = defaultDimension.s4,
        paddingItem = defaultDimension.s3,
    )

    val md: ToggleSize = ToggleSize(
        cornerRadius = ToggleSize.ToggleCornerRadius(
            round = defaultDimension.s8,
            rectangle = defaultDimension.rounded4,
        ),
        textAppearance = ToggleTextAppearance(
            bold = Typography.label2,
            medium = Typography.caption4,
        ),
        toggleSize = defaultDimension.s8,
        iconSize = adjust(defaultDimension.s5),
        paddingHorizontal = defaultDimension.s4,
        paddingItem = defaultDimension.s3,
    )

    /**
     * sm steps the round radius and toggleSize down to s7, uses rounded3 for the rectangle radius,
     * and takes s5 icons without adjust, unlike lg and md.
     */
    val sm: ToggleSize = ToggleSize(
        cornerRadius = ToggleSize.ToggleCornerRadius(
            round = defaultDimension.s7,
            rectangle = defaultDimension.rounded3,
        ),
        textAppearance = ToggleTextAppearance(
            bold = Typography.label3,
            medium = Typography.caption5,
        ),
        toggleSize = defaultDimension.s7,
        iconSize = defaultDimension.s5,
        paddingHorizontal = defaultDimension.s4,
        paddingItem = defaultDimension.s2,
    )

    /**
     * xs keeps sm's text styles, rectangle radius and icon size, narrows paddingHorizontal to s3,
     * and sets both the round radius and toggleSize to the same adjusted s6 value.
     */
    val xs: ToggleSize = ToggleSize(
        cornerRadius = ToggleSize.ToggleCornerRadius(
            round = adjust(defaultDimension.s6),
            rectangle = defaultDimension.rounded3,
        ),
        textAppearance = ToggleTextAppearance(
            bold = Typography.label3,
            medium = Typography.caption5,
        ),
        toggleSize = adjust(defaultDimension.s6),
        iconSize = defaultDimension.s5,
        paddingHorizontal = defaultDimension.s3,
        paddingItem = defaultDimension.s2,
    )
}
