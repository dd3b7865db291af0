/*
 * Lays out a list as a grid. The items are split into groups of the given column count, and each
 * group becomes a full-width Row stacked in a Column. A short final row is padded with weighted
 * empty boxes. An empty list draws an empty Column.
 */
package com.zalvator.app.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun <T> VerticalGrid(
    columns: Int,
    verticalArrangement: Arrangement.Vertical,
    verticalAlignment: Alignment.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    items: List<T>,
    itemContent: @Composable RowScope.(T) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // For example, 7 items with columns = 3 give rows of 3, 3 and 1. columns must be positive,
        // or chunked throws.
        items.chunked(columns).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = verticalAlignment
            ) {
                // itemContent runs with a RowScope receiver, so items can take Modifier.weight and
                // line up with the filler boxes.
                rowItems.forEach { itemContent(it) }
                // 남은 빈 공간을 채우기 위해 반복문으로 처리
                if (rowItems.size < columns) {
                    val remainingItems = columns - rowItems.size
                    // In the 1-item row of that example, two weight(1f) boxes are added. They
                    // share only the width left after unweighted items are measured.
                    repeat(remainingItems) {
                        Box(modifier = Modifier.weight(1f))  // 빈 공간을 채움
                    }
                }
            }
        }
    }
}
