/*
 * Shows hashtag search results in a list, using two view models shared across the host activity.
 * Tapping a hashtag saves it to search history with the current keyword, then opens that hashtag's
 * detail screen.
 */
package com.zalvator.app.ui.search.result.detail

import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.domain.util.AnalyticsEventHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalvator.app.databinding.FragmentSearchResultHashtagBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.search.result.detail.adapter.SearchResultHashtagAdapter
import com.zalvator.app.ui.search.result.viewmodel.SearchResultViewModel
import com.zalvator.app.ui.search.viewmodel.SearchViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SearchResultHashtagFragment : BaseFragment<FragmentSearchResultHashtagBinding>(){

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * keyword and results.
     */
    internal val resultViewModel : SearchResultViewModel by activityViewModel()
    internal val searchViewModel : SearchViewModel by activityViewModel()
    val adapter by lazy {
        // The click saves the history entry first, then sets the analytics entry point, then
        // navigates with the hashtag id.
        SearchResultHashtagAdapter { hashtag ->
            searchViewModel.input.insertSearchHistory(hashtag, resultViewModel.input.keyword)
            AnalyticsEventHelper.eventEntryPoint = "Search"
            appRoutable.toIdeaHashtagDetail(requireActivity(), hashtag.id)
        }
    }

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            resultViewModel,
            searchViewModel
        )
    }

    override fun handleVisualOverlaps() {
        binding.rvHashtags.handleVisualOverlaps(false, 80)
    }

    override fun initObserver() {
        super.initObserver()
        // Tied to the view lifecycle, so results stop reaching the binding once the view is
        // destroyed.
        resultViewModel.searchResultHashtag.observe(viewLifecycleOwner, ::bindHashtag)
    }

    override fun initView() {
        super.initView()
        // The lazy adapter belongs to the fragment, so a recreated view reattaches the same
        // instance.
        binding.rvHashtags.adapter = adapter
    }

    private fun bindHashtag(response: List<SearchHashtagModel>){
        // An empty list clears the rows.
        adapter.submitList(response)
        // No hashtag shows the empty result.
        binding.layoutEmptyResult.isVisible = response.isEmpty()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchResultHashtagBinding {
        // Inflated without the parent container.
        return FragmentSearchResultHashtagBinding.inflate(inflater)
    }
}
