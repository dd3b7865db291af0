package com.zalvator.app.ui.product.listing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.StartHost
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.model.model.product.filter.FilterProductSort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Product listings: a category from the For You tab's shortcuts, sorted and filtered against the
 * stand-in's products.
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
    fun categoryShortcutListsTheCategorysProductsThatASortOrders() {
        val main = host.startMain()
        // The shortcut grid's rows are bound by its own adapter, as the pager would lay them out.
        val grid = main.resources.getIdentifier("rv_category", "id", main.packageName)
        assertTrue("the For You tab's category shortcuts", host.until { main.findViewById<RecyclerView>(grid)?.shortcut("Kitchen") != null })
        main.findViewById<RecyclerView>(grid).shortcut("Kitchen")!!.clickable().performClick()
        val listing = host.next(main, ProductListingActivity::class.java)
        val fragment = listing.supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()

        val kitchen = listOf("Cast-iron pan 28 cm", "Oak cutting board", "Ceramic bowl set")
        assertTrue("the kitchen products, not ${fragment.titles()}", host.until { fragment.titles() == kitchen })

        fragment.onSortingSelected(FilterProductSort.PRICE_LOW_TO_HIGH.code)
        val byPrice = listOf("Oak cutting board", "Ceramic bowl set", "Cast-iron pan 28 cm")
        assertTrue("cheapest first, not ${fragment.titles()}", host.until { fragment.titles() == byPrice })
        assertEquals(byPrice.size, fragment.productListingAdapter.itemCount)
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
}
