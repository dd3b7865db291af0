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
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentIdeaBoardBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.board.viewmodel.IdeaBoardViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.adapter.ProfileIdeaBoardAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class IdeaBoardFragment : BaseFragment<FragmentIdeaBoardBinding>() {   

    private val ideaBoardViewModel: IdeaBoardViewModel by viewModel()

    private val mainPageViewModel: MainPageViewModel by sharedViewModel()

    private val headerAdapter by lazy {
        TemplateHolder().apply {
            layout = R.layout.layout_idea_board_header
        }
    }

    private val emptyStateAdapter by lazy {
        EmptyViewHolder(binding.root).apply {
            // The empty-state view is supplied only while the total count equals EMPTY_LIST_COUNT
            // (0). Any other count yields null.
            relatedView = { if (item.totalCount == EMPTY_LIST_COUNT) emptyStateView else null }
        }
    }

    private val loadMoreAdapter by lazy {
        LoadMoreAdapter()
    }

    private val ideaAdapter = ProfileIdeaBoardAdapter { event() }

    /**
     * Registering in a property initializer runs during construction, because the Activity Result
     * API requires registration before the fragment reaches STARTED. The list is reloaded only
     * when the launched screen returns RESULT_OK.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) ideaBoardViewModel.input.fetchIdeaBoard()
        }

    private val concatAdapter by lazy {
        // Adapter order sets the on-screen order: header, ideas, the load-more footer, then the
        // empty state last.
        ConcatAdapter(headerAdapter, ideaAdapter, loadMoreAdapter, emptyStateAdapter)
    }

    private val emptyStateView by lazy {
        // Inflated without a parent, and only on first use.
        LayoutInflater.from(requireContext()).inflate(R.layout.view_empty_state, null).apply {

            findViewById<AssetButton>(R.id.btnPostIdea).setDebounceClick {
                input.setCurrentScreen(CurrentScreen.SAVE_LIST)
            }
        }
    }

    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    companion object {
        const val EMPTY_LIST_COUNT = 0

        fun newInstance() = IdeaBoardFragment()
    }

    override val viewModels: List<BaseViewModel>
        get() = listOf(ideaBoardViewModel)

    override fun initObserver() {
        super.initObserver()
        with(mainPageViewModel){
            isGuestMode.observe(viewLifecycleOwner) { isGuest ->
                loadMoreAdapter.isGuest = isGuest
                // Guest mode is pushed to both footer adapters so they stay consistent with each
                // other.
                emptyStateAdapter.updateItem { copy(isGuest = isGuest) }
            }
        }

        with(ideaBoardViewModel) {
            isLoading.observe(viewLifecycleOwner) { isLoading ->
                showLoading(isLoading)
            }

            getIdeaBoard.observe(viewLifecycleOwner) { ideaBoardTemplate->
                ideaAdapter.updateData(ideaBoardTemplate.list)
                // The item is passed back unchanged after the idea data is replaced.
                loadMoreAdapter.updateItem { this }
            }

            onError.observe(viewLifecycleOwner){ target ->
                target.message?.apply {
                    showSnackbar(this)
                    // The token error code also forces a logout after the message is shown.
                    target.code?.apply { if(this == Constants.ERROR_TOKEN) logout() }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            rvIdea.adapter = concatAdapter
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentIdeaBoardBinding = FragmentIdeaBoardBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()

        // Guests never trigger a fetch. Signed-in users refetch on every resume, so the list also
        // refreshes when returning from other screens.
        if(!mainPageViewModel.input.isGuestMode())
            ideaBoardViewModel.input.fetchIdeaBoard()
    }

}
