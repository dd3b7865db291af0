/*
 * Draws one row of the paged loyalty point history: the item at the given index with an
 * accessibility label, followed by a thin divider.
 */
package com.zalvator.app.ui.loyalty.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.zalvator.app.ui.loyalty.history.component.PointHistoryItem
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.loyalty.LoyaltyPointHistoryModel

class PointHistoryItemsRenderer(
    private val items: LazyPagingItems<LoyaltyPointHistoryModel>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading LazyPagingItems by index tells paging this position was reached so more pages
        // can load. It returns null for a slot not yet loaded, and then neither the item nor its
        // divider is drawn.
        items[index]?.let {
            PointHistoryItem(
                Modifier.semantics {
                    // The index makes each row's label distinct, for example
                    // PointHistoryItemIndex0 for the first row.
                    contentDescription = "PointHistoryItemIndex$index"
                },
                it,
            )
            // The divider follows every drawn row, including the last one.
            Divider(
                thickness = 1.dp,
                color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
            )
        }
    }

}
