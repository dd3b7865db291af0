package com.zalvator.app.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.zalvator.app.StartHost
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.data.data.local.searchhistory.SearchHistoryDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Search from the Home tab's search bar: suggestions while typing, the result tabs filled from the
 * stand-in, and the keyword kept in the search history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again, so the one this test started is stopped. */
    @After
    fun stopStartedKoin() = stopKoin()

    @Test
    fun homeSearchBarSuggestsWhileTypingAndOpensTheResultsWithTheMatchingProducts() {
        val main = host.startMain()
        main.findViewById<View>(com.zalvator.model.R.id.layout_search_bar).performClick()
        val detail = host.next(main, SearchDetailActivity::class.java)

        val field = detail.binding.includeSearchBox.etSearch
        field.setText("oak")
        assertTrue("suggestions for what was typed", host.until { detail.categoryProductAdapter.itemCount > 0 })
        assertTrue(detail.searchDetailViewModel.searchDetail.value!!.categoryProduct!!.any { it.content == "Oak dining table" })
        assertEquals(listOf("Oak and Grain"), detail.searchDetailViewModel.searchDetail.value!!.seller!!.map { it.sellerName })

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = host.next(detail, SearchResultActivity::class.java)
        val products = host.until { result.products()?.productListingAdapter?.itemCount == 5 }
        assertTrue("the five oak products in the products tab, not ${result.products()?.productListingAdapter?.itemCount}", products)
        assertEquals(3, result.binding.layoutTab.tabCount)

        val history = GlobalContext.get().get<SearchHistoryDao>()
        assertEquals(listOf("oak"), runBlocking { history.getItems() })
    }

    private fun SearchResultActivity.products() = viewPagerAdapter.getFragment(0) as? ProductListingFragment
}
