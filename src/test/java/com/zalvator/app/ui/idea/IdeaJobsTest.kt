package com.zalvator.app.ui.idea

import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder
import com.zalvator.repository.CartRepository
import com.zalvator.repository.ProductRepository
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalvator.app.composeNodes as nodes
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.trends.viewholder.ZalvaTorGPTBannerViewHolder
import com.zalvator.app.ui.common.webview.WebViewActivity
import com.zalvator.app.ui.auth.AuthActivity
import com.zalvator.app.ui.nocnocgpt.ZalvaTorGPTActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.common.viewholder.TitleViewAllWithoutImageViewHolder
import com.zalvator.app.ui.idea.video.IdeaVideoDetailActivity
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.idea.viewholder.FeedPostViewHolder
import com.zalvator.app.ui.home.foryou.viewholder.HorizontalRecommendIdeaVideoWrapperViewHolder
import com.zalvator.app.ui.idea.video.viewholder.IdeaVideoDetailViewHolder
import com.zalvator.app.ui.idea.viewholder.FeedVideoViewHolder
import android.app.Activity
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.viewTexts
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.idea.feed.FeedListingStyle
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.idea.action.IdeaFilterClick
import com.zalvator.app.ui.idea.adapter.FeedFilterSortingAdapter
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.idea.board.NewIdeaBoardBottomSheetDialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.routable.AppRoutable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The ideas jobs from the program's start: the Home tab's Ideas page, a post's detail, idea boards.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdeaJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin anew. */
    @After
    fun stopKoinOfThisRun() = stopKoin()

    @Test
    fun anIdeaPostFromTheIdeasPageOpensItsDetail() {
        val main = host.startMain()
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        assertTrue("the stand-in's posts in the feed", host.until { postHolder(feed) != null })
        // The newest post first: the seed's P3, with its picture's caption and its creator.
        postHolder(feed)!!.itemView.findViewById<View>(R.id.layout_clickable).performClick()
        val detail = host.next(main, IdeaPostDetailActivity::class.java)
        val content = detail.findViewById<View>(R.id.rv_post_detail)
        assertTrue(host.until { "A lamp and a chair" in viewTexts(content) && "Wood & Co." in viewTexts(content) })
        com.zalvator.app.layOutOnScreen(detail); com.zalvator.app.assertNothingPiles(detail.window.decorView)
        // "Similar ideas" heads its row of posts (it stood after them, squeezed into the row's end).
        lateinit var similar: View
        assertTrue(host.until { (content as RecyclerView).scrollBy(0, 200); content.findViewById<View>(R.id.tv_post_related_title)?.takeIf { it.isShown }?.also { similar = it } != null })
        com.zalvator.app.layOutOnScreen(detail)
        assertTrue(com.zalvator.app.onScreen(similar).bottom <= com.zalvator.app.onScreen((similar.parent as ViewGroup).findViewById(R.id.rv_horizontal_view)).top)
    }

    @Test
    fun aHashtagOfAPostOpensItsPageWhereTheUserFollowsIt() {
        val main = host.startMain()
        host.signIn()
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        assertTrue(host.until { postHolder(feed) != null })
        postHolder(feed)!!.itemView.findViewById<View>(R.id.layout_clickable).performClick()
        val detail = host.next(main, IdeaPostDetailActivity::class.java)
        val content = detail.findViewById<View>(R.id.rv_post_detail)
        lateinit var chip: View
        assertTrue(host.until { content.findViewById<RecyclerView>(R.id.rv_hashtag)?.getChildAt(0)?.also { chip = it } != null })
        chip.performClick()
        val hashtag = host.next(detail, IdeaHashtagDetailActivity::class.java)
        val page = hashtag.window.decorView
        assertTrue(host.until { "#smallliving" in viewTexts(page) && page.findViewById<View>(R.id.btn_follow)?.isShown == true })
        com.zalvator.app.layOutOnScreen(hashtag); com.zalvator.app.assertNothingPiles(page)
        // The header (title, counts, Follow) spans the grid above the posts; the toolbar leads back.
        page.findViewById<RecyclerView>(R.id.rv_feed).let { feed -> assertEquals(feed.width, feed.getChildAt(0).width) }
        assertTrue(page.findViewById<View>(R.id.iv_toolbar_back).isShown)
        assertTrue(viewTexts(page).toString(), viewTexts(page).any { it.endsWith(" 45 followers") })
        page.findViewById<View>(R.id.btn_follow).performClick()
        assertTrue(host.until { page.findViewById<View>(R.id.btn_unfollow)?.isShown == true })
        // The page's count takes the follow in.
        assertTrue(viewTexts(page).toString(), host.until { viewTexts(page).any { it.endsWith(" 46 followers") } })
        // The stand-in keeps the follow: the page opened again shows it, and unfollows.
        hashtag.finish()
        // The chip takes one click each 600 ms (System.currentTimeMillis).
        host.idle(700)
        chip.performClick()
        val again = host.next(detail, IdeaHashtagDetailActivity::class.java).window.decorView
        assertTrue(host.until { again.findViewById<View>(R.id.btn_unfollow)?.isShown == true })
        assertTrue(viewTexts(again).toString(), viewTexts(again).any { it.endsWith(" 46 followers") })
        again.findViewById<View>(R.id.btn_unfollow).performClick()
        assertTrue(host.until { again.findViewById<View>(R.id.btn_follow)?.isShown == true })
        // The message bar's words read on its colour: the coloured bar holds them.
        assertTrue(host.until { "Hashtag unfollowed" in viewTexts(again) })
        val bar = com.zalvator.app.onScreen(com.zalvator.app.layOutOnScreen(again).findViewById(R.id.layout_snack_bar))
        val words = com.zalvator.app.onScreen(com.zalvator.app.allViews(again).first { it is android.widget.TextView && it.text.toString() == "Hashtag unfollowed" })
        assertTrue("words at $words, bar at $bar", !words.isEmpty && bar.contains(words))
    }

    @Test
    fun aSignedInUserSavesAPostAndSeesItOnTheBoard() {
        val main = host.startMain()
        host.signIn()
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        assertTrue(host.until { postHolder(feed) != null })
        postHolder(feed)!!.itemView.findViewById<View>(R.id.layout_clickable).performClick()
        val detail = host.next(main, IdeaPostDetailActivity::class.java)
        val save = detail.findViewById<View>(R.id.rv_post_detail)
        assertTrue(host.until { save.findViewById<View>(R.id.btn_save_idea) != null })
        save.findViewById<View>(R.id.btn_save_idea).performClick()
        // The one-tap save puts the post on the user's default board.
        assertTrue(host.until { "Saved" in viewTexts(save) })

        // The board opens as its link opens it (DeepLinkActivity routes to toIdeaBoardDetail).
        val repository = GlobalContext.get().get<IdeaBoardRepository>()
        val boards = GlobalScope.async(Dispatchers.IO) { repository.getIdeas().first() }
        assertTrue(host.until { boards.isCompleted })
        val board = boards.getCompleted().single { it.isDefault }
        assertEquals(listOf("P3"), board.items?.map { it.postId })
        GlobalContext.get().get<AppRoutable>().toIdeaBoardDetail(detail, board.id!!, null)
        val shown = host.next(detail, IdeaBoardDetailActivity::class.java)
        assertTrue(host.until { viewTexts(shown.window.decorView).containsAll(listOf("My ideas", "1 ideas")) })
        // The saved post is a tile of the board.
        assertTrue(host.until { shown.findViewById<RecyclerView>(R.id.rv_idea_detail).childCount == 1 })
    }

    @Test
    fun theIdeasPageOpensTheBlogList() {
        val main = host.startMain()
        val page = openIdeasPage(main).requireView()
        lateinit var article: View
        assertTrue(host.until { page.findViewById<View>(R.id.layout_article)?.also { article = it } != null })
        article.performClick()
        val blogs = host.next(main, IdeaBlogLandingActivity::class.java)
        // The blogs that the stand-in serves.
        assertTrue(host.until { "Five ways to warm up a white room" in viewTexts(blogs.window.decorView) })
        com.zalvator.app.layOutOnScreen(blogs); com.zalvator.app.assertNothingPiles(blogs.window.decorView)
    }

    @Test
    fun aHashtagChipOnTheIdeaListingListsThatHashtagsPosts() {
        val main = host.startMain()
        val page = openIdeasPage(main).requireView()
        lateinit var roomscene: View
        assertTrue(host.until { page.findViewById<View>(R.id.layout_roomscene)?.also { roomscene = it } != null })
        roomscene.performClick()
        val listing = host.next(main, IdeaPostLandingActivity::class.java)
        fun shown() = listing.feedAdapter.snapshot().items.map { it.id }
        assertTrue(host.until { shown() == listOf("P3", "P2", "P1") })
        com.zalvator.app.layOutOnScreen(listing); com.zalvator.app.assertNothingPiles(listing.window.decorView)
        lateinit var chip: View
        assertTrue(host.until {
            listing.findViewById<RecyclerView>(R.id.rv_hashtags)?.let { chips -> (0 until chips.childCount).map { chips.getChildAt(it) } }
                ?.firstOrNull { "scandinavian" in viewTexts(it) }?.also { chip = it } != null
        })
        assertTrue(chip.isEnabled)
        chip.performClick()
        // The stand-in's posts of #scandinavian, newest first.
        assertTrue(shown().toString(), host.until { shown() == listOf("P2", "P1") })
        // A style picked from the style menu lists that style's posts of the hashtag.
        (listing.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.menu_style).editText as android.widget.AutoCompleteTextView).setText("Scandinavian", false)
        assertTrue(host.until { shown() == listOf("P1") })
    }

    @Test
    fun aHighlightVideoOpensItsDetailWhereTheUserLikesIt() {
        val main = host.startMain()
        val page = openIdeasPage(main)
        val feed = page.requireView().findViewById<RecyclerView>(R.id.rv_feed)
        val videos = page.recommendIdeaVideoAdapter.value
        // The stand-in's recommended videos (GET api/v1/posts/videos) fill the highlight row.
        assertTrue(host.until { videos.items.isNotEmpty() })
        lateinit var row: HorizontalRecommendIdeaVideoWrapperViewHolder
        // Each try scrolls again: the rows above the videos may still come in and move them.
        assertTrue(host.until {
            feed.scrollToPosition(page.concatAdapter.adapters.takeWhile { it !== videos }.sumOf { it.itemCount })
            holders(feed).filterIsInstance<HorizontalRecommendIdeaVideoWrapperViewHolder>().firstOrNull()
                ?.takeIf { "Three steps to a tidy shelf" in viewTexts(it.itemView) }?.also { row = it } != null
        })
        row.binding.layoutHorizontalView.getChildAt(0).findViewById<View>(R.id.layout_clickable).performClick()
        val screen = open(main, IdeaVideoDetailActivity::class.java)
        val detail = screen.get()
        // The tapped video first, in a PlayerView that Kohii gave an ExoPlayer for its address; the
        // list then grows with the recommended videos (each load rebinds the rows).
        val list = detail.findViewById<RecyclerView>(R.id.rv_video)
        assertTrue(host.until { settled(list) })
        com.zalvator.app.layOutOnScreen(detail); com.zalvator.app.assertNothingPiles(detail.window.decorView)
        val video = holders(list).filterIsInstance<IdeaVideoDetailViewHolder>().single { it.bindingAdapterPosition == 0 }
        assertEquals("V1", video.ideaVideo?.id)
        assertEquals("Idea team", video.binding.tvName.text.toString())
        val player = video.binding.pvVideo.player!!
        assertEquals("https://cdn.decorshop.example/v/1.mp4", player.currentMediaItem?.playbackProperties?.uri.toString())
        // Kohii leaves a video whose row has a controller (its tap gestures) for the user to start.
        assertFalse(player.playWhenReady)
        val likes = video.binding.tvLikeCount.text.toString().toInt()
        video.binding.btnLike.performClick()
        assertTrue(host.until { video.binding.btnUnlike.isShown && !video.binding.btnLike.isShown })
        assertEquals("${likes + 1}", video.binding.tvLikeCount.text.toString())
        video.binding.btnUnlike.performClick()
        assertTrue(host.until { video.binding.btnLike.isShown })
        // Leaving the screen lets the player go.
        screen.pause().stop().destroy()
        assertEquals(null, video.binding.pvVideo.player)
        // The screen's last calls to the stand-in end within the test.
        host.idle(1000)
    }

    @Test
    fun theHighlightVideosViewAllOpensTheVideoListingWhereAVideoOpensItsDetail() {
        val main = host.startMain()
        val page = openIdeasPage(main)
        val feed = page.requireView().findViewById<RecyclerView>(R.id.rv_feed)
        val videos = page.recommendIdeaVideoAdapter.value
        assertTrue(host.until { videos.items.isNotEmpty() })
        lateinit var title: View
        // The videos' title row, just above them; each try scrolls again (the rows above may still come in).
        assertTrue(host.until {
            feed.scrollToPosition(page.concatAdapter.adapters.takeWhile { it !== videos }.sumOf { it.itemCount } - 1)
            holders(feed).firstOrNull { it is TitleViewAllWithoutImageViewHolder && "Highlight videos" in viewTexts(it.itemView) }
                ?.also { title = it.itemView } != null
        })
        title.performClick()
        val screen = open(main, IdeaVideoListingActivity::class.java)
        val listing = screen.get()
        // The stand-in's recommended videos after the row's page, each in a PlayerView that Kohii
        // gave an ExoPlayer; the list asks for more while its end shows, and the recommendations
        // start again from the first video after the last.
        val list = listing.findViewById<RecyclerView>(R.id.rv_video_listing)
        assertTrue(host.until { settled(list) })
        assertEquals(listOf("V3", "V4", "V1", "V2"), listing.feedAdapter.getItems().map { it.id }.take(4))
        com.zalvator.app.layOutOnScreen(listing); com.zalvator.app.assertNothingPiles(listing.window.decorView)
        list.scrollToPosition(0)
        lateinit var rows: List<FeedVideoViewHolder>
        assertTrue(host.until {
            holders(list).filterIsInstance<FeedVideoViewHolder>().also { rows = it }.any { it.bindingAdapterPosition == 1 } &&
                rows.all { it.binding.pvVideo.player != null }
        })
        // The second video opens the detail with the videos from it on.
        rows.single { it.bindingAdapterPosition == 1 }.binding.layoutClickable.performClick()
        val detailScreen = open(listing, IdeaVideoDetailActivity::class.java)
        val detail = detailScreen.get()
        assertTrue(host.until {
            holders(detail.findViewById(R.id.rv_video)).filterIsInstance<IdeaVideoDetailViewHolder>()
                .any { it.ideaVideo?.id == "V4" && it.binding.tvName.text.toString() == "Wood & Co." }
        })
        detailScreen.pause().stop().destroy()
        screen.pause().stop().destroy()
        // The screens' last calls to the stand-in end within the test.
        host.idle(1000)
    }

    @Test
    fun theDesignAssistantBannerOpensItsPageInTheWebViewForASignedInUser() {
        // The banner as Remote Config serves it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("zalvator_gpt_banner" to GPT_BANNER))
        val main = host.signedInMain()
        val page = openIdeasPage(main)
        val feed = page.requireView().findViewById<RecyclerView>(R.id.rv_feed)
        lateinit var banner: View
        // Each try scrolls again: the rows above the banner may still come in and move it.
        assertTrue(host.until {
            feed.scrollToPosition(page.concatAdapter.adapters.takeWhile { it !is ZalvaTorGPTBannerSectionAdapter }.sumOf { it.itemCount })
            holders(feed).firstOrNull { it is ZalvaTorGPTBannerViewHolder }?.also { banner = it.itemView } != null
        })
        assertTrue((banner.layoutParams as androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams).isFullSpan)
        lateinit var click: () -> Boolean
        assertTrue(host.until { nodes(banner).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.also { click = it } != null })
        click()
        // A signed-in user's banner (the config asks no sign-in) opens the assistant's page in the
        // in-app web view, for this tab.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.getStringExtra("WEBSITE_URL")!!.startsWith("https://gpt.decorshop.example/"))
        assertTrue(web.getStringExtra("WEBSITE_URL")!!.endsWith("area=GPT%20Banner%20Hometrend%20Tab"))
    }

    @Test
    fun theDesignAssistantSendsAGuestToSignInFirst() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("zalvator_gpt_banner" to GPT_BANNER))
        val main = host.startMain()
        // As its deep link does (DeepLinkActivity, ZALVATOR_GPT).
        GlobalContext.get().get<AppRoutable>().toZalvaTorGPT(main)
        val assistant = host.next(main, ZalvaTorGPTActivity::class.java)
        assertTrue(host.until {
            nodes(assistant.window.decorView)
            shadowOf(assistant).peekNextStartedActivityForResult()?.intent?.component?.className == AuthActivity::class.java.name
        })
    }

    /** The design assistant's banner as Remote Config serves it. */
    private val GPT_BANNER = """{"imageUrl": {"th": "https://cdn.decorshop.example/gpt/th.jpg", "en": "https://cdn.decorshop.example/gpt/en.jpg"},
        "link": {"th": "https://gpt.decorshop.example/th", "en": "https://gpt.decorshop.example/en"}}"""


    /** The screen that [from] started last, as host.next sets it up, kept to end it (which releases its players). */
    private fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { host.idle() }
    }

    /** Whether the list kept its items and rows for a second. */
    private fun settled(list: RecyclerView): Boolean {
        val count = list.adapter?.itemCount ?: 0
        val rows = holders(list)
        host.idle(1000)
        return count > 0 && count == list.adapter?.itemCount && rows == holders(list)
    }

    private fun holders(list: RecyclerView) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }

    /** The feed's first post row; the feed scrolls on while none is bound (the page shows its top rows first). */
    private fun postHolder(feed: RecyclerView) = holders(feed).firstOrNull { it is FeedPostViewHolder } ?: null.also { feed.scrollBy(0, 200) }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /** The Home tab's Ideas page, as its tab opens it. */
    private fun openIdeasPage(main: MainActivity): HomeTrendsLandingFragment {
        fragments(main.supportFragmentManager).filterIsInstance<HomeFragment>().single().toFeed()
        lateinit var page: HomeTrendsLandingFragment
        assertTrue(host.until {
            fragments(main.supportFragmentManager).filterIsInstance<HomeTrendsLandingFragment>()
                .firstOrNull { it.isResumed }?.also { page = it } != null
        })
        return page
    }

    @Test
    fun theHighlightedHashtagsViewAllOpensThatHashtagsPage() {
        val main = host.startMain()
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        lateinit var viewAll: android.widget.TextView
        assertTrue("section shown", host.until {
            holders(feed).firstOrNull { it is com.zalvator.app.ui.home.trends.viewholder.HighlightHashtagSectionViewHolder }
                ?.also { viewAll = it.itemView.findViewById(R.id.tv_view_all) } != null
        })
        // The section's "View all" reads its word and takes room on the row.
        assertEquals(main.getString(R.string.common_view_all), viewAll.text.toString())
        assertTrue(viewAll.isShown && viewAll.width > 0)
        viewAll.performClick()
        val hashtag = host.next(main, IdeaHashtagDetailActivity::class.java)
        assertTrue(host.until { "#scandinavian" in viewTexts(hashtag.window.decorView) })
        // The screen's last calls to the stand-in end within the test.
        host.idle(1000)
    }

    @Test
    fun theDesignAssistantsLinkOpensItsPageForASignedInUser() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("zalvator_gpt_banner" to GPT_BANNER))
        val main = host.signedInMain()
        // As its deep link does (DeepLinkActivity, ZALVATOR_GPT).
        GlobalContext.get().get<AppRoutable>().toZalvaTorGPT(main)
        val assistant = host.next(main, ZalvaTorGPTActivity::class.java)
        // A signed-in user is not asked to sign in: the assistant's page opens in the in-app web view.
        var web: android.content.Intent? = null
        assertTrue(host.until {
            nodes(assistant.window.decorView)
            shadowOf(assistant).nextStartedActivity?.also { web = it } != null
        })
        assertEquals(WebViewActivity::class.java.name, web!!.component?.className)
        assertTrue(web!!.getStringExtra("WEBSITE_URL")!!.startsWith("https://gpt.decorshop.example/"))
    }

    @Test
    fun theSimilarProductsSheetOfAPostsTagPutsAProductOnTheWishlist() {
        val main = host.signedInMain()
        val card = similarProductCard(main)
        val heart = card.findViewById<View>(R.id.btn_wishlist)
        assertTrue(heart.isShown)
        heart.performClick()
        // The stand-in keeps the tag's exact product on the user's wishlist.
        val repository = GlobalContext.get().get<ProductRepository>()
        assertTrue(host.until {
            val wishlist = GlobalScope.async(Dispatchers.IO) { repository.getProductWishlist().first() }
            host.until { wishlist.isCompleted }
            wishlist.getCompleted().items?.map { it.productId } == listOf("SKU-1001")
        })
    }

    @Test
    fun theSimilarProductsSheetOfAPostsTagPutsASwipedProductInTheCart() {
        val main = host.signedInMain()
        val card = similarProductCard(main)
        val list = card.parent as RecyclerView
        val repository = GlobalContext.get().get<CartRepository>()
        fun cartCount(): Int? {
            val count = GlobalScope.async(Dispatchers.IO) { repository.getCartsCount().first() }
            assertTrue(host.until { count.isCompleted })
            return count.getCompleted().count
        }
        val before = cartCount() ?: 0
        // A swipe to the start, as a finger draws it across the card.
        val time = SystemClock.uptimeMillis()
        val y = card.top + card.height / 2f
        val from = card.left + card.width * 0.9f
        fun touch(action: Int, step: Int, x: Float) =
            MotionEvent.obtain(time, time + step * 16L, action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0, from)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it, from - it * card.width * 0.085f) }
        touch(MotionEvent.ACTION_UP, 11, from - card.width * 0.85f)
        // The stand-in's cart holds the product; the card springs back to the sheet.
        assertTrue(host.until { cartCount() == before + 1 })
        assertTrue(host.until {
            holders(list).filterIsInstance<ProductListingViewHolder>().any { it.bindingAdapterPosition == 0 && it.itemView.isShown && it.itemView.translationX == 0f }
        })
    }

    /** The similar-products sheet, restored with its post after the system ended the app, lists the tag's products again. */
    @Test
    fun theSimilarProductsSheetListsItsProductsWhenRestored() {
        similarProductCard(host.signedInMain(), restored = true)
    }

    @Test
    fun aBoardsEditButtonsShowInEditModeWhereItsNewNameIsSaved() {
        val main = host.signedInMain()
        // The user's board opens as its link opens it (DeepLinkActivity routes to toIdeaBoardDetail).
        GlobalContext.get().get<AppRoutable>().toIdeaBoardDetail(main, "IB1", null)
        val board = host.next(main, IdeaBoardDetailActivity::class.java)
        assertTrue(host.until { "Dining room" in viewTexts(board.window.decorView) })
        com.zalvator.app.layOutOnScreen(board).also { com.zalvator.app.assertNothingPiles(board.window.decorView) }
        val (cancel, save, delete) = listOf(R.id.bt_cancel, R.id.bt_save, R.id.bt_delete).map { board.findViewById<android.widget.TextView>(it) }
        assertFalse(cancel.isShown || save.isShown || delete.isShown)
        // The toolbar menu's Edit board shows Cancel and Save (Delete waits for a picked idea).
        board.findViewById<View>(R.id.layout_toolbar_menu).performClick()
        val menu = shadowOf(board.application).latestPopupWindow!!.contentView
        val items = (menu as? android.widget.ListView) ?: menu.findViewById<android.widget.ListView>(android.R.id.list)
        items.performItemClick(null, 0, 0)
        assertTrue(host.until { cancel.isShown && save.isShown })
        com.zalvator.app.layOutOnScreen(board).also { com.zalvator.app.assertNothingPiles(board.window.decorView) }
        assertEquals(listOf("Cancel", "Save"), listOf(cancel.text.toString(), save.text.toString()))
        assertFalse(delete.isShown)
        board.findViewById<android.widget.TextView>(R.id.et_name_idea).text = "Dining nook"
        save.performClick()
        val title = board.findViewById<android.widget.TextView>(R.id.tv_idea_title)
        assertTrue(host.until { title.text.toString() == "Dining nook" && !save.isShown && !cancel.isShown })
    }

    /**
     * The Profile tab's new board sheet, restored with the main screen after the system ended the
     * app, saves the board typed in it, and the user's boards then show it.
     */
    @Test
    fun aNewBoardSheetRestoredWithTheScreenSavesItsBoard() {
        val main = host.startMain()
        com.zalvator.app.ui.auth.SignIn(host, main).withOtp()
        fun board(screen: MainActivity, text: String) = layOutOnScreen(screen.window.decorView).findViewById<RecyclerView>(R.id.rv_idea)
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in viewTexts(it) && it.isShown } }
        assertTrue(host.until { board(main, "New board") != null })
        board(main, "New board")!!.findViewById<View>(R.id.btn_new_board).performClick()
        assertTrue(host.until { fragments(main.supportFragmentManager).any { it is NewIdeaBoardBottomSheetDialogFragment && it.view != null } })
        // The system ends the app behind the open sheet and starts the main screen again from its saved state.
        val state = android.os.Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).get()
        lateinit var sheet: View
        assertTrue(host.until {
            fragments(again.supportFragmentManager).filterIsInstance<NewIdeaBoardBottomSheetDialogFragment>().firstOrNull()?.view?.also { sheet = it } != null
        })
        sheet.findViewById<android.widget.TextView>(R.id.et_idea).text = "Reading nook"
        sheet.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(host.until { board(again, "Reading nook") != null })
    }

    /**
     * The first product card of the similar-products sheet that a product tag of the seed's post P1
     * opens: the picture tapped shows its tags, the tag opens the sheet.
     */
    private fun similarProductCard(main: MainActivity, restored: Boolean = false): View {
        // The post opens as its link opens it (DeepLinkActivity routes to toPostDetail).
        GlobalContext.get().get<AppRoutable>().toPostDetail(main, "P1")
        val screen = open(main, IdeaPostDetailActivity::class.java)
        var detail = screen.get()
        // The products in the picture read their names in their row (the name's column measured 0 px).
        val content = detail.findViewById<RecyclerView>(R.id.rv_post_detail)
        assertTrue(host.until { content.findViewById<android.widget.TextView>(R.id.tv_description)?.takeIf { it.text.toString() == "Oak dining table" }?.let { it.width > 0 && it.lineCount == 1 } == true || content.scrollBy(0, 200).let { false } })
        content.scrollToPosition(0)
        lateinit var image: View
        assertTrue(host.until { detail.findViewById<View>(R.id.image)?.also { image = it } != null })
        image.performClick()
        lateinit var tags: ViewGroup
        assertTrue(host.until { detail.findViewById<ViewGroup>(R.id.layout_tag)?.takeIf { it.childCount == 1 }?.also { tags = it } != null })
        (tags.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        if (restored) {
            // The system ends the app behind the open sheet and starts the post again from its saved state.
            host.idle()
            val state = android.os.Bundle()
            screen.pause().stop().saveInstanceState(state).destroy()
            detail = Robolectric.buildActivity(IdeaPostDetailActivity::class.java, screen.intent).setup(state).get()
        }
        lateinit var sheet: SimilarProductBottomSheetDialogFragment
        assertTrue(host.until {
            detail.supportFragmentManager.fragments.filterIsInstance<SimilarProductBottomSheetDialogFragment>()
                .firstOrNull { it.isResumed }?.also { sheet = it } != null
        })
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_product)
        lateinit var card: View
        assertTrue(host.until {
            holders(list).filterIsInstance<ProductListingViewHolder>().firstOrNull { it.bindingAdapterPosition == 0 }
                ?.takeIf { it.itemView.width > 0 }?.also { card = it.itemView } != null
        })
        return card
    }

    @Test
    fun aPostsPictureShowsOnceItsDetailHasLoaded() {
        val main = host.startMain()
        // The post opens as its link opens it (DeepLinkActivity routes to toPostDetail).
        GlobalContext.get().get<AppRoutable>().toPostDetail(main, "P3")
        val detail = host.next(main, IdeaPostDetailActivity::class.java)
        assertTrue(host.until { "A lamp and a chair" in viewTexts(detail.findViewById(R.id.rv_post_detail)) })
        // The gallery hides while the post loads and shows the post's picture once it has.
        val gallery = detail.findViewById<RecyclerView>(R.id.rv_post_image_gallery)
        assertTrue(host.until { gallery.findViewById<View>(R.id.image)?.isShown == true })
    }

    @Test
    fun aGuestsSaveOnAHashtagsPostShowsSavedOnceSignedIn() {
        val main = host.startMain()
        // The hashtag's page opens as its link opens it (DeepLinkActivity routes to toIdeaHashtagDetail).
        GlobalContext.get().get<AppRoutable>().toIdeaHashtagDetail(main, "H2")
        val hashtag = host.next(main, IdeaHashtagDetailActivity::class.java)
        val feed = hashtag.findViewById<RecyclerView>(R.id.rv_feed)
        var at = -1
        assertTrue(host.until { holders(feed).filterIsInstance<FeedPostViewHolder>().firstOrNull()?.also { at = it.absoluteAdapterPosition } != null })
        // The first post's row, as the list binds it now (a rebind may take another holder).
        fun bookmark() = holders(feed).firstOrNull { it.absoluteAdapterPosition == at }?.itemView?.findViewById<android.widget.ImageView>(R.id.include_button_bookmark)
        fun icon() = bookmark()?.drawable?.let { shadowOf(it).createdFromResId }
        assertEquals(R.drawable.ic_bookmark, icon())
        // A guest's save asks for a sign-in first; the save goes on once signed in.
        bookmark()!!.performClick()
        val auth = host.next(hashtag, AuthActivity::class.java)
        val signIn = com.zalvator.app.ui.auth.SignIn(host, main)
        signIn.typeOtp(auth, signIn.requestOtp(auth, "0812345678"))
        assertTrue("sign-in closed", host.until { auth.isFinishing })
        shadowOf(hashtag).receiveResult(auth.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        assertTrue(host.until { icon() == R.drawable.ic_bookmark_active })
    }

    @Test
    fun aLinkToAPostThatIsGoneSaysSo() {
        val main = host.startMain()
        // The post opens as its link opens it; the stand-in holds no post P404.
        GlobalContext.get().get<AppRoutable>().toPostDetail(main, "P404")
        val detail = host.next(main, IdeaPostDetailActivity::class.java)
        val empty = detail.findViewById<View>(R.id.view_empty_state)
        assertTrue(viewTexts(empty).toString(), host.until { empty.isShown && detail.getString(R.string.common_error_view) in viewTexts(empty) })
    }

    /** Turning the phone re-creates the video listing: it keeps the videos it shows, none added twice. */
    @Test
    fun theVideoListingKeepsItsVideosWhenRecreated() {
        val main = host.startMain()
        val page = openIdeasPage(main)
        val feed = page.requireView().findViewById<RecyclerView>(R.id.rv_feed)
        val videos = page.recommendIdeaVideoAdapter.value
        assertTrue(host.until { videos.items.isNotEmpty() })
        lateinit var title: View
        assertTrue(host.until {
            feed.scrollToPosition(page.concatAdapter.adapters.takeWhile { it !== videos }.sumOf { it.itemCount } - 1)
            holders(feed).firstOrNull { it is TitleViewAllWithoutImageViewHolder && "Highlight videos" in viewTexts(it.itemView) }
                ?.also { title = it.itemView } != null
        })
        title.performClick()
        val screen = open(main, IdeaVideoListingActivity::class.java)
        assertTrue(host.until { settled(screen.get().findViewById(R.id.rv_video_listing)) })
        val shown = screen.get().feedAdapter.getItems().map { it.id }
        val listing = screen.recreate().get()
        assertTrue(host.until { settled(listing.findViewById(R.id.rv_video_listing)) })
        // It keeps the videos it showed; only its end, still in sight, asks for the next page
        // (two videos from the stand-in), as it did before the turn.
        val after = listing.feedAdapter.getItems().map { it.id }
        assertEquals(shown, after.take(shown.size))
        assertEquals(shown.size + 2, after.size)
        screen.pause().stop().destroy()
        host.idle(1000)
    }

    /**
     * The feed's room and style row, bound again when its rooms come anew, reports a tap on the
     * list style once: each bind replaces the row's toggle listener.
     */
    @Test
    fun theFeedFilterRowBoundAgainReportsAStyleTapOnce() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicks = mutableListOf<IdeaFilterClick>()
        val rows = FeedFilterSortingAdapter { clicks += it }
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = rows }
        screen.setContentView(list)
        val rooms = listOf(RoomModel(id = "R1", name = "Dining room"), RoomModel(id = "R2", name = "Bedroom"))
        rows.items = rooms
        layOutOnScreen(screen)
        host.idle()
        rows.items = rooms
        layOutOnScreen(screen)
        host.idle()
        list.findViewById<View>(R.id.btn_linear).performClick()
        host.idle()
        assertEquals(listOf(FeedListingStyle.LIST), clicks.filterIsInstance<IdeaFilterClick.FeedListingStyleClick>().map { it.style })
    }
}
