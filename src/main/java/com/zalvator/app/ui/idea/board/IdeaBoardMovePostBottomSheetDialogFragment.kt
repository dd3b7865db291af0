/*
 * A bottom sheet that lets the user pick an idea board and move a post into it. The post id comes
 * in through the fragment arguments and is read in onCreate. On every resume the board list is
 * fetched again and handed to the adapter, whose current selection decides whether the confirm
 * button is enabled. Confirming sends the selected board and the post id to the idea view model.
 * Its result shows a snackbar, closes the sheet and calls the saved callback. The two callbacks
 * live in plain fields that newInstance sets.
 */
package com.zalvator.app.ui.idea.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetIdeaBoardMovePostBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.adapter.IdeaBoardAdapter
import com.zalvator.app.ui.idea.board.viewmodel.IdeaBoardViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdeaBoardMovePostBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetIdeaBoardMovePostBinding>() {

    companion object {
        const val POST_ID = "POST_ID"

        fun newInstance(
            postId: String?,
            onSavedIdea: () -> Unit,
            toAddIdeaBoard: () -> Unit
        ): IdeaBoardMovePostBottomSheetDialogFragment = IdeaBoardMovePostBottomSheetDialogFragment().apply {
            setIdeaBoardEventListener(onSavedIdea, toAddIdeaBoard)

            val bundle = Bundle()
            bundle.putString(POST_ID, postId)
            // The id is stored even when null, and onCreate reads it back from this bundle.
            arguments = bundle

        }
    }

    private val ideaBoardViewModel by viewModel<IdeaBoardViewModel>()
    internal val ideaViewModel by viewModel<IdeaViewModel>()

    internal var postId: String? = null

    /**
     * The adapter calls switchAction on each selection change and exposes the chosen board as
     * ideaBoard, which the confirm logic reads.
     */
    val adapter = IdeaBoardAdapter(this::switchAction)

    internal var onSavedIdeaListener: (() -> Unit)? = null
    private var toAddIdeaBoardListener: (() -> Unit)? = null


    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = FragmentBottomSheetIdeaBoardMovePostBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        setHeightState(SIZE.WRAP_CONTENT)
        arguments?.run {
            // A missing or null argument leaves postId null, so confirming later sends nothing.
            getString(POST_ID)?.let { postId = it }
        }
        super.onCreate(savedInstanceState)
    }

    override fun initObserver() {

        ideaBoardViewModel.getIdeaBoard.observe(this) {
            // A null list is shown as an empty one.
            adapter.setItems(it ?: listOf())
        }

        ideaViewModel.error.observe(this) {
            activity?.snackbarNegative(it.message.toDefaultValue())
        }

        // Success and failure both close the sheet and call onSavedIdeaListener, so the caller is
        // told about every finished attempt.
        ideaViewModel.moveToIdeaBoard.observe(this) {
            if (it) {
                activity?.snackbarPositive(getString(R.string.idea_board_move_post_success))
            } else {
                activity?.snackbarNegative(getString(R.string.idea_board_move_post_error))
            }
            dismiss()
            onSavedIdeaListener?.invoke()
        }

    }

    override fun initView() {
        binding.rvIdea.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimension(com.zalvator.app.R.dimen.space_1_5).toInt(),
                verticalOffset = false, horizontalOffset = true
            )
        )

        binding.rvIdea.adapter = adapter
        binding.btnConfirm.setOnDelayClickable { onMovePost() }


        // The sheet closes before the add-board callback runs.
        binding.cvAdd.setOnDelayClickable {
            dismiss()
            toAddIdeaBoardListener?.invoke()
        }

        // The button starts disabled unless the adapter already holds a selected board.
        binding.btnConfirm.isEnabled = adapter.ideaBoard != null
    }

    override fun onResume() {
        super.onResume()
        // Fetching here reloads the boards each time the sheet resumes, not only on the first
        // display.
        ideaBoardViewModel.input.fetchIdeaBoard()
    }

    private fun onMovePost() {
        // A null post id also sends nothing.
        postId?.let {
            // Without a selected board nothing is sent.
            adapter.ideaBoard?.let { board -> ideaViewModel.input.moveIdea(board, it) }
        }
    }

    fun setIdeaBoardEventListener(onSavedIdea: () -> Unit, toAddIdeaBoard: () -> Unit) {
        onSavedIdeaListener = onSavedIdea
        toAddIdeaBoardListener = toAddIdeaBoard
    }

    private fun switchAction(position: Int) {
        // Each selection change keeps the button state in step with the selected board.
        binding.btnConfirm.isEnabled = adapter.ideaBoard != null
    }

}
