/*
 * Draws one cell of a lazy grid of sort options as a pill card whose border and background show
 * whether it is the selected option. The cell reads the shared selectedState to choose its colors
 * and gives that same state to a SortOptionClick handler, so anything that handler writes is seen
 * by every cell sharing the state.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.filter.FilterProductSort

class SortItemCell(
    private val items: List<FilterProductSort>,
    private val selectedState: MutableState<FilterProductSort>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // index must lie within items, otherwise this lookup throws IndexOutOfBoundsException.
        val sort = items[index]
        // Keyed by the option's ordinal, so the handler is built once per option and reused across
        // recompositions until this index shows a different option.
        val onClick = remember(sort.ordinal) {
            SortOptionClick(selectedState, sort) as () -> Unit
        }
        // Reading selectedState.value here makes the cell recompose, and swap colors, whenever the
        // shared selection changes.
        val (borderColor, backgroundColor) = if (sort == selectedState.value) {
            AppTheme.colors.semanticPrimaryBorderHigh to AppTheme.colors.semanticSecondaryBgLowOnGray
        } else {
            AppTheme.colors.semanticGrayNeutralBorderLightgray to AppTheme.colors.semanticGrayNeutralBgWhite
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(AppTheme.shapes.radiusFull),
            colors = CardDefaults.cardColors(
                containerColor = backgroundColor
            ),
            border = BorderStroke(
                width = AppTheme.dimens.s1,
                color = borderColor
            )
        ) {
            SortLabelText(sort = sort)(this)
        }
    }
}
