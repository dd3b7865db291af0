/*
 * Renders one row of a follower picker inside a lazy list: a divider for rows after the first,
 * then a clickable surface wrapping the option. The surface click and the option's own click both
 * write into the shared selectedIndex state. The caller and every row therefore read one selection
 * and recompose when it changes.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.model.model.affiliate.Follower

class FollowerSelectionItem(
    private val followers: List<Follower>,
    private val selectedIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Separator above every row except the first one
        if (index != 0) {
            Divider(
                modifier = Modifier.height(1.dp),
                color = Colors.semanticSupportGrayBorderOnWhite
            )
        }
        // A tap on the surface stores this row's index. The option's onClick stores whatever index
        // it reports. followers[index] requires index to lie within the list's bounds.
        Surface(
            onClick = { selectedIndex.value = index },
            color = Colors.semanticGrayNeutralBgWhite,
            content = {
                OrderButtonFollowerOption(
                    item = followers[index],
                    index = index,
                    onClick = { selectedIndex.value = it },
                    selectedIndex = selectedIndex.value
                )
            }
        )
    }
}
