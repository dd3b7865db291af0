package com.zalvator.app.ui.cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.CartRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.clickText as click
import com.zalvator.app.composeNodes as nodes
import com.zalvator.app.composeTexts as texts
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Cart tab, from the program's start, for a guest, against the stand-in's cart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartJobsTest {
    @get:Rule
    val host = StartHost()

    @Test
    fun cartTabListsWhatTheGuestAddedByShopChangesQuantityRemovesAndSelects() {
        val main = host.startMain()
        // What the product page's add to cart sends, through the app's own use case.
        runBlocking {
            GlobalContext.get().get<AddProductsToCartV2UseCase>()
                .execute(listOf(AddCartRequest("SKU-1001", quantity = 1), AddCartRequest("SKU-2001", quantity = 2))).collect()
        }
        val guest = host.backend.carts.keys.single()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        navigation.selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Cast-iron pan 28 cm" in texts(cart()) })
        val shown = texts(cart())
        for (text in listOf("Timber House", "Oak dining table", "Kitchen & Light", "฿14,980", "Discount ฿500", "Check out (3)")) {
            assertTrue("$text in $shown", text in shown)
        }
        assertEquals(3, navigation.getBadge(R.id.myCartFragment)?.number)

        // The pan's quantity typed from 2 to 3: the stand-in's cart and the total follow.
        nodes(cart()).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "2" }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3"))
        assertTrue(host.until { host.backend.carts.getValue(guest)["SKU-2001"] == 3 && "฿16,270" in texts(cart()) })

        // Delete behind the table's row: gone from the stand-in's cart and from the screen.
        host.idle(1200)
        click(cart(), "Delete")
        assertTrue(host.until { "SKU-1001" !in host.backend.carts.getValue(guest) && "Oak dining table" !in texts(cart()) })

        // The shop's tick off: its pan is no longer what checkout would buy, and the totals follow.
        assertTrue(texts(cart()).toString(), "฿3,870" in texts(cart()))
        nodes(cart()).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val ticked = host.backend.areas.filterIsInstance<CartRoutes>().single()
        assertTrue(texts(cart()).toString(), host.until { ticked.selectedLines(guest).isEmpty() && "฿3,870" !in texts(cart()) })
        // The checkout button counts what it would buy: nothing is ticked now.
        assertTrue(texts(cart()).toString(), host.until { "Check out (0)" in texts(cart()) })
    }

    /** On a device whose locale writes decimals with a comma (German), the cart's amounts read as on any other. */
    @Test
    fun cartShowsItsAmountsAlikeOnADeviceThatWritesDecimalsWithAComma() {
        val before = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            val main = host.startMain()
            runBlocking {
                GlobalContext.get().get<AddProductsToCartV2UseCase>()
                    .execute(listOf(AddCartRequest("SKU-1001", quantity = 1), AddCartRequest("SKU-2001", quantity = 2))).collect()
            }
            main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
            val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
            assertTrue(host.until { "Cast-iron pan 28 cm" in texts(cart()) })
            val shown = texts(cart())
            for (text in listOf("฿14,980", "Discount ฿500")) assertTrue("$text in $shown", text in shown)
        } finally {
            java.util.Locale.setDefault(before)
        }
    }
}
