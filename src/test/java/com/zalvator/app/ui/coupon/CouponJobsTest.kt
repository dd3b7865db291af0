/*
 * Drives the cart's coupon flow under Robolectric. Every test starts the main screen through the
 * host rule, puts one product in the cart through the app's add-to-cart use case, switches the
 * bottom navigation to the cart, taps its "Add discount" row and waits for the coupon activity.
 * The tests then check the list, a coupon's detail sheet, the result handed back to the cart, the
 * empty state, overlap of the page's views and the shown date ranges. Where a test edits the
 * backend's coupon routes, it does so before startMain, so the app's first request already sees
 * the change.
 */
package com.zalvator.app.ui.coupon

import android.graphics.Rect
import android.view.View
import backend.ProductRoutes
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.onScreen
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.clickText
import com.zalvator.app.composeTexts
import com.zalvator.app.ui.product.detail.texts
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The cart's coupons, from the program's start: the list, one coupon's detail, and the one picked applied in the cart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CouponJobsTest {
    /**
     * Supplies startMain, the backend and the waiting helpers until, idle and next that every test
     * here relies on.
     */
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin anew. */
    @org.junit.After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * Picks the first coupon from the list and checks that the cart then shows a discount line of
     * "-฿ 100" and a total of "฿1,190".
     */
    @Test
    fun aCouponPickedFromTheCartsListIsAppliedToTheCart() {
        val main = host.startMain()
        // What the product page's add to cart sends, through the app's own use case.
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-2001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        // A lambda rather than a value, so each wait reads whichever fragment is visible at that
        // moment; single() fails if none or more than one is visible.
        val cart = { main.supportFragmentManager.fragments.single { it.isVisible }.requireView() }
        assertTrue(host.until { composeTexts(cart()).containsAll(listOf("Cast-iron pan 28 cm", "Add discount")) })
        // The cart's discount row opens the coupon page with the stand-in's coupons for the cart.
        clickText(cart(), "Add discount")
        val coupons = host.next(main, CouponActivity::class.java)
        // The message lists the page's texts, so a failed wait shows what was on screen instead.
        assertTrue("coupons: ${texts(coupons.window.decorView)}", host.until { "100 off" in texts(coupons.window.decorView) })
        assertTrue("error shown", !coupons.findViewById<View>(R.id.layout_error).isShown)
        layOutOnScreen(coupons)
        assertNothingPiles(coupons.window.decorView)
        // findViewById returns the first matching descendant, so the row lookups below act on the
        // first coupon the list shows.
        val row = coupons.findViewById<View>(R.id.rv_seller_coupon)
        // The coupon's terms open its detail sheet.
        row.findViewById<View>(R.id.tv_term).performClick()
        var detail: CouponDetailBottomSheetDialogFragment? = null
        // The sheet is found by a tag equal to its class name; the safe cast gives null until it
        // has been added, so the wait simply retries.
        assertTrue("detail shown", host.until {
            detail = coupons.supportFragmentManager.findFragmentByTag(CouponDetailBottomSheetDialogFragment::class.java.name) as? CouponDetailBottomSheetDialogFragment
            detail?.dialog?.isShowing == true
        })
        val sheet = detail!!.dialog!!.window!!.decorView
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("100 off your first order", "Minimum spend 1000")))
        assertNothingPiles(sheet)
        detail!!.dismiss()
        // Its select button: the stand-in validates it against the cart, the page closes, and the cart applies it.
        row.findViewById<TextView>(R.id.btnApply).performClick()
        assertTrue("page closed", host.until { coupons.isFinishing })
        // The device hands the page's result back to the cart's launcher.
        shadowOf(main).receiveResult(coupons.intent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        // Both the discount and the new total must appear in the same read of the cart's texts.
        assertTrue("applied: ${composeTexts(cart())}", host.until { composeTexts(cart()).let { "-฿ 100" in it && "฿1,190" in it } })
    }

    /**
     * Emptying the coupon list before start leaves the page on its empty layout, showing the empty
     * title.
     */
    @Test
    fun withNoCouponsRunningTheCouponPageSaysSo() {
        // The stand-in's coupons are all over.
        host.backend.areas.filterIsInstance<ProductRoutes>().single().coupons.clear()
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-2001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it.isVisible }.requireView() }
        assertTrue(host.until { "Add discount" in composeTexts(cart()) })
        clickText(cart(), "Add discount")
        val coupons = host.next(main, CouponActivity::class.java)
        val empty = coupons.findViewById<View>(R.id.layout_empty)
        // The layout's visibility and its title text must both hold within a single try.
        assertTrue("empty: ${texts(empty)}", host.until { empty.isShown && coupons.getString(R.string.coupon_empty_title) in texts(empty) })
    }

    /** The cart's coupon page shows its code field, its Use button, the list's title and the list one clear of another. */
    @Test
    fun theCartsCouponPageLaysItsViewsOneClearOfAnother() {
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-2001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it.isVisible }.requireView() }
        assertTrue(host.until { "Add discount" in composeTexts(cart()) })
        clickText(cart(), "Add discount")
        val coupons = host.next(main, CouponActivity::class.java)
        assertTrue(host.until { "100 off" in texts(coupons.window.decorView) })
        layOutOnScreen(coupons)
        // One on-screen rectangle each for the toolbar's back arrow and title, the code field, the
        // Use button, the list's title and the list.
        val shown = listOf(R.id.iv_toolbar_back, R.id.tv_toolbar_title, R.id.layout_edit_code, R.id.btn_use_code, R.id.tv_seller_coupon, R.id.rv_seller_coupon).map { onScreen(coupons.findViewById<View>(it)) }
        // Each view must have a non-empty rectangle, and each is compared with every one before
        // it; with six views that is 15 pairs, and any single intersection fails the test.
        assertTrue(shown.toString(), shown.none { it.isEmpty } && shown.indices.all { i -> (0 until i).none { Rect.intersects(shown[i], shown[it]) } })
    }

    /** A coupon with an end but no start time shows its range without the word null, on its row and in its detail. */
    @Test
    fun aCouponWithNoStartTimeShowsItsRangeWithoutNull() {
        // Dropping startedAt from every coupon before start makes the app build its ranges from
        // the end time alone.
        host.backend.areas.filterIsInstance<ProductRoutes>().single().coupons.forEach { it.remove("startedAt") }
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-2001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it.isVisible }.requireView() }
        assertTrue(host.until { "Add discount" in composeTexts(cart()) })
        clickText(cart(), "Add discount")
        val coupons = host.next(main, CouponActivity::class.java)
        assertTrue(host.until { "100 off" in texts(coupons.window.decorView) })
        val row = coupons.findViewById<View>(R.id.rv_seller_coupon)
        val described = row.findViewById<TextView>(R.id.textDescription).text.toString()
        // The row must still show the " - " separator of a range, while no part of its text reads
        // "null".
        assertTrue(described, " - " in described && "null" !in described)
        row.findViewById<View>(R.id.tv_term).performClick()
        var detail: CouponDetailBottomSheetDialogFragment? = null
        assertTrue("detail shown", host.until {
            detail = coupons.supportFragmentManager.findFragmentByTag(CouponDetailBottomSheetDialogFragment::class.java.name) as? CouponDetailBottomSheetDialogFragment
            detail?.dialog?.isShowing == true
        })
        // The detail's range is read through the dialog, whose view holds the sheet's content.
        val range = detail!!.dialog!!.findViewById<TextView>(R.id.tv_range_promo_value).text.toString()
        assertTrue(range, " - " in range && "null" !in range)
    }
}
