/*
 * Draws the filter popup as a full-screen clickable backdrop with the quick filter panel pinned to
 * the top-left corner. Taps on the backdrop and the panel's selection results both go back to the
 * same popup window through dispatch objects.
 */
package app.filter2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dispatch.ResultHandler
import app.ui.lambdas4.DispatchLambda
import com.zalvator.app.compose.filter.QuickFilterPanel
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class FilterPopupContent(val popupWindow: FilterPopupWindow) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = remember(popupWindow) { { DispatchLambda(popupWindow, 8).invoke() } }),
            contentAlignment = Alignment.TopStart
        ) {
            QuickFilterPanel(
                popupWindow.filter!!.let { filter ->
                    // The panel gets a copy of the filter with its fourth field cleared
                    filter.copy(filter.component1(), filter.component2(), filter.component3(), null)
                },
                remember(popupWindow) { { selected: List<SelectedProductFilterModel> -> ResultHandler(popupWindow, 9)(selected) } }
            )
        }
    }
}
