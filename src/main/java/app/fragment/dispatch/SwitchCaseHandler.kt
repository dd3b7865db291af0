/*
 * Routes one shared callback body to five screens. The integer given at construction picks the
 * case, and both target and the callback argument are cast to the types that case expects. Case 0
 * filters service highlights into an adapter, 1 shares text, 2 forwards a category selection, 3
 * reports a wishlist delete result, and any other value drives the questionnaire loading UI. If
 * caseIndex and the runtime types of target or param do not match, the cast throws
 * ClassCastException.
 */
package app.fragment.dispatch

import com.zalvator.app.ui.idea.video.IdeaVideoDetailActivity
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.shop.viewholder.CategoryRecyclerViewHolder
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.service.installer.ServiceHighlightModel

// Shared callback body; [caseIndex] selects which screen's handler runs on [target].
class SwitchCaseHandler(
    val target: Any?,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (caseIndex) {
            // Show only highlights that have at least one SKU
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = param as List<ServiceHighlightModel>
                val fragment = target as ServiceInstallerFragment
                // Highlights with null skus and highlights with empty skus are both dropped. For
                // example, three highlights where one has null skus and one has an empty list
                // leave one item in the adapter.
                fragment.highlightAdapter.items =
                    list.filter { !it.skus.isNullOrEmpty() }
            }
            1 -> {
                val text = param as String
                val activity = target as IdeaVideoDetailActivity
                activity.launchDefaultShareWithText(text)
            }
            2 -> {
                val category = param as CategoryModel
                val holder = target as CategoryRecyclerViewHolder
                holder.onSelectCategory(category)
            }
            3 -> {
                val result = param as Boolean
                val fragment = target as WishlistFragment
                if (result) {
                    // The safe call skips the snackbar when the fragment has no activity, such as
                    // after it is detached.
                    fragment.activity?.snackbarPositive(fragment.getString(R.string.product_wishlist_delete_success))
                } else {
                    fragment.activity?.snackbarNegative(fragment.getString(R.string.product_wishlist_delete_fail))
                }
            }
            else -> {
                val loading = param as Boolean
                val activity = target as QuestionnaireActivity
                // When quiz results are shown and the user did not come from registration, true
                // only switches the flipper to child 1 and false does nothing. In every other
                // case, true shows the loading view and false dismisses it.
                if (!activity.isFromRegister && activity.isShowQuizResult) {
                    if (loading) {
                        activity.binding.layoutFlipper.displayedChild = 1
                    }
                } else {
                    if (loading) {
                        activity.showLoadingView()
                    } else {
                        activity.dismissLoadingView()
                    }
                }
            }
        }
    }
}
