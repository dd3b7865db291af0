/*
 * Reacts to one callback value in one of two ways: it marks an idea post saved or unsaved and
 * adjusts its local saved count, or it re-sorts a category listing. The owner and state arguments
 * are cast for each branch, so mismatched arguments throw ClassCastException on invoke.
 */
package app.callbacks8

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.product.category.ProductListingCategoryViewModel
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.product.filter.FilterProductSort

/**
 * Callback shared by two call sites, chosen by [kind]:
 * 0 toggles an idea post's saved state, any other value applies a sort order.
 */
class IdeaPostSaveOrSortListener(
    val kind: Int,
    val owner: Any,
    val state: Any?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val saved = p1 as Boolean
                val ideaPost = owner as IdeaPostModel
                val savedState = state as MutableState<Boolean>
                ideaPost.isSavedInMyIdea = saved
                //Correct Local Count
                if (saved) {
                    ideaPost.savedToIdeaCount = (ideaPost.savedToIdeaCount ?: 0) + 1
                } else {
                    // The decrement is skipped when the count that toDefaultValue resolves is not
                    // positive, so 3 becomes 2 while 0 stays 0.
                    val savedToIdeaCount = ideaPost.savedToIdeaCount.toDefaultValue()
                    if (savedToIdeaCount > 0) {
                        ideaPost.savedToIdeaCount = (ideaPost.savedToIdeaCount ?: 0) - 1
                    }
                }
                savedState.value = saved
            }
            else -> {
                val sort = p1 as FilterProductSort
                val viewModel = owner as ProductListingCategoryViewModel
                val arg = state as CategoryArgs?
                viewModel.input.updateSortBy(sort)
                // This runs after updateSortBy, so the refetch uses the new sort, and a null arg
                // passes a null category id.
                viewModel.input.fetchCategories(arg?.categoryId)
            }
        }
    }
}
