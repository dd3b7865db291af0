package com.zalvator.app.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.zalvator.app.StartHost
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.search.result.detail.SearchResultHashtagFragment
import com.zalvator.app.ui.search.result.detail.SearchResultSellerFragment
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
 * Search from the Home tab's search bar: suggestions while typing, the result tabs (products, sellers,
 * hashtags) filled from the stand-in, and the keyword kept in the search history.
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
    fun homeSearchBarSuggestsWhileTypingAndFillsTheResultTabs() {
        val main = host.startMain()
        main.findViewById<View>(com.zalvator.model.R.id.layout_search_bar).performClick()
        val detail = host.next(main, SearchDetailActivity::class.java)

        val field = detail.binding.includeSearchBox.etSearch
        field.setText("living")
        assertTrue("suggestions for what was typed", host.until { detail.categoryProductAdapter.itemCount > 0 })
        val suggested = detail.searchDetailViewModel.searchDetail.value!!
        assertTrue(suggested.categoryProduct!!.any { it.content == "Linen sofa 3 seats" })
        assertEquals(listOf("Timber House", "Kitchen & Light"), suggested.seller!!.map { it.sellerName })
        assertTrue("hashtags for what was typed", host.until { detail.searchDetailViewModel.searchDetail.value?.hashtag?.map { it.text } == listOf("smallliving") })

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = host.next(detail, SearchResultActivity::class.java)
        val products = host.until { result.products()?.productListingAdapter?.itemCount == 5 }
        assertTrue("the five living-room products in the products tab, not ${result.products()?.productListingAdapter?.itemCount}", products)
        assertEquals(3, result.binding.layoutTab.tabCount)
        // The sellers and hashtags tabs show the profiles and hashtags that the stand-in serves by id.
        val sellers = result.viewPagerAdapter.getFragment(1) as SearchResultSellerFragment
        assertTrue("sellers tab", host.until { sellers.adapter.currentList.map { it.sellerName } == listOf("Timber House", "Kitchen & Light") })
        val hashtags = result.viewPagerAdapter.getFragment(2) as SearchResultHashtagFragment
        assertTrue("hashtags tab", host.until { hashtags.adapter.currentList.map { it.text } == listOf("smallliving") })

        val history = GlobalContext.get().get<SearchHistoryDao>()
        assertEquals(listOf("living"), runBlocking { history.getItems() })
    }

    private fun SearchResultActivity.products() = viewPagerAdapter.getFragment(0) as? ProductListingFragment
}
