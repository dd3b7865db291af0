/*
 * Handles a click according to kind. Kind 0 builds a request filter and a selected-filter record
 * from a chosen option of the parent filter, then passes the option and that record to a callback.
 * Any other kind passes the model to a consent checkbox view holder.
 */
package app.compose.bridge

import com.zalvator.app.ui.common.consent.viewholder.ConsentCheckboxViewHolder
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.common.consent.TermAndConsentDetailModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

/**
 * target, model and arg are cast per kind, so a mismatched type throws ClassCastException when the
 * click arrives.
 */
class FilterOptionClickHandler(private val kind: Int, private val target: Any, private val model: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                arg as ProductSearchFilterModel.Options
                model as ProductSearchFilterModel

                // The option's value becomes the filter type and its analytics the value, while
                // the parent's analytics names the group.
                val filter = GetProductFilterRequest.Filter(
                    type = arg.value,
                    id = model.id,
                    value = arg.analytics,
                )
                val selectedModel = SelectedProductFilterModel(
                    originalId = model.id,
                    title = arg.title,
                    groupName = model.analytics,
                    filter = filter,
                )
                @Suppress("UNCHECKED_CAST")
                (target as ((ProductSearchFilterModel.Options, SelectedProductFilterModel) -> Unit)).invoke(arg, selectedModel)
            }
            else -> {
                (target as ConsentCheckboxViewHolder).onClick(model as TermAndConsentDetailModel)
            }
        }
    }

}
