/*
 * Renders one license data entry as a left-aligned column with the title above the detail text.
 * The entry is given at construction and drawn when the instance is invoked inside a lazy list
 * item.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.DataListModel

class LicenseInfoItem(
    private val dataList: DataListModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and detail use different theme colors and typography (label2 vs caption4),
            // which sets them apart visually.
            Text(
                text = (dataList.title).toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label2
            )
            Text(
                text = (dataList.detail).toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                style = AppTheme.typography.caption4
            )
        }
    }
}
