/*
 * Routes one callback value to one of five screens, chosen by the integer mode fixed at
 * construction. Each branch casts both the target and the value, so a mismatched pair throws
 * ClassCastException when the callback runs. The branches confirm an idea board save, toggle
 * loading state, pick a folder, fill seller search results and clear a quick filter.
 */
package app.listeners

import android.view.Gravity
import androidx.core.view.isVisible
import callbacks.TaggedCallback
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.main.forcedemail.ForcedEmailBottomSheetDialogFragment
import com.zalvator.app.ui.media.image.folder.FolderPickerBottomSheetDialogFragment
import com.zalvator.app.ui.search.result.detail.SearchResultSellerFragment
import com.zalvator.di.R
import com.zalvator.model.model.image.FolderUri
import com.zalvator.style.util.extension.snackbarWithSubtitlePositive

/** Callback shared by several screens; [mode] selects how [target] handles the value. */
class TaggedFunction(@JvmField val target: Any, @JvmField val mode: Int) : (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
        when (mode) {
            2 -> {
                val target = target as IdeaDelegateImpl
                val t: Pair<String, Boolean> = it as Pair<String, Boolean>
                val activity = target.activity
                // Shows a 5000 ms snackbar at the bottom with a close button. Its action is wired
                // to TaggedCallback with mode 1 on the same target, and it is shown before
                // finishWithResult runs.
                activity.snackbarWithSubtitlePositive(
                    title = activity.getString(R.string.idea_board_add_to_idea_board_snackbar_title),
                    subtitle = activity.getString(R.string.idea_board_add_to_idea_board_snackbar_subtitle),
                    duration = 5000,
                    gravity = Gravity.BOTTOM,
                    showCloseBtn = true,
                    actionText = activity.getString(R.string.idea_board_manage_board),
                    actionStyle = R.style.Theme_ZalvaTor_Components_Button_Default_M40,
                    textAction = TaggedCallback(target, 1)
                )
                // The pair's two values are passed to finishWithResult in order.
                target.finishWithResult(
                    t.first,
                    t.second
                )
            }

            0 -> {
                val target = target as ForcedEmailBottomSheetDialogFragment
                val t: Boolean = it as Boolean
                // Exactly one of the two views is visible: true shows the progress bar and hides
                // the save button, and false does the reverse.
                target.binding.pbLoading.isVisible = t == true
                target.binding.btnSave.isVisible = t == false
            }

            1 -> {
                val target = target as FolderPickerBottomSheetDialogFragment
                val t: FolderUri = it as FolderUri
                // The chosen folder is handed over before the sheet is dismissed.
                target.onSelected(t)
                target.dismiss()
            }

            3 -> {
                val target = target as SearchResultSellerFragment
                // A null list is sent to the adapter as an empty list, and the empty-result layout
                // is shown for both null and empty.
                val t: List<Nothing>? = it as List<Nothing>?
                target.adapter.submitList(t.orEmpty())
                target.binding.layoutEmptyResult.isVisible = t.isNullOrEmpty()
            }

            else -> {
                val target = target as FilterFragment
                val t: String = it as String
                // The string is passed to onClearQuickFilter.
                target.onClearQuickFilter(t)
            }
        }
    }
}
