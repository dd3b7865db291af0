/*
 * Shows seller search results in a list fed by searchResultSeller from the activity-scoped
 * SearchResultViewModel, and shows an empty-state layout instead when that list is null or empty.
 * Tapping a seller saves it to search history with the current keyword, sets the analytics entry
 * point, then opens the seller screen.
 */
package com.zalvator.app.ui.search.result.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.zalvator.app.databinding.FragmentSearchResultSellerBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.search.result.detail.adapter.SearchResultSellerAdapter
import com.zalvator.app.ui.search.result.viewmodel.SearchResultViewModel
import com.zalvator.app.ui.search.viewmodel.SearchViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import org.koin.androidx.viewmodel.ext.android.activityViewModel

@StabilityInferred(parameters = 0)
class SearchResultSellerFragment : BaseFragment<FragmentSearchResultSellerBinding>() {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * that request it.
     */
    internal val resultViewModel: SearchResultViewModel by activityViewModel()

    internal val searchViewModel: SearchViewModel by activityViewModel()

    val adapter: SearchResultSellerAdapter by lazy {
        SearchResultSellerAdapter { seller ->
            searchViewModel.input.insertSearchHistory(seller, resultViewModel.input.keyword)
            AnalyticsEventHelper.eventEntryPoint = "Search"
            appRoutable.toSeller(requireActivity(), seller.id)
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(resultViewModel, searchViewModel)

    override fun handleVisualOverlaps() {
        binding.rvSellers.handleVisualOverlaps(false, 80)
    }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and binding is
        // never touched afterwards.
        resultViewModel.searchResultSeller.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // No seller shows the empty result.
            binding.layoutEmptyResult.isVisible = it.isNullOrEmpty()
        }
    }

    override fun initView() {
        super.initView()
        binding.rvSellers.adapter = adapter
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentSearchResultSellerBinding = FragmentSearchResultSellerBinding.inflate(inflater)

}
