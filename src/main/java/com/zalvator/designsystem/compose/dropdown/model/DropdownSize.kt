/*
 * Bundles the text style, box corner radius and inner padding a dropdown uses. It offers three
 * presets, each copied from the previous one so it states only what differs.
 */
package com.zalvator.designsystem.compose.dropdown.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

data class DropdownSize(
    val textStyle: TextStyle,
    val boxCornerRadius: Dp,
    val boxPadding: PaddingValues
) {
    companion object {
        val L48 = DropdownSize(
            textStyle = Typography.caption3,
            boxCornerRadius = defaultDimension.rounded4,
            boxPadding = PaddingValues(
                start = defaultDimension.s5,
                top = defaultDimension.s5,
                end = defaultDimension.s3,
                bottom = defaultDimension.s5,
            )
        )

        /**
         * Keeps L48's rounded4 corners. The single-argument PaddingValues puts s3 on all four
         * sides.
         */
        val M40 = L48.copy(
            textStyle = Typography.caption4,
            boxPadding = PaddingValues(
                defaultDimension.s3
            )
        )

        /**
         * Inherits M40's uniform s3 padding.
         */
        val S32 = M40.copy(
            textStyle = Typography.caption5,
            boxCornerRadius = defaultDimension.rounded3,
        )
    }
}
