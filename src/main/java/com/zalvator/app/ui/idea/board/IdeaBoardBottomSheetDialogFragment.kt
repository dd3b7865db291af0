package com.zalvator.app.ui.idea.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetIdeaBoardBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.adapter.IdeaBoardAdapter
import com.zalvator.app.ui.idea.board.viewmodel.IdeaBoardViewModel
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.idea.board.IdeaBoardModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdeaBoardBottomSheetDialogFragment: BaseBottomSheetDialogFragment<FragmentBottomSheetIdeaBoardBinding>() {
    companion object {
        const val POST_ID = "POST_ID"


        fun newInstance(postId: String?, onSavedIdea: () -> Unit, toAddIdeaBoard: () -> Unit): IdeaBoardBottomSheetDialogFragment {
            val fragment = IdeaBoardBottomSheetDialogFragment()

            fragment.setIdeaBoardEventListener(onSavedIdea, toAddIdeaBoard)

            val args = Bundle()
            args.putString(POST_ID, postId)
            fragment.arguments = args
            return fragment
        }
    }




    // ViewModel properties
    internal val viewModel: IdeaBoardViewModel by viewModel()




    // Define properties to hold the post ID and event listeners
    var postId: String? = null
    var onSavedIdeaListener: () -> Unit = {}
    var toAddIdeaBoardListener: () -> Unit = {}

    /**
     * Built at construction, so the same adapter and its current selection survive view recreation
     * while the fragment instance lives.
     */
    internal val ideaBoardAdapter = IdeaBoardAdapter(::onSelectedIdea)

    private fun onSelectedIdea(position: Int)  {
        with(binding) {
            btnConfirm.isEnabled = ideaBoardAdapter.ideaBoard != null
        }

    }


     /**
      * The lambda fields are set only through newInstance; a fragment recreated by the system
      * without it keeps the no-op defaults.
      */
     private fun onAddIdeaBoard() = toAddIdeaBoardListener.invoke()
     private fun onConfirm() {
         // The listener fires before the save is sent and even when no board is selected.
         onSavedIdeaListener.invoke()
         ideaBoardAdapter.ideaBoard?.let { board ->
             postId?.let { viewModel.input.addIdea(board, it) }
         }
     }


    // Override the binding function to return the view binding instance
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentBottomSheetIdeaBoardBinding =
        FragmentBottomSheetIdeaBoardBinding.inflate(inflater, container, false)

    // Override the onCreate function to set the height state and retrieve the post ID from the arguments
    override fun onCreate(savedInstanceState: Bundle?) {
       // Set before super.onCreate so the base class can read the height state during its own
       // setup.
       setHeightState(SIZE.WRAP_CONTENT)
        arguments?.let {
            // A missing or null POST_ID leaves postId null, which turns confirm into a no-op save.
            it.getString(POST_ID)?.let {  postId = it }
        }
        super.onCreate(savedInstanceState)
    }

    // Override the initView function to initialize the view
    override fun initView() {
        with(binding) {
            rvIdea.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.space_1_5).toInt(), false, true))
            rvIdea.adapter = ideaBoardAdapter
            btnConfirm.setOnDelayClickable { onConfirm() }
            cardAdd.setOnDelayClickable { onAddIdeaBoard() }
            // Keeps the button state in step with a selection that outlived an earlier view.
            btnConfirm.isEnabled = ideaBoardAdapter.ideaBoard != null

        }
    }

    // Override the onResume function to fetch the idea board
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from adding a board refetches the list.
        viewModel.input.fetchIdeaBoard()
    }
    // Override the initObserver function to observe the LiveData and LiveEvent objects in the ViewModel
    override fun initObserver() {
        viewModel.getIdeaBoard.observe(this, ::onFetchIdeaBoard)
        viewModel.onError.observe(this) { onError(it.message) }
        viewModel.addIdea.observe(this, ::onAddIdeaResult)

    }

    private fun onAddIdeaResult(isAdded: Boolean) {
        if(isAdded) dismiss()
    }

    // Function to handle errors
    private fun onError(messageError: String?) {
        // A null message is ignored, so the loading dialog stays up for it.
        if (messageError != null) {
            activity?.snackbarNegative(messageError)
            dismiss()
        }

    }

    // Function to handle the result of fetching the idea board
    private fun onFetchIdeaBoard(ideaBoards: List<IdeaBoardModel>?) {

        with(binding) {
            ideaBoards?.let(ideaBoardAdapter::setItems)
        }
    }

    // Function to set the event listeners for the idea board
    fun setIdeaBoardEventListener(onSavedIdea: () -> Unit, toAddIdeaBoard: () -> Unit) {
        onSavedIdeaListener = onSavedIdea
        toAddIdeaBoardListener = toAddIdeaBoard
    }
}
