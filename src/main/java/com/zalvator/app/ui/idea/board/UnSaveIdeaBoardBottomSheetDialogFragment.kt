/*
 * Shows a bottom sheet whose one item is built from a post and, when that item is chosen, asks
 * IdeaViewModel to unsave it. newInstance puts the post and the item list into arguments and may
 * attach a listener. onCreate reads the post back and wires the item click to the view model. On a
 * result without errors, the sheet shows a snackbar and calls the listener with false.
 */
package com.zalvator.app.ui.idea.board

import android.os.Bundle
import com.zalvator.app.R
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.model.model.common.mapToDialog
import com.zalvator.model.model.idea.content.IdeaPostModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnSaveIdeaBoardBottomSheetDialogFragment : CustomBottomSheetDialog() {
    internal val viewModel by viewModel<IdeaViewModel>()
    /**
     * Held only in a field, not in arguments, so a sheet the system recreated has this null and
     * the invoke is skipped.
     */
    internal var unSavedIdeaListener: ((isSaved: Boolean) -> Unit)? = null
    internal var ideaPost: IdeaPostModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The post travels in arguments, so unlike the listener it comes back after recreation. A
        // missing entry leaves ideaPost unchanged.
        arguments?.getParcelable<IdeaPostModel?>(POST)?.let {
            ideaPost = it
        }
        setupListener(
            onItemSelectClick = { item ->
                viewModel.input.unSavedPost(item).observe(this) { board ->
                    // The snackbar and the listener call only run when there are no errors, but
                    // dismiss always runs.
                    if (board?.errors.isNullOrEmpty()) {
                        activity?.snackbarPositive(getString(R.string.idea_board_unsaved))
                        unSavedIdeaListener?.invoke(false)
                    }
                    dismiss()
                }
            },
        )
        super.onCreate(savedInstanceState)
    }

    fun setEventListener(onUnSavedIdea: (isSaved: Boolean) -> Unit) {
        unSavedIdeaListener = onUnSavedIdea
    }

    companion object {
        const val POST = "POST"
        fun newInstance(
            post: IdeaPostModel,
            onUnSavedIdea: ((isSaved: Boolean) -> Unit)? = null,
        ): CustomBottomSheetDialog = UnSaveIdeaBoardBottomSheetDialogFragment().apply {
            val args = Bundle()
            args.putParcelable(POST, post)
            args.putParcelableArrayList(
                "ITEM_MODEL",
                arrayListOf<CustomBottomSheetDialogModel>(post.mapToDialog()),
            )
            arguments = args
            onUnSavedIdea?.let {
                setEventListener(it)
            }
        }
    }
}
