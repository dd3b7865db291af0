/*
 * Handles a selection in one of two lists, picked by kind: a chip list of recommended hashtags,
 * where it rewrites the selection flags and reports the choice back to the adapter, or an
 * expandable product filter, where it turns the chosen value into a filter request for the view
 * holder. target must be the adapter or view holder matching kind, since it is cast without
 * checks.
 */
package app.selection

import com.zalvator.app.ui.filter.viewholder.FilterExpandableViewHolder
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.common.adapter.UGCRecommendedHashtagChipAdapter
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel

// kind 0 handles a hashtag chip selection, any other kind a filter value selection
class SelectionCallback(val target: Any, val kind: Int) : (Any, Any) -> Unit {
    override fun invoke(selected: Any, param: Any) {
        when (kind) {
            0 -> {
                val value = selected as HashtagAction.ItemSelected
                val selectBoolean = param as Boolean
                val adapter = target as UGCRecommendedHashtagChipAdapter
                val mapLookup = adapter.hashtags
                // Only the chip with the chosen hashtag stays selected, and only when selecting
                val items = mapLookup.map<Pair<Boolean, UGCRecommendedHashtagModel>, Pair<Boolean, UGCRecommendedHashtagModel>>(transform = { item ->
                    val isSelected = item.second.hashtagName == value.hashtag.hashtagName && selectBoolean
                    item.copy(first = isSelected)
                })
                // The new list is stored before onAction runs, so any read of hashtags from there
                // sees the updated flags.
                adapter.hashtags = items
                // Deselecting reports an empty hashtag at the same position
                val act = if (selectBoolean) {
                    adapter.selectedPosition = value.selectPosition
                    value
                } else {
                    adapter.selectedPosition = value.selectPosition
                    HashtagAction.ItemSelected(hashtag = UGCRecommendedHashtagModel(),
                        selectPosition = value.selectPosition)
                }
                adapter.onAction(act)
            }

            else -> {
                val selectValue = selected as String
                val f = param as ProductFilterModel
                val viewHolder = this.target as FilterExpandableViewHolder
                // Each selection yields a filter with exactly one code, copying field, type and
                // operator from the model, and is always marked selected.
                val filter = GetProductFilterRequest.Filter(codes = listOf(selectValue),
                    field = f.field,
                    type = f.type,
                    operator = f.operator)
                viewHolder.onSetFilter(SelectedProductFilterModel(fieldName = f.field,
                    filterValue = selectValue,
                    filter = filter,
                    isSelected = true))
            }
        }
    }
}
