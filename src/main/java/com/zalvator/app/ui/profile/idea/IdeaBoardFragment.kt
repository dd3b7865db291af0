/*
 * Shows the signed-in user's idea boards in one RecyclerView made of four adapters chained by a
 * ConcatAdapter, and shows a login-required state instead for guests. The guest flag from the
 * shared MainPageViewModel decides which adapters are visible and whether boards are fetched.
 * IdeaBoardViewModel's loading, list and error streams drive a shimmer skeleton, the board adapter
 * and the header count. Boards are fetched again on resume, after a new board sheet reports back,
 * and after a detail screen returns RESULT_OK.
 */
package com.zalvator.app.ui.profile.idea

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ConcatAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentIdeaBoardBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter
import com.zalvator.app.ui.idea.board.NewIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.board.viewmodel.IdeaBoardViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardAdapter
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardHeaderAdapter
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.idea.board.IdeaBoardModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class IdeaBoardFragment : BaseFragment<FragmentIdeaBoardBinding>() {   

    /**
     * Scoped to this fragment, so the board list and loading state belong to this screen alone.
     */
    val ideaBoardViewModel: IdeaBoardViewModel by viewModel()

    /**
     * Shared with the host activity through Koin, so the guest flag seen here is the same one
     * other screens of that activity see.
     */
    val mainPageViewModel: MainPageViewModel by sharedViewModel()

    /**
     * The header starts hidden until the guest state is known; its button opens the new board
     * sheet.
     */
    val headerAdapter by lazy {
        ProfileIdeaBoardHeaderAdapter(::openNewIdeaBoard).apply { isShow = false }
    }

    /**
     * The login-required state; it starts hidden, so it only appears once shown explicitly.
     */
    val emptyStateAdapter by lazy {
        EmptyStateAdapter(
            EmptyStateUiModel(
                imageResource = R.drawable.ic_empty_idea,
                title = R.string.authen_require_idea_board_title,
                description = R.string.authen_require_idea_board_sub_title,
            ),
        ).apply { isShow = false }
    }

    val emptySpaceAdapter by lazy {
        // The spacer height comes from a dimension resource, cut to whole pixels by toInt(); it
        // needs a context, so this lazy must first be read after the fragment is attached.
        EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1_5).toInt())
    }

    val ideaBoardAdapter by lazy { ProfileIdeaBoardAdapter(::openIdeaBoard) }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the result API requires. Only RESULT_OK triggers a refetch; a cancelled detail
     * screen leaves the list as it is.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) ideaBoardViewModel.input.fetchIdeaBoard()
        }

    /**
     * Adapter order sets the on-screen order: spacer, header, boards, then the empty state last.
     */
    val concatAdapter by lazy {
        ConcatAdapter(emptySpaceAdapter, headerAdapter, ideaBoardAdapter, emptyStateAdapter)
    }

    /**
     * Stays null until loading first turns true; each later true binds a new skeleton and replaces
     * this reference.
     */
    var skeletonScreen: RecyclerViewSkeletonScreen? = null

    companion object {
        /**
         * Written to the header when the board request fails.
         */
        const val EMPTY_LIST_COUNT = 0

        fun newInstance() = IdeaBoardFragment()
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(ideaBoardViewModel)

    private fun openNewIdeaBoard() {
        // The sheet's callback refetches after a board is saved there; the tag passed to show must
        // match the one initView looks up.
        NewIdeaBoardBottomSheetDialogFragment.newInstance("Profile Tab") {
            ideaBoardViewModel.input.fetchIdeaBoard()
        }.show(parentFragmentManager, "IdeaBoardBottomSheetDialogFragment")
    }

    private fun openIdeaBoard(data: IdeaBoardModel) {
        // A board without an id is ignored entirely: no viewed event, no app bar change and no
        // navigation.
        data.id?.let { id ->
            ideaBoardViewModel.input.eventIdeaBoardViewed(data.name, data.getItemCount())
            (parentFragment as? ProfileFragment)?.showAppBar()
            // Passing activityLauncher sends the detail screen's result back to the callback
            // above.
            appRoutable.toIdeaBoardDetail(requireActivity(), id, activityLauncher)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The empty state and the header or spacer are always opposite: a guest sees the empty
        // state and no boards.
        mainPageViewModel.guestMode.observe(viewLifecycleOwner) { isGuest ->
            emptyStateAdapter.isShow = isGuest
            emptySpaceAdapter.show(!isGuest)
            headerAdapter.isShow = !isGuest
            if (isGuest) ideaBoardAdapter.items = listOf()
            // Fetches only for a signed-in user, reading the view model's current guest flag
            // rather than the observed value.
            if (!mainPageViewModel.input.isGuestMode) {
                ideaBoardViewModel.input.fetchIdeaBoard()
            }
        }

        with(ideaBoardViewModel) {
            isLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    // While loading, the skeleton wraps concatAdapter with placeholder rows;
                    // hide() in the else branch puts the real adapter back.
                    skeletonScreen = Skeleton.bind(binding.rvIdea).adapter(concatAdapter)
                        .color(R.color.skeleton_shimmer)
                        .load(R.layout.item_profile_idea_board_skeleton).show()
                } else {
                    skeletonScreen?.hide()
                }
            }

            getIdeaBoard.observe(viewLifecycleOwner) { list ->
                ideaBoardAdapter.items = list
                // The header count is the number of boards received, so a list of three boards
                // shows 3.
                headerAdapter.productCount = list.size
            }

            // Clears the board list and resets the header count together.
            onError.observe(viewLifecycleOwner) {
                ideaBoardAdapter.items = emptyList()
                headerAdapter.productCount = EMPTY_LIST_COUNT
            }
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            rvIdea.adapter = concatAdapter
        }
        // A new board sheet that the system recreated has lost its listener; it gets the one
        // openNewIdeaBoard gives, so a board saved there shows in the list.
        (parentFragmentManager.findFragmentByTag("IdeaBoardBottomSheetDialogFragment")
            as? NewIdeaBoardBottomSheetDialogFragment)?.setIdeaBoardEventListener {
            ideaBoardViewModel.input.fetchIdeaBoard()
        }
    }

    /**
     * Inflated with attachToParent false because the fragment manager adds the view to its
     * container itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentIdeaBoardBinding = FragmentIdeaBoardBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()

        // Refreshes each time the screen comes back to the foreground, but only for a signed-in
        // user.
        if(!mainPageViewModel.input.isGuestMode)
            ideaBoardViewModel.input.fetchIdeaBoard()
    }

}
