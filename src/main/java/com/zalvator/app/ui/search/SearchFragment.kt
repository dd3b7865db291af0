package com.zalvator.app.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentSearchBinding
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.search.viewmodel.TrendingSearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment<FragmentSearchBinding>() {
    internal val trendingSearchViewModel: TrendingSearchViewModel by viewModel()

    internal val trendingHashtagAdapter by lazy {
        TrendingHashtagAdapter { tag ->
            val bundle = Bundle().apply { putString(Key.TAG, tag) }
            navigate(R.id.tagSearchFragment, bundle)
        }
    }

    internal val trendingProductAdapter by lazy {
        TrendingProductAdapter { tag ->
            val bundle = Bundle().apply {
                putString(Key.PRODUCT_ID, tag.productId)
                // A null product name is stored as an empty string, so the bundle always holds a
                // string under this key.
                putString(Key.PRODUCT_NAME, tag.productName ?: "")
                putString(Key.PRODUCT_THUMBNAIL_URL, tag.productThumbnailUrl)
            }
            navigate(R.id.productDetailFragment, bundle)
        }
    }

    /**
     * Hashtags are listed before products in the one RecyclerView because the adapters are
     * concatenated in that order.
     */
    private val concatAdapter by lazy {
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
        // Triggers the fetch before the observers are attached; the observers still receive the
        // latest LiveData value once they attach.
        trendingSearchViewModel.input.run { fetchTrendingSearch() }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        trendingSearchViewModel.trendingHashtag.observe(viewLifecycleOwner) { trendingHashtag ->
            trendingHashtagAdapter.submitList(trendingHashtag)
        }
        trendingSearchViewModel.trendingProduct.observe(viewLifecycleOwner) { trendingProducts ->
            trendingProductAdapter.submitList(trendingProducts)
        }
    }

    override fun initView() {
        super.initView()
        baseActivity?.setupToolbar(
            rootView = binding.root,
            isShowSearchBox = true,
            isShowCart = true,
            onSearchClick = {},
            onCartClick = {}
        )

        with(binding) {
            // Removes the end icon from the search box.
            includeSearchBox.layoutEtSearch.endIconDrawable = null
            // Tapping the search area opens the autocomplete screen instead of accepting input
            // here.
            layoutSearch.setOnClickListener {
                navigate(SearchFragmentDirections.actionSearchFragmentToAutoCompleteSearchFragment())
            }
            rvTrending.adapter = concatAdapter
        }
    }
}
