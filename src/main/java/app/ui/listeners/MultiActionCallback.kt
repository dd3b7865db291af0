package app.ui.listeners

import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.ui.idea.post.viewholder.sorting.SimilarProductSortingViewHolder
import com.zalvator.app.ui.profile.viewholder.NavigationLogoutViewHolder
import com.zalvator.app.ui.questionnaire.style.viewholder.SelectStyleContentViewHolder
import com.zalvator.app.ui.search.detail.viewholder.SearchExactViewHolder
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.detail.SearchExactModel
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.ProductSort
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.questionnaire.style.ImageDimensions

/**
 * Single-argument callback that dispatches on [actionType]; [owner] is the receiver
 * (view holder, state or function) and [payload] the captured value.
 */
class MultiActionCallback(
    val actionType: Int,
    val owner: Any,
    val payload: Any
) : Function1<Any?, Any?> {

    /**
     * Every branch casts arg, owner and payload to the types its case comment names; a wrong
     * actionType for the captured values throws ClassCastException. Branches return Unit except 2,
     * whose value is the dispose result.
     */
    override fun invoke(arg: Any?): Any? {
        return when (actionType) {
            0 -> { // onResourceLoad: (Pair) -> Unit
                // The pair holds width and height as any Number, converted with toInt, so 120.7
                // becomes 120.
                val resource = arg as Pair<*, *>
                (owner as SelectStyleContentViewHolder).onResourceLoad?.invoke(
                    ImageDimensions(
                        url = payload as String,
                        w = (resource.first as Number).toInt(),
                        h = (resource.second as Number).toInt()
                    )
                )
                // If onResourceLoad is null nothing is reported, but Unit is still returned.
                Unit
            }

            1 -> { // onClick: (SearchExactModel) -> Unit
                val viewHolder = owner as SearchExactViewHolder
                viewHolder.onClick.invoke(payload as SearchExactModel)
                Unit
            }

            // The onDispose result is the branch value, so this callback can be returned directly
            // from a DisposableEffect; payload is removed from the impression state when the
            // effect leaves composition.
            2 -> { // DisposableEffect: (DisposableEffectScope) -> DisposableEffectResult
                val state = owner as ImpressionState
                (arg as DisposableEffectScope).onDispose {
                    state.remove(payload)
                }
            }

            3 -> { // Filter option click: (Options, SelectedProductFilterModel) -> Unit
                val clickedItem = arg as ProductSearchFilterModel.Options
                val filterModel = payload as ProductSearchFilterModel
                val onFilterClick = owner as (ProductSearchFilterModel.Options, SelectedProductFilterModel) -> Unit
                val filterId = filterModel.id
                val filterAnalytics = filterModel.analytics
                val itemTitle = clickedItem.title
                // The request filter takes its analytics from the clicked option, while the
                // selected model keeps the analytics of the whole filter group.
                val filter = GetProductFilterRequest.Filter(
                    clickedItem.value,
                    filterModel.id,
                    analytics = clickedItem.analytics
                )
                val selectedFilter = SelectedProductFilterModel(
                    filterId,
                    itemTitle,
                    analytics = filterAnalytics,
                    filterQuery = filter
                )
                onFilterClick(clickedItem, selectedFilter)
                Unit
            }

            4 -> { // onClick: (ProductSort) -> Unit
                val viewHolder = owner as SimilarProductSortingViewHolder
                val productSort = payload as ProductSort
                viewHolder.onClick.invoke(productSort)
                Unit
            }

            // Payload is reset only when the sheet is no longer visible, so a completion while it
            // is still shown keeps the viewed flag.
            5 -> { // Completion handler: (Throwable?) -> Unit, resets the state once the sheet is hidden
                val sheetState = owner as SheetState
                val hasBeenViewed = payload as MutableState<Boolean>
                if (!sheetState.isVisible) {
                    hasBeenViewed.value = false
                }
                Unit
            }

            else -> { // Logout menu button click
                (owner as NavigationLogoutViewHolder).onClick.invoke(payload as MenuItem)
                Unit
            }
        }
    }
}
