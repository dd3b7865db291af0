package com.zalvator.app.ui.product.listing

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.allViews
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.onScreen
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.composeNodes as nodes
import com.zalvator.app.composeTexts as texts
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.category.RoomModel
import com.zalvator.routable.AppRoutable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Product listings: a category from the For You tab's shortcuts, narrowed by the filter sheet and
 * sorted against the stand-in's products.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListingJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again, so the one this test started is stopped. */
    @After
    fun stopStartedKoin() = stopKoin()

    @Test
    fun categoryShortcutListsTheCategorysProductsThatAFilterNarrowsAndASortOrders() {
        val main = host.startMain()
        // The shortcut grid's rows are bound by its own adapter, as the pager would lay them out.
        val grid = main.resources.getIdentifier("rv_category", "id", main.packageName)
        assertTrue("the For You tab's category shortcuts", host.until { main.findViewById<RecyclerView>(grid)?.shortcut("Kitchen") != null })
        main.findViewById<RecyclerView>(grid).shortcut("Kitchen")!!.clickable().performClick()
        val listing = host.next(main, ProductListingActivity::class.java)
        val fragment = listing.supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()

        val kitchen = listOf("Cast-iron pan 28 cm", "Oak cutting board", "Ceramic bowl set")
        assertTrue("the kitchen products, not ${fragment.titles()}", host.until { fragment.titles() == kitchen })

        // The filter sheet lists the stand-in's filters for this category; one shop is ticked.
        fragment.onFilterClicked()
        val sheet = host.until { fragment.sheet()?.sectionAdapter?.value?.itemCount == 2 }
        assertTrue("the room and shop filters", sheet)
        val filters = fragment.sheet()!!
        filters.binding!!.rvFilter.rows().firstNotNullOf { it.withText("Kitchen & Light") }.performClick()
        assertTrue("the count of what the filter leaves", host.until { filters.binding!!.btnShow.text.contains("2") })
        assertTrue("the shop ticked", host.until { filters.binding!!.rvFilter.rows().flatMap { allViews(it) }.filterIsInstance<CheckBox>().any { it.text == "Kitchen & Light" && it.isChecked } })
        assertNothingPiles(layOutOnScreen(filters.dialog!!.window!!.decorView))
        filters.binding!!.btnShow.performClick()
        val byShop = listOf("Cast-iron pan 28 cm", "Ceramic bowl set")
        assertTrue("the shop's kitchen products, not ${fragment.titles()}", host.until { fragment.titles() == byShop })

        // The bar's sort button opens the sort popup, whose option re-sorts the listing.
        sortBy(fragment.binding.rvFilter, "Price: low to high")
        val byPrice = listOf("Ceramic bowl set", "Cast-iron pan 28 cm")
        assertTrue("cheapest first, still filtered, not ${fragment.titles()}", host.until { fragment.titles() == byPrice })
        assertEquals(byPrice.size, fragment.productListingAdapter.itemCount)
    }

    /** A room's products, sorted from the sort button over them. */
    @Test
    fun aRoomsProductsSortFromItsSortButton() {
        val main = host.startMain()
        GlobalContext.get().get<AppRoutable>().toShopByRoom(main, RoomModel(id = "R2"))
        val room = host.next(main, RoomActivity::class.java)
        fun titles() = room.productListingAdapter.snapshot().items.map { it.second.title }
        assertTrue("the room's products, not ${titles()}", host.until { titles().size == 3 })
        sortBy(room.binding.rvProductListing, "Price: high to low")
        val byPrice = listOf("Cast-iron pan 28 cm", "Ceramic bowl set", "Oak cutting board")
        assertTrue("dearest first, not ${titles()}", host.until { titles() == byPrice })
    }

    /** A room's Filter opens the filter sheet over the room's products: its show button counts the room's three. */
    @Test
    fun aRoomsFilterSheetCountsTheRoomsProducts() {
        val main = host.startMain()
        GlobalContext.get().get<AppRoutable>().toShopByRoom(main, RoomModel(id = "R2"))
        val room = host.next(main, RoomActivity::class.java)
        var filter: View? = null
        assertTrue("the bar's Filter word", host.until { filter = room.binding.rvProductListing.withText("Filter"); room.productListingAdapter.itemCount == 3 && filter != null })
        filter!!.performClick()
        fun sheet() = room.supportFragmentManager.fragments.filterIsInstance<FilterSideSheetDialogFragment>().singleOrNull()
        val three = room.getString(R.string.label_show_results, "3")
        host.until { sheet()?.binding?.btnShow?.text?.toString() == three }
        assertEquals(three, sheet()?.binding?.btnShow?.text?.toString())
    }

    /**
     * Taps the sort button shown in [list], in the popup that it opens the option [label], then
     * Show: the popup closes and the bar reads [label].
     */
    private fun sortBy(list: RecyclerView, label: String) {
        var button: View? = null
        assertTrue("the sort button", host.until { button = list.findViewById(R.id.layout_sort_by); button != null })
        button!!.performClick()
        val popup = shadowOf(list.context.applicationContext as Application).latestPopupWindow
        assertTrue("the sort popup", popup?.isShowing == true)
        popup!!.contentView.findViewById<RecyclerView>(R.id.rv_filter).rows()
            .first { it.withText(label) != null }.findViewById<View>(R.id.layout_bg).performClick()
        host.idle()
        popup.contentView.findViewById<View>(R.id.btn_show).performClick()
        host.idle()
        assertFalse("the sort popup closed", popup.isShowing)
        assertEquals("the bar's sort", label, list.findViewById<TextView>(R.id.tv_sort_by).text.toString())
    }

    /** For You's lifestyle row opens its Compose listing, which lists the lifestyle's products. */
    @Test
    fun lifestyleListingShowsTheLifestylesProducts() {
        val main = host.startMain()
        GlobalContext.get().get<AppRoutable>().toProductListingLifestyle(main, LifestyleModel(id = 3, name = "Home cook"), null)
        val listing = host.next(main, ProductListingComposeActivity::class.java)
        val shown = host.until { texts(listing.window.decorView).containsAll(listOf("Cast-iron pan 28 cm", "Brass floor lamp")) }
        assertTrue("the lifestyle's products, not ${texts(listing.window.decorView)}", shown)
    }

    /** A seller's pick opens its Compose listing under the pick's whole title, an "&" in it too. */
    @Test
    fun sellersPickListingShowsThePicksWholeTitle() {
        val main = host.startMain()
        // As the seller page's pick carousel opens it (SellerProductListingNavigator).
        GlobalContext.get().get<AppRoutable>().toProductListingSellersPick(main, "Tables & chairs", "S10", null)
        val listing = host.next(main, ProductListingComposeActivity::class.java)
        val shown = host.until { "Tables & chairs" in texts(listing.window.decorView) }
        assertTrue("the pick's title, not ${texts(listing.window.decorView)}", shown)
    }

    /**
     * The Shop page's running flash sale (the stand-in's campaign of the "ongoing-flash-sale"
     * carousel): its countdown's "view all" opens the campaign listing, which lists the campaign's
     * products.
     */
    @Test
    fun flashSaleViewAllListsTheCampaignsProducts() {
        val main = host.startMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        home.binding.tabLayoutHome.getTabAt(1)!!.select()
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ShopFragment && it.isResumed } })
        val shop = home.childFragmentManager.fragments.first { it is ShopFragment }
        val viewAll = main.getString(R.string.common_view_all)
        var link: SemanticsNode? = null
        assertTrue("the flash sale's view all", host.until {
            link = nodes(shop.requireView()).firstOrNull { SemanticsActions.OnClick in it.config && viewAll in texts(it) }
            // The section sits below the category rows: the page scrolls on to it.
            link != null || shop.requireView().findViewById<RecyclerView>(R.id.rv_shop).scrollBy(0, 150).let { false }
        })
        link!!.config[SemanticsActions.OnClick].action!!.invoke()

        val listing = host.next(main, ProductListingCampaignActivity::class.java)
        val campaign = listOf("Kitchen flash sale", "Cast-iron pan 28 cm", "Ceramic bowl set", "Bedside table lamp")
        val shown = host.until { texts(listing.window.decorView).containsAll(campaign) }
        assertTrue("the campaign's products, not ${texts(listing.window.decorView)}", shown)
        assertTrue("only the campaign's products", "Oak dining table" !in texts(listing.window.decorView))
    }

    /**
     * A long press on a product of the search results opens that product's feedback menu (search
     * results allow feedback); a long press on another product moves the one open menu there, and
     * a tap closes it before opening the product.
     */
    @Test
    fun longPressOnASearchedProductOpensItsFeedbackMenu() {
        val main = host.startMain()
        main.findViewById<View>(com.zalvator.model.R.id.layout_search_bar).performClick()
        val detail = host.next(main, SearchDetailActivity::class.java)
        detail.binding.includeSearchBox.etSearch.setText("living")
        detail.binding.includeSearchBox.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = host.next(detail, SearchResultActivity::class.java)
        assertTrue("the searched products", host.until { result.products()?.productListingAdapter?.itemCount?.let { it > 1 } == true })
        val adapter = result.products()!!.productListingAdapter
        val list = result.products()!!.binding.rvProductList
        val (first, second) = (0..1).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }

        assertTrue(first.itemView.performLongClick())
        assertTrue("the first product's feedback menu", first.binding.layoutFeedbackList.isVisible)
        assertTrue(second.itemView.performLongClick())
        assertFalse("the first menu closed", first.binding.layoutFeedbackList.isVisible)
        assertTrue("the second product's feedback menu", second.binding.layoutFeedbackList.isVisible)
        assertSame(second, adapter.feedbackMenuViewHolder)

        // The click that ends the long press is swallowed; the next tap closes the menu and opens the product.
        result.started()
        second.itemView.performClick()
        assertTrue("the menu stays after the long press's own click", second.binding.layoutFeedbackList.isVisible)
        assertNull(result.started())
        second.itemView.performClick()
        assertFalse("a tap closes the menu", second.binding.layoutFeedbackList.isVisible)
        assertEquals(ProductDetailActivity::class.java.name, result.started()?.component?.className)
    }

    /** A search that finds nothing lists no product, and the impressions over its rows count none. */
    @Test
    fun aSearchThatFindsNothingCountsNoImpressions() {
        val main = host.startMain()
        main.findViewById<View>(com.zalvator.model.R.id.layout_search_bar).performClick()
        val detail = host.next(main, SearchDetailActivity::class.java)
        detail.binding.includeSearchBox.etSearch.setText("zzqx")
        detail.binding.includeSearchBox.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = host.next(detail, SearchResultActivity::class.java)
        assertTrue("the results page", host.until { result.products() != null })
        val adapter = result.products()!!.productListingAdapter
        assertEquals(0, adapter.itemCount)
        assertTrue(adapter.getProductByRange(0..3).isEmpty() && adapter.getProductIdByRange(0..3).isEmpty() && adapter.getBeaconByRange(0..3).isEmpty())
    }

    private fun SearchResultActivity.products() = viewPagerAdapter.getFragment(0) as? ProductListingFragment

    /** The screen this activity started last, leaving out the system's permission requests. */
    private fun SearchResultActivity.started() =
        generateSequence { shadowOf(this).nextStartedActivity }.lastOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** The texts of [node] and the nodes under it. */
    private fun texts(node: SemanticsNode): List<String> =
        all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } }

    private fun ProductListingFragment.sheet() = childFragmentManager
        .findFragmentByTag(FilterSideSheetDialogFragment::class.java.name) as? FilterSideSheetDialogFragment

    /** Every row that the list's adapter (and the lists in its rows) binds, as the list would lay them out. */
    private fun RecyclerView.rows(): List<View> {
        val adapter = adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            listOf(holder.itemView) + holder.itemView.lists().flatMap { it.rows() }
        }
    }

    private fun View.lists(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).lists() }
        else -> emptyList()
    }

    private fun ProductListingFragment.titles() = productListingAdapter.snapshot().items.map { it.item.title }

    private fun RecyclerView.shortcut(name: String): View? {
        val adapter = adapter ?: return null
        return (0 until adapter.itemCount).firstNotNullOfOrNull { position ->
            val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.withText(name)
        }
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun View.clickable(): View = if (hasOnClickListeners()) this else (parent as View).clickable()

    /** Whether [text] draws on its laid-out window: its place there holds dark pixels (its letters), not only what covers it. */
    private fun drawsText(text: TextView): Boolean {
        val window = text.rootView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        window.draw(Canvas(bitmap))
        val place = onScreen(text)
        return (place.left until place.right).any { x ->
            (place.top until place.bottom).any { y -> bitmap.getPixel(x, y).let { Color.red(it) + Color.green(it) + Color.blue(it) < 3 * 128 } }
        }
    }

    /**
     * Reset in the filter sheet clears the ticked shop: the show button counts all of the
     * category's products again.
     */
    @Test
    fun resetInTheFilterSheetCountsTheWholeCategoryAgain() {
        val main = host.startMain()
        val grid = main.resources.getIdentifier("rv_category", "id", main.packageName)
        assertTrue("the For You tab's category shortcuts", host.until { main.findViewById<RecyclerView>(grid)?.shortcut("Kitchen") != null })
        main.findViewById<RecyclerView>(grid).shortcut("Kitchen")!!.clickable().performClick()
        val listing = host.next(main, ProductListingActivity::class.java)
        val fragment = listing.supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
        assertTrue("the kitchen products", host.until { fragment.titles().size == 3 })

        fragment.onFilterClicked()
        assertTrue("the room and shop filters", host.until { fragment.sheet()?.sectionAdapter?.value?.itemCount == 2 })
        val filters = fragment.sheet()!!
        filters.binding!!.rvFilter.rows().firstNotNullOf { it.withText("Kitchen & Light") }.performClick()
        assertTrue("the count of what the filter leaves", host.until { filters.binding!!.btnShow.text.contains("2") })
        filters.binding!!.btnReset.performClick()
        assertTrue("the whole category's count, not ${filters.binding!!.btnShow.text}", host.until { filters.binding!!.btnShow.text.contains("3") })
    }

    /** The listing's bar reads "Filter"; a tap on the word opens the filter sheet. */
    @Test
    fun theListingBarsFilterWordOpensTheFilterSheet() {
        val main = host.startMain()
        val grid = main.resources.getIdentifier("rv_category", "id", main.packageName)
        assertTrue("the For You tab's category shortcuts", host.until { main.findViewById<RecyclerView>(grid)?.shortcut("Kitchen") != null })
        main.findViewById<RecyclerView>(grid).shortcut("Kitchen")!!.clickable().performClick()
        val listing = host.next(main, ProductListingActivity::class.java)
        val fragment = listing.supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
        var filter: View? = null
        assertTrue("the bar's Filter word", host.until { filter = fragment.binding.rvFilter.withText("Filter"); filter?.isShown == true })
        layOutOnScreen(listing)
        for (word in listOf("Sort by", "Filter")) assertTrue("the bar draws \"$word\"", drawsText(fragment.binding.rvFilter.withText(word) as TextView))
        filter!!.performClick()
        assertTrue("the filter sheet", host.until { fragment.sheet()?.sectionAdapter?.value?.itemCount == 2 })
    }

    /** A category's listing shows its bar (the Filter word) at the top and the products' grid below it, clear of it; a tile's stars fit its rating row. */
    @Test
    fun theListingsProductsSitBelowItsBar() {
        val main = host.startMain()
        val grid = main.resources.getIdentifier("rv_category", "id", main.packageName)
        assertTrue("the For You tab's category shortcuts", host.until { main.findViewById<RecyclerView>(grid)?.shortcut("Kitchen") != null })
        main.findViewById<RecyclerView>(grid).shortcut("Kitchen")!!.clickable().performClick()
        val listing = host.next(main, ProductListingActivity::class.java)
        val fragment = listing.supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
        assertTrue("the bar's Filter word and the first product", host.until {
            fragment.binding.rvFilter.withText("Filter")?.isShown == true && fragment.binding.rvProductList.withText("Cast-iron pan 28 cm")?.isShown == true
        })
        val bar = Rect().also { fragment.binding.rvFilter.getGlobalVisibleRect(it) }
        val products = Rect().also { fragment.binding.rvProductList.getGlobalVisibleRect(it) }
        assertTrue("the products $products below the bar $bar", products.top >= bar.bottom)
        // The pan's tile: its rating stars no taller than the rating that shows beside them (they filled the tile's width, cut).
        val tile = fragment.binding.rvProductList.withText("Cast-iron pan 28 cm")!!.parent as View
        val (stars, rating) = listOf(R.id.layout_rating, R.id.tv_rating).map { onScreen(tile.findViewById<View>(it)) }
        assertTrue("the stars $stars beside the rating $rating", stars.height() in 1..rating.height() && rating.width() > 0)
    }

    /** A category's listing is titled with the category's name, with no search box holding it. */
    @Test
    fun aCategorysListingIsTitledWithItsName() {
        val main = host.startMain()
        val grid = main.resources.getIdentifier("rv_category", "id", main.packageName)
        assertTrue("the For You tab's category shortcuts", host.until { main.findViewById<RecyclerView>(grid)?.shortcut("Kitchen") != null })
        main.findViewById<RecyclerView>(grid).shortcut("Kitchen")!!.clickable().performClick()
        val listing = host.next(main, ProductListingActivity::class.java)
        val title = listing.findViewById<TextView>(R.id.tv_toolbar_title)
        assertTrue("the title \"${title.text}\"", title.isShown && title.text.toString() == "Kitchen")
        assertFalse("no search box", listing.findViewById<View>(R.id.layout_toolbar_search_box).isShown)
    }

    /** A For You grid tile shows its picture with the heart on it, the name under the picture and the price under the name. */
    @Test
    fun aForYouTileShowsItsPictureThenItsNameThenItsPrice() {
        val main = host.startMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is com.zalvator.app.ui.home.foryou.ForYouFragmentV2 && it.isResumed } })
        val list = home.childFragmentManager.fragments.first { it is com.zalvator.app.ui.home.foryou.ForYouFragmentV2 }.requireView().findViewById<RecyclerView>(R.id.rv_home)
        host.idle(2000)
        val tile = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            host.idle(200)
            (list.withText("Oak dining table")?.parent as View?)?.takeIf { it.findViewById<View>(R.id.btn_wishlist)?.isShown == true }
        }!!
        val (image, heart, name, price) = listOf(R.id.img_product, R.id.btn_wishlist, R.id.tv_description, R.id.tv_price_discount).map { onScreen(tile.findViewById<View>(it)) }
        assertTrue("the heart $heart on the picture $image", image.contains(heart))
        assertTrue("the name $name under the picture $image", name.top >= image.bottom && name.height() > 0)
        assertTrue("the price $price under the name $name", price.top >= name.bottom && price.height() > 0)
    }
}
