/*
 * Draws one row of a single-choice dropdown inside a lazy list: the item's text, a circular
 * checkbox showing whether it is selected, and a 1dp divider below. The selection lives in a
 * MutableIntState shared by every row. Tapping a row writes its index there, and each row reading
 * that state recomposes to move the check mark.
 */
package com.zalvator.designsystem.compose.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.Colors
import com.zalvator.designsystem.compose.theme.Typography
import com.zalvator.designsystem.compose.theme.defaultDimension

class DropdownItemsContent(
    private val selectedIndex: MutableIntState,
    private val items: List<String>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Keyed on index so the lambda is rebuilt only when this slot shows a different item.
        val onClick = remember(index) {
            { selectedIndex.intValue = index }
        }
        Surface(
            onClick = onClick,
            color = Colors.semanticGrayNeutralBgWhite
        ) {
            Row(
                modifier = Modifier.padding(
                    horizontal = defaultDimension.s5,
                    vertical = defaultDimension.s4
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // items[index] requires index to be within items. weight(1f) gives the text
                // whatever width the checkbox leaves, so long labels wrap to two lines and then
                // end in an ellipsis.
                Text(
                    text = items[index],
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    color = Colors.semanticGrayNeutralFgHigh,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Typography.label2,
                )
                // Tapping index 2 while 0 is selected unchecks row 0 and checks row 2.
                CircularCheckbox(checked = selectedIndex.intValue == index)
            }
        }
        Divider(
            modifier = Modifier.height(1.dp),
            color = Colors.semanticSupportGrayBorderOnWhite
        )
    }
}
