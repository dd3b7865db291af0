/*
 * Toggles one category's id in a shared selection list and allows at most three selected ids.
 */
package app.affiliate

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.AffiliateCategoriesModel

class CategorySelectionToggle(
    val enabled: Boolean,
    val selectedIds: SnapshotStateList<Int>,
    val categoryInfo: AffiliateCategoriesModel.AffiliateCategoryInfoModel,
) : () -> Unit {
    override fun invoke() {
        // Here enabled means the category is currently selected, so a tap removes its id.
        if (enabled) {
            selectedIds.remove(categoryInfo.id)
        } else {
            // With three ids already selected, a tap on an unselected category adds nothing: size
            // 3 fails this check.
            if (selectedIds.size < 3) {
                selectedIds.add(categoryInfo.id.toDefaultValue())
            }
        }
    }
}
