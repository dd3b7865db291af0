package com.zalvator.app.ui.home

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.allViews
import com.zalvator.app.clickText
import com.zalvator.app.composeNodes
import com.zalvator.app.composeRoots
import com.zalvator.app.composeTexts
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.viewholder.ListScreenTagType
import com.zalvator.app.ui.home.foryou.viewholder.TAG_FAVORITE_PRODUCT
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.shop.adapter.HeroBannerAutoTimerAdapter
import com.zalvator.app.ui.shop.room.RoomActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalvator.app.ui.maintenance.AdviceTipsActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.listing.ProductListingActivity
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.model.model.notification.BrazeNotificationModel
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The Home tab's jobs, each from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    /**
     * The Home tab opens on For You, whose sections the stand-in fills for a new guest: the shop's
     * categories and shops (shown under their "nothing viewed yet" titles), the suggested lifestyle
     * with its products, the other lifestyles, and the recommended products grid.
     */
    @Test
    fun forYouShowsTheServedSections() {
        val main = host.startMain()
        val list = forYouList(main)

        val shown = LinkedHashSet<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            host.idle(200)
            shown += texts(list)
        }
        val served = listOf(
            "No recent categories", "No recommended shops yet", "Home cook", "Family dinners", "Reading corner",
            "Cast-iron pan 28 cm", "Brass floor lamp", "Recommended for you", "Oak dining table", "Fabric armchair",
        )
        assertTrue("For You shows ${served - shown}; it shows $shown", shown.containsAll(served))
    }

    /**
     * A signed-in user's For You (after a pull to refresh) shows the sections the view model asks for
     * filled from the stand-in, and a tap on an item of each opens its screen: the products they
     * viewed, the categories they viewed, a category's products, the recommended shops, the
     * after-sales advice for their delivered orders, the suggested lifestyle's products and the other
     * lifestyles; "not interested" puts the birthday announcement away for good.
     */
    @Test
    fun forYouSectionsOfASignedInUserOpenTheirScreens() {
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1")) }
        val forYou = forYou(main)
        // The user pulls the page down to refresh it.
        val refresh = forYou.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = forYou.requireView().findViewById<RecyclerView>(R.id.rv_home)
        host.idle(2000)

        // An item of each section, as the stand-in serves it, and the screen a tap on it opens.
        val taps = listOf(
            "Oak bookshelf 5 tiers" to ProductDetailActivity::class.java, // the products the user viewed
            "Kitchen" to ProductListingActivity::class.java, // the categories the user viewed
            "Walnut dining table" to ProductDetailActivity::class.java, // a viewed category's products
            "Timber House" to SellerComposeActivity::class.java, // recommended shops
            "Care tips" to AdviceTipsActivity::class.java, // after-sales advice for delivered orders
            "Cast-iron pan 28 cm" to ProductDetailActivity::class.java, // the suggested lifestyle's products
            "Family dinners" to ProductListingComposeActivity::class.java, // the other lifestyles
        )
        for ((text, screen) in taps) {
            assertTrue("For You shows $text", (0 until list.adapter!!.itemCount).any { position ->
                list.scrollToPosition(position)
                relayout(list)
                host.idle(200)
                text in composeTexts(list)
            })
            clickText(list, text)
            host.idle()
            assertEquals(text, screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }

        // The birthday announcement, at the top, goes away for good when the user is not interested.
        list.scrollToPosition(0)
        host.idle(200)
        assertTrue("Happy birthday!" in composeTexts(list))
        clickText(list, "Not interested")
        assertTrue(host.until { "Happy birthday!" !in composeTexts(list) })
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.idle(2000)
        assertTrue("Happy birthday!" !in composeTexts(list))
    }

    /**
     * The Shop page lists the served rooms and popular products (below the running flash sale, so
     * the list is scrolled as a user would); a tap on a room opens that room.
     */
    @Test
    fun shopListsRoomsAndARoomOpens() {
        val main = host.startMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        home.binding.tabLayoutHome.getTabAt(1)!!.select()
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ShopFragment && it.isResumed } })
        val shop = home.childFragmentManager.fragments.first { it is ShopFragment }
        val list = shop.requireView().findViewById<RecyclerView>(R.id.rv_shop)
        assertTrue(host.until { find(list, "Furniture") != null })
        host.idle(1000)

        val shown = LinkedHashSet<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            host.idle(200)
            shown += texts(list)
            layOutOnScreen(main).also { assertNothingPiles(list) }
        }
        assertTrue("Shop shows $shown", shown.containsAll(listOf("Dining room", "Eat together", "Trending products", "Oak dining table")))

        var room: View? = null
        for (position in list.adapter!!.itemCount - 1 downTo 0) {
            list.scrollToPosition(position)
            host.idle(100)
            room = find(list, "Dining room")?.parent as View?
            if (room != null) break
        }
        room!!.findViewById<View>(R.id.layout_content).performClick()
        val opened = host.next(main, RoomActivity::class.java)
        assertTrue(host.until { find(opened.window.decorView, "Dining room") != null })
    }

    /**
     * The Ideas page shows the served hashtags (highlight, trending, recommended) and plays the first
     * of its recommended idea videos; a trending hashtag tapped opens that hashtag's page under its
     * own name.
     */
    @Test
    fun trendsShowsTheServedHashtagsAndATrendingOneOpens() {
        val main = host.startMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        home.binding.tabLayoutHome.getTabAt(3)!!.select()
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is HomeTrendsLandingFragment && it.isResumed } })
        val trends = home.childFragmentManager.fragments.first { it is HomeTrendsLandingFragment }
        // The highlighted hashtag heads its section.
        assertTrue(host.until { "#scandinavian" in texts(trends.requireView()) })
        layOutOnScreen(main).also { assertNothingPiles(find(trends.requireView(), "#scandinavian")!!.parent as View) }

        val feed = trends.requireView().findViewById<RecyclerView>(R.id.rv_feed)
        // The trending hashtags, and the community's recommended hashtags over its posts.
        // The feed is looked through again while its later sections still load.
        val shown = LinkedHashSet<String>()
        val all = host.until {
            for (position in 0 until feed.adapter!!.itemCount) {
                feed.scrollToPosition(position)
                host.idle(200)
                shown += texts(feed)
                find(feed, "From the community")?.let { layOutOnScreen(main); assertNothingPiles(it.parent as View) }
            }
            shown.containsAll(listOf("#scandinavian", "#smallliving", "#homeoffice", "#plants"))
        }
        assertTrue("Trends shows $shown", all)

        // The recommended idea videos' row plays its first video.
        var video: PlayerView? = null
        assertTrue("the videos' row", host.until {
            video = (0 until feed.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                feed.scrollToPosition(position)
                host.idle(200)
                (find(feed, "Three steps to a tidy shelf")?.parent as View?)?.findViewById<PlayerView>(R.id.pv_video)
            }
            video != null
        })
        assertTrue(host.until { video!!.player?.playWhenReady == true })

        var trending: View? = null
        for (position in 0 until feed.adapter!!.itemCount) {
            feed.scrollToPosition(position)
            host.idle(200)
            trending = find(feed, "#smallliving")?.parent as View?
            if (trending != null) break
        }
        trending!!.performClick()
        val hashtag = host.next(main, IdeaHashtagDetailActivity::class.java)
        assertTrue(host.until { "#smallliving" in texts(hashtag.window.decorView) })
    }

    /**
     * The community's posts on the Ideas page are those of its first recommended hashtag, the chip
     * shown picked: #homeoffice's post, not #plants'.
     */
    @Test
    fun trendsCommunityPostsAreThoseOfTheFirstRecommendedHashtag() {
        val main = host.startMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        home.binding.tabLayoutHome.getTabAt(3)!!.select()
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is HomeTrendsLandingFragment && it.isResumed } })
        val feed = home.childFragmentManager.fragments.first { it is HomeTrendsLandingFragment }.requireView().findViewById<RecyclerView>(R.id.rv_feed)
        val shown = LinkedHashSet<String>()
        assertTrue("Trends shows $shown", host.until {
            for (position in 0 until feed.adapter!!.itemCount) {
                feed.scrollToPosition(position)
                host.idle(200)
                shown += texts(feed)
            }
            "My desk corner" in shown
        })
        assertTrue("Trends shows $shown", "Balcony jungle" !in shown)
    }

    /**
     * Asks the window's next layout pass to measure the Compose views under [view] again. A row whose
     * Compose view is attached again after its holder was recycled (`disposeComposition()`) and bound
     * (`setContent`) keeps its old size: Compose 1.12's AndroidComposeView marks its content for
     * measuring when attached but drops its own layout request while it is not yet attached, and
     * View's measure cache then keeps the old size. Compose catches up when it draws, but a 0 px
     * row (recently viewed products, empty for the guest) is never drawn.
     */
    private fun relayout(view: View) = composeRoots(view).forEach { (it as View).requestLayout() }

    /** The heart of a product on For You's lifestyle carousel, where one shows. */
    private fun lifestyleHeart(list: View) = composeNodes(list).firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(TAG_FAVORITE_PRODUCT) == true &&
            generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsProperties.TestTag) == ListScreenTagType.SUGGESTED_BY_LIFESTYLE.value }
    }

    /** The view showing [text], if any is laid out. */
    private fun find(view: View, text: String): View? = when (view) {
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        is TextView -> view.takeIf { it.text?.toString() == text }
        else -> null
    }

    /** The texts that [view] shows, in views and in Compose content. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * A signed-in user's heart on a tile of For You's recommended grid fills and wishes the product:
     * the Profile tab's wishlist page then lists it.
     */
    @Test
    fun aHeartOnAForYouTileWishesTheProduct() {
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1")) }
        val list = forYouList(main)

        val heart = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            host.idle(200)
            (find(list, "Oak dining table")?.parent as View?)?.findViewById<View>(R.id.btn_wishlist)
        }
        assertTrue("heart shown", heart!!.isShown)
        heart.performClick()
        host.idle(1000)

        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        profile.requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).let { it.selectTab(it.getTabAt(1)) }
        assertTrue("on the wishlist page", host.until {
            profile.childFragmentManager.fragments.filterIsInstance<WishlistFragment>().singleOrNull()
                ?.wishlistAdapter?.items?.map { it.productId } == listOf("SKU-1001")
        })
    }

    /** The birthday announcement's button, on a signed-in user's For You, opens the birthday edit. */
    @Test
    fun theBirthdayAnnouncementsButtonOpensTheBirthdayEdit() {
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1")) }
        val forYou = forYou(main)
        val refresh = forYou.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = forYou.requireView().findViewById<RecyclerView>(R.id.rv_home)
        assertTrue(host.until { "See my coupon" in composeTexts(list) })

        clickText(list, "See my coupon")
        host.idle()
        assertEquals(ProfileEditDobActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    /**
     * A heart filled on For You's lifestyle carousel stays filled when its row is bound again (the
     * page scrolled down and back): the next tap takes the product out of the wishlist again, which
     * then holds only the product wished on the grid.
     */
    @Test
    fun aWishedCarouselProductKeepsItsHeartAfterAScroll() {
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1")) }
        val list = forYouList(main)
        fun tapLifestyleHeart() = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            relayout(list)
            host.idle(200)
            lifestyleHeart(list)
        }.config[SemanticsActions.OnClick].action!!.invoke()

        tapLifestyleHeart()
        host.idle(1000)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        host.idle(1000)
        tapLifestyleHeart()
        host.idle(1000)
        val heart = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            host.idle(200)
            (find(list, "Oak dining table")?.parent as View?)?.findViewById<View>(R.id.btn_wishlist)
        }
        heart!!.performClick()
        host.idle(1000)

        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        profile.requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).let { it.selectTab(it.getTabAt(1)) }
        assertTrue("only the grid's product on the wishlist page", host.until {
            profile.childFragmentManager.fragments.filterIsInstance<WishlistFragment>().singleOrNull()
                ?.wishlistAdapter?.items?.map { it.productId } == listOf("SKU-1001")
        })
    }

    /**
     * A product on For You's lifestyle carousel and on the grid below it: a heart filled on the
     * grid shows filled on the carousel, whose tap then takes the product out again, which empties
     * the grid's heart.
     */
    @Test
    fun aProductsHeartsOnTheCarouselAndTheGridAgree() {
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1")) }
        val list = forYouList(main)
        fun gridHeart() = (find(list, "Cast-iron pan 28 cm")?.parent as View?)?.findViewById<ImageView>(R.id.btn_wishlist)
        val carousel = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            relayout(list)
            host.idle(200)
            lifestyleHeart(list) != null
        }
        // Scrolled on until the grid's tile of the carousel's first product shows, and back.
        fun toTile() = repeat(40) { if (gridHeart()?.isShown != true) { list.scrollBy(0, 120); host.idle(50) } }
        toTile()
        gridHeart()!!.performClick()
        host.idle(1000)
        list.scrollToPosition(carousel)
        relayout(list)
        host.idle(500)
        lifestyleHeart(list)!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle(1000)
        toTile()
        assertEquals(R.drawable.ic_heart_line, shadowOf(gridHeart()!!.drawable).createdFromResId)
    }

    /** The Home tab's top bar heads the screen, the page tabs sit under it and the page under them: none covers another; the tab bar shows each tab's word. */
    @Test
    fun homesTopBarTabsAndPageDoNotCoverOneAnother() {
        val main = host.startMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ForYouFragmentV2 && it.isResumed } })
        fun rect(view: View) = Rect().also { assertTrue("$view shown", view.getGlobalVisibleRect(it)) }
        val bar = rect(home.binding.layoutToolbar)
        val tabs = rect(home.binding.tabLayoutHome)
        val page = rect(home.binding.vpHome)
        assertTrue("the tabs $tabs under the top bar $bar", tabs.top >= bar.bottom)
        assertTrue("the page $page under the tabs $tabs", page.top >= tabs.bottom)
        (0 until home.binding.tabLayoutHome.tabCount).map { home.binding.tabLayoutHome.getTabAt(it)!!.view }.forEach { assertTrue("a tab's icon clear of its label", !Rect.intersects(rect(it.findViewById(android.R.id.icon)), rect(it.findViewById(android.R.id.text1)))) }
        val words = allViews(main.binding.bottomNavigation).filterIsInstance<TextView>().filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() }
        assertTrue("the tab bar shows each tab's word: $words", words.containsAll(listOf("Home", "Chat", "Cart", "Profile")))
    }

    /** The Home tab's top bar shows its search bar with its hint inside, and a tap on the bar opens the search. */
    @Test
    fun homesSearchBarShowsItsHintAndOpensTheSearch() {
        val main = host.startMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ForYouFragmentV2 && it.isResumed } })
        val searchBar = home.binding.layoutToolbar.findViewById<View>(R.id.layout_search_bar)
        val hint = home.binding.layoutToolbar.findViewById<TextView>(R.id.tv_search_hint)
        val barRect = Rect().also { assertTrue("the search bar shown", searchBar.getGlobalVisibleRect(it)) }
        val hintRect = Rect().also { assertTrue("the hint shown", hint.getGlobalVisibleRect(it)) }
        assertTrue("the hint $hintRect inside the search bar $barRect", barRect.contains(hintRect) && hint.text.isNotEmpty())
        searchBar.performClick()
        host.idle(500)
        assertEquals(
            com.zalvator.app.ui.search.detail.SearchDetailActivity::class.java.name,
            shadowOf(main).nextStartedActivity?.component?.className
        )
    }

    /** For You's recommended grid lays its product tiles two to a row: a tile has another beside it. */
    @Test
    fun forYousGridShowsTwoTilesARow() {
        val main = host.startMain()
        val list = forYouList(main)
        // The list's row that shows the product's name.
        fun tile() = find(list, "Oak dining table")?.let { generateSequence(it as View) { v -> v.parent as? View }.take(20).firstOrNull { v -> v.parent === list } }
        val tile = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
            list.scrollToPosition(position)
            host.idle(200)
            tile()
        }!!
        layOutOnScreen(main)
        val beside = (0 until list.childCount).map { list.getChildAt(it) }.filter { it !== tile && it.top == tile.top && it.height > 0 }
        assertTrue("tile ${tile.width} px of ${list.width}, ${beside.size} beside it", tile.width <= list.width / 2 && beside.size == 1)
    }

    /**
     * For You's impression trackers, which stop while the main screen is in the back (another screen
     * opened over it) and start again when it comes back, leave no scroll listener behind on its list.
     */
    @Test
    fun forYouLeavesNoScrollListenerBehindWhenTheMainScreenComesBack() {
        val main = host.startMain()
        val list = forYouList(main)
        val listeners = RecyclerView::class.java.getDeclaredField("mScrollListeners").apply { isAccessible = true }
        val before = (listeners.get(list) as List<*>).size
        repeat(2) {
            host.pause(main)
            Activity::class.java.getDeclaredMethod("performStop", Boolean::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(main, false, "another screen in front")
            host.idle()
            Activity::class.java.getDeclaredMethod("performRestart", Boolean::class.java)
                .apply { isAccessible = true }.invoke(main, true)
            host.resume(main, "back in front")
            host.idle()
        }
        assertEquals(before, (listeners.get(list) as List<*>).size)
    }

    /** Home's For You page, once it is resumed on [main]. */
    private fun forYou(main: MainActivity): ForYouFragmentV2 {
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ForYouFragmentV2 && it.isResumed } })
        return home.childFragmentManager.fragments.first { it is ForYouFragmentV2 } as ForYouFragmentV2
    }

    /** For You's section list on [main], after its sections have had time to load. */
    private fun forYouList(main: MainActivity): RecyclerView =
        forYou(main).requireView().findViewById<RecyclerView>(R.id.rv_home).also { host.idle(2000) }

    /**
     * The Shop page's category grid (four to a row) pads the served four categories to two full
     * rows: eight cells, the four without a category blank.
     */
    @Test
    fun shopsCategoryGridPadsToTwoFullRows() {
        val main = host.startMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        home.binding.tabLayoutHome.getTabAt(1)!!.select()
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ShopFragment && it.isResumed } })
        val list = home.childFragmentManager.fragments.first { it is ShopFragment }.requireView().findViewById<RecyclerView>(R.id.rv_shop)
        var grid: RecyclerView? = null
        assertTrue("category grid", host.until { grid = list.findViewById(R.id.rv_category); grid?.let { find(it, "Furniture") } != null })
        host.idle(1000)
        assertEquals(8, grid!!.adapter!!.itemCount)
        val blank = (0 until grid!!.childCount).map { grid!!.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tv_title).text.isNullOrEmpty() }
        assertTrue("${blank.size} blank cells", blank.size == 4 && blank.all { it.findViewById<ImageView>(R.id.img_product).drawable == null })
    }

    /**
     * A hero banner row that leaves its list (recycled) stops turning its pages: seven seconds
     * on, its pager still shows the banner it showed.
     */
    @Test
    fun aRecycledHeroBannerStopsTurningItsPages() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banners = HeroBannerAutoTimerAdapter({ _, _ -> }, {}, { _, _ -> })
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = banners }
        screen.setContentView(list)
        banners.items = listOf("B1", "B2").map { BrazeNotificationModel(id = it, type = BrazeNotificationModel.Type.SHOP_HERO_BANNER) }
        layOutOnScreen(screen)
        host.idle()
        val pager = list.findViewById<ViewPager2>(R.id.vp_image)
        assertEquals(1, pager.currentItem)
        list.adapter = null
        host.idle(8000)
        assertEquals(1, pager.currentItem)
    }

    /**
     * A signed-in user in the after-sales experiment's control variant gets no after-sales advice
     * on For You (after a pull to refresh), while the rest of For You fills as for any user.
     */
    @Test
    fun forYouShowsNoAfterSalesAdviceInTheExperimentsControlVariant() {
        host.backend.data.getAsJsonObject("features").add("personalized-advice-for-you-tab",
            JsonObject().apply { addProperty("defaultValue", "not-show-personalized-advice") })
        val main = host.signedInMain()
        val forYou = forYou(main)
        val refresh = forYou.requireView().findViewById<SwipeRefreshLayout>(R.id.layout_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val list = forYou.requireView().findViewById<RecyclerView>(R.id.rv_home)
        host.idle(2000)

        val shown = LinkedHashSet<String>()
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            relayout(list)
            host.idle(200)
            shown += composeTexts(list)
        }
        assertTrue("the products the user viewed in $shown", "Oak bookshelf 5 tiers" in shown)
        assertTrue("no after-sales advice in $shown", "Care tips" !in shown)
    }
}
