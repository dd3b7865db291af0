/*
 * Drives the search screens end to end under Robolectric, starting from the main screen that the
 * StartHost rule launches. Each test taps the Home search bar, follows each screen the app starts
 * with host.next, and waits for loaded content with host.until, whose Boolean result every assert
 * checks. Private helpers find a view by its exact text, climb to the view that takes the tap, and
 * read the products page of the result pager. The history test writes the database under its app
 * name before the main screen starts, so the app opens that file.
 */
package com.zalvator.app.ui.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.onScreen
import com.zalvator.app.composeTexts
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.search.image.SearchImageActivity
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment
import com.zalvator.simplecropview.CropImageView
import java.io.File
import org.robolectric.Shadows.shadowOf
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.search.result.detail.SearchResultHashtagFragment
import com.zalvator.app.ui.search.result.detail.SearchResultSellerFragment
import com.zalvator.data.data.local.searchhistory.SearchHistoryDao
import com.zalvator.data.data.local.searchhistory.SearchHistoryEntity
import com.zalvator.data.data.local.searchhistory.SearchHistoryType
import com.zalvator.data.util.database.AppDatabase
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
    /**
     * The rule supplies startMain, next, until, idle and the backend that the tests read from.
     */
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again, so the one this test started is stopped. */
    @After
    fun stopStartedKoin() = stopKoin()

    @Test
    fun homeSearchBarSuggestsWhileTypingAndFillsTheResultTabs() {
        val main = host.startMain()
        main.findViewById<View>(com.zalvator.model.R.id.layout_search_bar).performClick()
        // next returns the SearchDetailActivity that the main screen started after the tap on the
        // search bar.
        val detail = host.next(main, SearchDetailActivity::class.java)

        val field = detail.binding.includeSearchBox.etSearch
        field.setText("living")
        // Suggestions arrive after the text changes, so the adapter is polled rather than read
        // straight after setText.
        assertTrue("suggestions for what was typed", host.until { detail.categoryProductAdapter.itemCount > 0 })
        val suggested = detail.searchDetailViewModel.searchDetail.value!!
        assertTrue(suggested.categoryProduct!!.any { it.content == "Linen sofa 3 seats" })
        // assertEquals on a list checks the sellers' order as well as their names.
        assertEquals(listOf("Timber House", "Kitchen & Light"), suggested.seller!!.map { it.sellerName })
        // The hashtags are waited for in their own until and must equal exactly one tag, rather
        // than being read from the snapshot taken above.
        assertTrue("hashtags for what was typed", host.until { detail.searchDetailViewModel.searchDetail.value?.hashtag?.map { it.text } == listOf("smallliving") })

        // Sends the keyboard's search action, which leads from the detail screen to the result
        // screen.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = host.next(detail, SearchResultActivity::class.java)
        // The until result is kept so the assert below can print the count actually reached when
        // it fails.
        val products = host.until { result.products()?.productListingAdapter?.itemCount == 5 }
        assertTrue("the five living-room products in the products tab, not ${result.products()?.productListingAdapter?.itemCount}", products)
        // The bar previews the search's filters, as chips beside Sort by.
        assertTrue("the filter chips", host.until { layOutOnScreen(result); result.products()!!.binding.rvFilter.withText("Category")?.isShown == true })
        // Its word sits in its tap area, and the chip leaves the bar room for the others.
        val chip = result.products()!!.binding.rvFilter.withText("Category")!!.parent as View
        // withText returns the label, so its parent is the chip's tap area; the chip's holder must
        // be narrower than the bar that holds it.
        assertTrue("the chip taps and fits", chip.hasOnClickListeners() && (chip.parent as View).width < (chip.parent.parent as View).width)
        // The pager's tabs are products, sellers and hashtags, at the positions 0, 1 and 2 passed
        // to getFragment.
        assertEquals(3, result.binding.layoutTab.tabCount)
        // The sellers and hashtags tabs show the profiles and hashtags that the stand-in serves by id.
        val sellers = result.viewPagerAdapter.getFragment(1) as SearchResultSellerFragment
        assertTrue("sellers tab", host.until { sellers.adapter.currentList.map { it.sellerName } == listOf("Timber House", "Kitchen & Light") })
        val hashtags = result.viewPagerAdapter.getFragment(2) as SearchResultHashtagFragment
        assertTrue("hashtags tab", host.until { hashtags.adapter.currentList.map { it.text } == listOf("smallliving") })

        // The DAO comes from the Koin container that the app's start set up.
        val history = GlobalContext.get().get<SearchHistoryDao>()
        // Only the submitted keyword is kept, once, and not the suggestion text.
        assertEquals(listOf("living"), runBlocking { history.getItems() })

        // Each tab draws its rows; a tapped shop opens its store.
        result.binding.layoutTab.getTabAt(2)!!.select()
        // A left edge of 0 on screen means the pager has settled on the selected page, not just
        // bound the row.
        assertTrue("hashtag rows", host.until { hashtags.binding.rvHashtags.withText("smallliving") != null && onScreen(hashtags.binding.rvHashtags).left == 0 })
        // Views get their real bounds before assertNothingPiles compares them for overlap.
        layOutOnScreen(result)
        assertNothingPiles(result.window.decorView)
        result.binding.layoutTab.getTabAt(1)!!.select()
        assertTrue("shop rows", host.until { sellers.binding.rvSellers.withText("Kitchen & Light") != null && onScreen(sellers.binding.rvSellers).left == 0 })
        layOutOnScreen(result)
        assertNothingPiles(result.window.decorView)
        // The seller's name is a plain label; clickable climbs to the row that holds the click
        // listener.
        sellers.binding.rvSellers.withText("Timber House")!!.clickable().performClick()
        val store = host.next(result, SellerComposeActivity::class.java)
        assertTrue("the shop's store", host.until { composeTexts(store.window.decorView).containsAll(listOf("Timber House", "Fabric armchair")) })
    }

    /**
     * Depth-first, in child order, it returns the first TextView whose whole text equals the given
     * text, or null when no such view exists. For example, "Category" matches a label reading
     * "Category" but not one reading "Category (2)".
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Climbs the parents until one has a click listener; above the top view the parent is no
     * longer a View, and the cast fails the test.
     */
    private fun View.clickable(): View = if (hasOnClickListeners()) this else (parent as View).clickable()

    /**
     * The safe cast gives null while page 0 is not a ProductListingFragment, so callers chain with
     * ?. inside until.
     */
    private fun SearchResultActivity.products() = viewPagerAdapter.getFragment(0) as? ProductListingFragment

    /**
     * The search box's camera icon (image search is on in the stand-in's feature flags) opens the
     * photo picker; the picked picture (a file, as the device's gallery would give) opens in the
     * cropper, whose search sends the crop to the stand-in and lists the products of its colour.
     */
    @Test
    fun aPickedPhotoIsCroppedAndSearchedByImage() {
        val main = host.startMain()
        main.findViewById<View>(com.zalvator.model.R.id.layout_search_bar).performClick()
        val detail = host.next(main, SearchDetailActivity::class.java)
        val box = detail.binding.includeSearchBox.layoutEtSearch
        // The end icon becomes the custom camera icon only once the feature flags load, so it is
        // polled first.
        assertTrue("the camera icon", host.until { box.endIconMode == TextInputLayout.END_ICON_CUSTOM })
        box.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        // Idling lets the click start the photo picker before its intent is read below.
        host.idle()

        // A 300×300 PNG of one solid colour is written to the cache, so the crop has a single
        // colour to search on.
        val photo = File(detail.cacheDir, "oak.png")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(0xB0, 0x80, 0x50)) }
                .compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        // The picker's intent is taken from the queue of started activities and answered with
        // RESULT_OK and the file's Uri, as a gallery would reply.
        val picker = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val cropper = host.next(detail, SearchImageActivity::class.java)
        val image = cropper.findViewById<CropImageView>(R.id.img_content)
        // A BitmapDrawable appears only after the picked file has been decoded into the cropper.
        assertTrue("the picked photo in the cropper", host.until { image.drawable is BitmapDrawable })
        layOutOnScreen(cropper)
        assertNothingPiles(cropper.window.decorView)
        cropper.findViewById<View>(R.id.btn_search).performClick()

        // The sheet is looked up by its class name, the tag it is expected under.
        val tag = SearchByImageBottomSheetFragment::class.java.name
        var sheet: SearchByImageBottomSheetFragment? = null
        // sheet is a var assigned inside the lambda, so it can be used after the wait.
        assertTrue("the results sheet", host.until {
            sheet = cropper.supportFragmentManager.findFragmentByTag(tag) as SearchByImageBottomSheetFragment?
            sheet?.viewModel?.searchResult?.value != null
        })
        val found = sheet!!.viewModel.searchResult.value!!.searchImageItem!!.map { it.title }
        val oak = setOf("Oak dining table", "Oak cutting board", "Oak bed frame 6 ft", "Oak bookshelf 5 tiers", "Oak coffee table")
        // Only the first five titles are compared, as a set: their order among themselves is not
        // checked.
        assertEquals("oak-coloured products first, in $found", oak, found.take(5).toSet())
        assertTrue("nothing of another colour, in $found", "Cast-iron pan 28 cm" !in found && "Ceramic bowl set" !in found)
        // More than five rows means the list shows matches beyond the five checked above.
        assertTrue("the sheet lists them", host.until { sheet!!.binding.rvProduct.isShown && sheet!!.binding.rvProduct.adapter!!.itemCount > 5 })
        // The sheet is a dialog with its own window, so that window is laid out and checked on its
        // own.
        assertNothingPiles(layOutOnScreen(sheet!!.dialog!!.window!!.decorView))
    }

    /** A search that finds nothing shows each result tab's empty words. */
    @Test
    fun aSearchThatFindsNothingShowsTheEmptyWords() {
        val main = host.startMain()
        main.findViewById<View>(com.zalvator.model.R.id.layout_search_bar).performClick()
        val detail = host.next(main, SearchDetailActivity::class.java)
        // A keyword with no matches in any tab.
        detail.binding.includeSearchBox.etSearch.setText("zebra")
        detail.binding.includeSearchBox.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = host.next(detail, SearchResultActivity::class.java)
        // takeIf returns null while the empty view is hidden, so until keeps polling until it
        // shows with the exact words.
        assertTrue("no products found", host.until { result.products()?.binding?.layoutEmptyResult?.takeIf { it.isShown }?.withText("No products found") != null })
        // The sellers tab is selected first, since isShown is false for a page that is not
        // displayed.
        result.binding.layoutTab.getTabAt(1)!!.select()
        val sellers = result.viewPagerAdapter.getFragment(1) as SearchResultSellerFragment
        assertTrue("no shops found", host.until { sellers.binding.layoutEmptyResult.takeIf { it.isShown }?.withText("No shops found") != null })
    }

    /**
     * An update from the version whose database stood at 11 (today's tables but the waiting room's)
     * keeps what the device stored: the search box still offers the earlier search.
     */
    @Test
    fun anUpdateFromDatabaseVersion11KeepsTheSearchHistory() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The name is the app's database file, written before the app starts so that the app's own
        // open finds it.
        Room.databaseBuilder(context, AppDatabase::class.java, "appDB").build().run {
            runBlocking { searchHistoryDao().insert(SearchHistoryEntity(text = "sofa", type = SearchHistoryType.KEYWORD, searchText = "sofa")) }
            // Dropping the table and setting SQLite's user_version to 11 leaves a file that Room,
            // on its next open, treats as schema 11 and migrates.
            openHelper.writableDatabase.run { execSQL("DROP TABLE waiting_room"); version = 11 }
            // The handle is closed so the app can open the file.
            close()
        }
        val main = host.startMain()
        main.findViewById<View>(com.zalvator.model.R.id.layout_search_bar).performClick()
        val detail = host.next(main, SearchDetailActivity::class.java)
        // The earlier search is drawn in Compose, so its text is read from the Compose nodes
        // rather than from views.
        assertTrue("the earlier search offered", host.until { "sofa" in composeTexts(detail.window.decorView) })
    }
}
