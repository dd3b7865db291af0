package com.zalvator.app.ui.product.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.routable.AppRoutable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Product detail from the program's start: a product tap opens it through the router, it shows the
 * stand-in's product, and add to cart grows the stand-in's cart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductJobsTest {
    @get:Rule
    val host = StartHost()

    @Test
    fun productTapShowsTheProductAndAddToCartGrowsTheCart() {
        val main = host.startMain()
        // The screen's loading animations run forever: frames come only as the host's idle() moves the clock.
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, "SKU-2001")
        val detail = host.next(main, ProductDetailActivity::class.java)

        assertTrue("title shown", host.until { texts(detail.window.decorView).any { it.contains("Cast-iron pan 28 cm") } })
        detail.findViewById<View>(R.id.layout_add_to_cart).performClick()
        assertTrue("cart grew", host.until { host.backend.carts.values.any { it["SKU-2001"] == 1 } })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
