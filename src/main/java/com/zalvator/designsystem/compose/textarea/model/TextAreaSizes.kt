/*
 * Holds three size presets; md and sm are copies of lg, so any field they don't set keeps lg's
 * value.
 */
package com.zalvator.designsystem.compose.textarea.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

object TextAreaSizes {
    /**
     * Base preset: 12 dp padding on all sides and rounded4 corners.
     */
    val lg = TextAreaSize(
        titleTextStyle = Typography.label2,
        textStyle = Typography.caption3,
        errorTextStyle = Typography.caption5,
        hintTextStyle = Typography.caption3,
        boxCornerRadius = defaultDimension.rounded4,
        boxPadding = PaddingValues(12.dp),
    )

    /**
     * Keeps lg's title style, error style and corners; input and hint use caption4, with 8 dp
     * padding.
     */
    val md = lg.copy(
        textStyle = Typography.caption4,
        hintTextStyle = Typography.caption4,
        boxPadding = PaddingValues(8.dp),
    )

    /**
     * Keeps lg's caption5 error style, so error and input text share one style here.
     */
    val sm = lg.copy(
        titleTextStyle = Typography.label3,
        textStyle = Typography.caption5,
        hintTextStyle = Typography.caption5,
        boxCornerRadius = defaultDimension.rounded3,
        boxPadding = PaddingValues(8.dp),
    )
}
