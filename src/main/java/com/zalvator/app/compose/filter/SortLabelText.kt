/*
 * Shows one sort option's label, looked up through the string resource id on the sort, as a single
 * centred line that fills the available width. Text that would need more than one line is cut off
 * with an ellipsis instead of wrapping. The label therefore never grows taller than one line plus
 * its s2 vertical padding.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.filter.FilterProductSort

internal class SortLabelText(
    private val sort: FilterProductSort
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = stringResource(id = sort.label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.s4,
                    vertical = AppTheme.dimens.s2
                ),
            style = AppTheme.typography.caption5,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
