/*
 * Lifecycle callback that asks the view model for the category list and its drill-down when the
 * owner is created. Every other lifecycle event is ignored.
 */
package productlisting2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.product.category.ProductListingCategoryViewModel
import com.zalvator.model.model.category.CategoryArgs

/**
 * Fetches the category tree and drill-down data on Lifecycle.Event.ON_CREATE.
 */
internal class CategoryFetchOnCreate(
    private val viewModel: ProductListingCategoryViewModel,
    private val categoryArgs: CategoryArgs?,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // A null categoryArgs passes a null id to both fetches.
                viewModel.input.fetchCategories(categoryArgs?.categoryId)
                viewModel.input.fetchCategoriesDrillDown(categoryArgs?.categoryId)
            }
            else -> {}
        }
    }
}
