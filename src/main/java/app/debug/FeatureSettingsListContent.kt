/*
 * Fills a lazy list with the debug screen's feature toggles: one entry is dropped, the rest are
 * narrowed by the current query, and the result goes to a shared key object and item renderer.
 */
package app.debug

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalvator.app.ui.debug.DebugViewModel
import com.zalvator.app.ui.debug.FeatureSettingItemContent
import com.zalvator.app.ui.debug.FeatureSettingItemKey
import com.zalvator.app.ui.debug.FeatureSettingItemMapper
import com.zalvator.app.ui.debug.filter
import com.zalvator.data.util.featuresetting.featuresTest
import com.zalvator.data.util.featuresetting.data.FeatureTest

class FeatureSettingsListContent(
    val queryState: MutableState<String>,
    val featureState: State<*>,
    val viewModel: DebugViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(receiver = scope) {
        // OverrideRemoteSetting is left out of the listed toggles
        val list = featuresTest.filterNot {
            it == FeatureTest.OverrideRemoteSetting
        }
        // queryState is read on each invocation, so a changed query yields a freshly filtered
        // list.
        val filterVal = filter(list, queryState.value)
        val key = FeatureSettingItemKey(mapper = FeatureSettingItemMapper,
            items = filterVal)
        val itemContent = FeatureSettingItemContent(items = filterVal,
            viewModel = viewModel,
            currentFeatureState = featureState)

        // With key null, rows are identified by index; count and the renderer both use the same
        // filtered list, so they stay in step.
        items(
            count = filterVal.size,
            key = null,
            contentType = key,
            itemContent = itemContent
        )
    }
}
