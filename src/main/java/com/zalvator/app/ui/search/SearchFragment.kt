/*
 * Shows trending hashtags and trending products in one list, below a toolbar search box that opens
 * the search detail screen. initObserver asks the trending view model to fetch its data and sends
 * each observed list to its adapter. initView attaches both adapters through a ConcatAdapter.
 * Tapping a trending product opens a product listing: by category when its text matches a known
 * category name, and by search term otherwise.
 */
package com.zalvator.app.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import app.callbacks3.CallbackDispatcher
import com.zalvator.app.databinding.FragmentSearchBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.search.adapter.TrendingSearchAdapter
import com.zalvator.app.ui.search.viewmodel.TrendingSearchViewModel
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.search.TrendingSearchModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment<FragmentSearchBinding>() {
    internal val trendingSearchViewModel: TrendingSearchViewModel by viewModel()

    internal val trendingHashtagAdapter by lazy {
        // The dispatcher built from this fragment is cast to the adapter's click-callback type, so
        // it must be usable as a one-argument function at runtime.
        TrendingSearchAdapter(CallbackDispatcher(this, 2) as (TrendingSearchModel) -> Unit)
    }

    internal val trendingProductAdapter by lazy {
        TrendingSearchAdapter { entry ->
            val categories = trendingSearchViewModel.categories.value
            // Until the category list has loaded and is no longer null, taps on trending products
            // do nothing.
            if (categories != null) {
                // A category named exactly like the trending text opens its listing; otherwise the
                // text is searched.
                val matchedCategory = categories.firstOrNull { category -> category.name == entry.text }
                // The entry point is written to the shared helper before either route is taken.
                AnalyticsEventHelper.searchEventEntryPoint = "Trending Search"
                if (matchedCategory != null) {
                    appRoutable.toProductListing(requireActivity(), matchedCategory.id, matchedCategory.name, analyticEvent = AnalyticsEventModel("PL"))
                } else {
                    appRoutable.toProductListing(requireActivity(), searchTerm = entry.text, analyticEvent = AnalyticsEventModel("PL"))
                }
            }
        }
    }

    private val concatAdapter by lazy {
        // Hashtag items come first, then product items, in a single RecyclerView.
        ConcatAdapter(trendingHashtagAdapter, trendingProductAdapter)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSearchBinding.inflate(inflater, container, false)

    override fun getViewModels(): List<BaseViewModel> {
        return listOf(trendingSearchViewModel)
    }

    override fun initObserver() {
        super.initObserver()
        // The fetch runs on every initObserver call, and observers bound to viewLifecycleOwner
        // stop when the view is destroyed.
        trendingSearchViewModel.input.run { fetchTrendingSearch() }
        trendingSearchViewModel.trendingHashtag.observe(viewLifecycleOwner) { trendingHashtag ->
            trendingHashtagAdapter.setItem(trendingHashtag)
        }
        trendingSearchViewModel.trendingProduct.observe(viewLifecycleOwner) { trendingProducts ->
            trendingProductAdapter.setItem(trendingProducts)
        }
    }

    override fun initView() {
        super.initView()
        getBaseActivity()?.setupToolbar(
            root = binding.root,
            searchBox = true,
            cartButton = true,
            toSearchListener = {},
            toCartListener = {}
        )

        with(binding) {
            includeSearchBox.layoutEtSearch.endIconDrawable = null
            layoutSearch.setOnClickListener {
                appRoutable.toSearchDetail(requireActivity())
            }
            rvTrending.adapter = concatAdapter
        }
    }
}
