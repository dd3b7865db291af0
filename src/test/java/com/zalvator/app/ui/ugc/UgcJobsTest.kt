package com.zalvator.app.ui.ugc

import android.app.Activity
import android.content.Intent
import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import android.graphics.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalvator.app.centreColour
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.onScreen
import com.zalvator.app.allViews
import com.zalvator.app.composeNodes
import com.zalvator.app.ui.ugc.common.viewholder.UGCHeaderWithRecommendHashtagViewHolder
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.ui.ugc.hashtag.SelsaTorDetailComposeActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowChoreographer
import android.view.View
import android.widget.EditText
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.ugc.common.viewholder.UGCPostViewHolder
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The community-post jobs from the program's start: the posts on the Ideas page, a post's detail and its like,
 * its creator's posts and its hashtag's posts.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
// A phone's height: on the default 470 px screen the Ideas page under the Home bar and tabs is a
// strip, where scrolling the staggered feed never laid out its community rows.
@Config(qualifiers = "h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UgcJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin anew. */
    @After
    fun stopKoinOfThisRun() = stopKoin()

    @Test
    fun aMemberOpensACommunityPostAndLikesIt() {
        val detail = openNewestPost(host.startMain())
        // The newest post (the seed's UP2, by Anan S.) has no like yet: the count shows once Mali likes it.
        val likes = detail.findViewById<TextView>(R.id.tv_like_count)
        assertFalse(likes.isShown)
        // The like and share buttons read their words beside their icons.
        assertEquals(listOf(listOf("Like"), listOf("Share")), listOf(R.id.layout_like, R.id.layout_share)
            .map { id -> allViews(detail.findViewById(id)).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } })
        detail.findViewById<View>(R.id.layout_like).performClick()
        assertTrue(host.until { likes.isShown && likes.text.toString() == "1" })
    }

    @Test
    fun aCreatorPostsAPictureAndSeesItOnTheIdeasPage() {
        val main = host.startMain()
        host.signIn()
        val page = openIdeasPage(main)
        // Anan is a creator (UGCUserModel.canCreatePost): the page offers the post button.
        val fab = page.requireView().findViewById<View>(R.id.fab_idea_post)
        assertTrue(host.until { fab.isShown })
        fab.performClick()
        val request = shadowOf(main).peekNextStartedActivityForResult()
        val create = host.next(main, CreateUGCPostActivity::class.java)
        // The photo picker opens with the screen; two PNGs from the host (red, then blue) stand in for the picked photos.
        val picker = shadowOf(create).nextStartedActivityForResult
        val picked = listOf(Color.RED, Color.BLUE).mapIndexed { i, colour ->
            Uri.parse("content://media.picker.host/image/$i").also { uri ->
                val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
                shadowOf(create.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png.toByteArray()) }
            }
        }
        Robolectric.setupContentProvider(PickedImages::class.java, picked[0].authority)
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri(null, picked[0]).apply { addItem(ClipData.Item(picked[1])) } })
        assertTrue(host.until { create.viewModel.selectedImages.value?.size == 2 })
        // The picked photo shows above the title (the list stayed on its add tile, 0 px high, before).
        assertTrue(host.until { layOutOnScreen(create); (create.findViewById<View>(R.id.iv_attached_image)?.height ?: 0) > 0 })
        create.findViewById<EditText>(R.id.et_title).setText("Reading corner")
        create.findViewById<EditText>(R.id.et_body).setText("A lamp and a soft chair")
        create.findViewById<EditText>(R.id.et_hashtag).setText("#homeoffice")
        create.findViewById<View>(R.id.btn_publish).performClick()
        assertTrue(host.until(30) { create.isFinishing })
        // The page reloads on the screen's result and shows the new post first (among its first
        // recommended hashtag's posts, #homeoffice's).
        shadowOf(main).receiveResult(request.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        val feed = page.requireView().findViewById<RecyclerView>(R.id.rv_feed)
        // From the page's top, each row is looked for before the feed scrolls on, so no row is scrolled past unseen.
        feed.scrollToPosition(0)
        assertTrue(host.until {
            postHolder(feed)?.itemView?.findViewById<TextView>(R.id.tv_ugc_post_name)?.text?.toString() == "Reading corner" ||
                feed.scrollBy(0, 150).let { false }
        })
        // Its first picture draws the red photo picked, on the page and on its carousel's first page (opened by tapping it on the post).
        fun drawsRed(image: ImageView) = (centreColour(image) ?: 0).let { Color.red(it) > 200 && Color.blue(it) < 60 }
        assertTrue("the post's picture on the Ideas page", host.until { drawsRed(postHolder(feed)!!.itemView.findViewById(R.id.iv_ugc_post)) })
        postHolder(feed)!!.itemView.performClick()
        val detail = host.next(main, UGCPostDetailActivity::class.java)
        lateinit var picture: ImageView
        assertTrue(host.until { detail.findViewById<ImageView>(R.id.image)?.also { picture = it } != null })
        picture.performClick()
        val carousel = host.next(detail, PreviewImageCarouselActivity::class.java)
        assertTrue("the carousel's first page", host.until { carousel.findViewById<ImageView>(R.id.iv_image)?.let(::drawsRed) == true })
        // The new post is on its hashtag's page, which the app opens with the name without its "#"
        // (the page's loading shimmer runs forever: frames come only as the host's idle() moves the clock).
        ShadowChoreographer.setPaused(true)
        org.koin.core.context.GlobalContext.get().get<com.zalvator.routable.AppRoutable>().toSelsaTorDetail(main, "homeoffice")
        val hashtag = host.next(main, SelsaTorDetailComposeActivity::class.java)
        assertTrue(host.until { "Reading corner" in texts(hashtag.window.decorView) })
    }

    @Test
    fun theCommunityHeadersViewAllOpensTheListing() {
        val main = host.startMain()
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        lateinit var header: UGCHeaderWithRecommendHashtagViewHolder
        assertTrue(host.until {
            holders(feed).filterIsInstance<UGCHeaderWithRecommendHashtagViewHolder>().firstOrNull()?.also { header = it } != null ||
                feed.scrollBy(0, 150).let { false }
        })
        assertTrue((header.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan)
        header.itemView.findViewById<View>(R.id.view_all_header).performClick()
        val listing = host.next(main, UGCPostListingComposeActivity::class.java)
        // The stand-in's community posts (GET api/v1/inspiration/posts), paged.
        assertTrue(host.until { texts(listing.window.decorView).containsAll(listOf("Balcony jungle")) })
    }

    @Test
    fun aPostsMenuOpensItsCreatorsPosts() {
        val detail = openNewestPost(host.startMain())
        detail.findViewById<View>(R.id.iv_menu).performClick()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        ShadowChoreographer.setPaused(true)
        allViews(sheet).first { it is TextView && it.text.toString() == "View posts from Anan S." }.let { it.parent as View }.performClick()
        val creator = host.next(detail, UGCCreatorPostListingComposeActivity::class.java)
        // The stand-in's posts by Anan (GET api/v1/inspiration/posts?userId=U1001).
        assertTrue(host.until { texts(creator.window.decorView).containsAll(listOf("Anan S.'s posts", "Balcony jungle", "My desk corner")) })
    }

    @Test
    fun aPostsHashtagOpensItsPosts() {
        val detail = openNewestPost(host.startMain())
        val content = detail.findViewById<RecyclerView>(R.id.rv_content)
        lateinit var chip: View
        assertTrue(host.until { content.findViewById<RecyclerView>(R.id.rv_hashtag)?.getChildAt(0)?.also { chip = it } != null || content.scrollBy(0, 100).let { false } })
        // The page's loading shimmer runs forever: frames come only as the host's idle() moves the clock.
        ShadowChoreographer.setPaused(true)
        chip.performClick()
        val hashtag = host.next(detail, SelsaTorDetailComposeActivity::class.java)
        // Only the posts tagged #plants (GET api/v1/inspiration/posts?hashtag=plants).
        assertTrue(host.until { "Balcony jungle" in texts(hashtag.window.decorView) })
        assertFalse("My desk corner" in texts(hashtag.window.decorView))
    }

    /** Signed in as Mali, the Ideas page's first community post under the #plants chip (the newest, by Anan S.) opened. */
    private fun openNewestPost(main: MainActivity): UGCPostDetailActivity {
        host.signIn("mali@mail.example", "secret2")
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        // The community posts follow the idea feed under their header: scroll until a post and the
        // header's #plants chip (the chips come with the recommended hashtags, which may load after
        // the posts) are both laid out, back up where the scroll passed the header.
        fun plantsChip() = holders(feed).filterIsInstance<UGCHeaderWithRecommendHashtagViewHolder>().firstOrNull()
            ?.let { header -> allViews(header.itemView).firstOrNull { it is TextView && it.text.toString() == "#plants" } }
        assertTrue(host.until {
            when {
                postHolder(feed) == null -> feed.scrollBy(0, 150)
                holders(feed).none { it is UGCHeaderWithRecommendHashtagViewHolder } -> feed.scrollBy(0, -150)
            }
            postHolder(feed) != null && plantsChip() != null
        })
        // They are the first recommended hashtag's (#homeoffice); picking the #plants chip shows its posts.
        plantsChip()!!.performClick()
        assertTrue(host.until { postHolder(feed)?.itemView?.findViewById<TextView>(R.id.tv_ugc_post_name)?.text?.toString() == "Balcony jungle" })
        layOutOnScreen(main)
        assertNothingPiles(postHolder(feed)!!.itemView)
        postHolder(feed)!!.itemView.performClick()
        val detail = host.next(main, UGCPostDetailActivity::class.java)
        val author = detail.findViewById<TextView>(R.id.tv_author_name)
        assertTrue(host.until { author.text.toString() == "Anan S." })
        return detail
    }

    private fun holders(list: RecyclerView) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }

    /** Draws the window as the device's next frame would (Compose lays out there), then reads its texts. */
    private fun texts(view: View): List<String> =
        composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } }

    /** The host's picker: the picked photo's type; its bytes are the stream registered on the resolver. */
    class PickedImages : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }


    private fun postHolder(feed: RecyclerView) = (0 until feed.childCount)
        .map { feed.getChildViewHolder(feed.getChildAt(it)) }.firstOrNull { it is UGCPostViewHolder }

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

    /** A liked post's detail: its author row heads the screen, the post below it, the like bar at the bottom, none over another. */
    @Test
    fun aPostsAuthorContentAndLikeDoNotCoverOneAnother() {
        val detail = openNewestPost(host.startMain())
        val likes = detail.findViewById<TextView>(R.id.tv_like_count)
        detail.findViewById<View>(R.id.layout_like).performClick()
        assertTrue(host.until { likes.isShown })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
        // The picture carousel and the title/body rows each take the list's whole width.
        detail.findViewById<RecyclerView>(R.id.rv_content).let { list -> assertEquals(listOf(list.width, list.width), (0..1).map { list.getChildAt(it).width }) }
        val seen = listOf(R.id.iv_toolbar_back, R.id.tv_author_name, R.id.tv_post_created_at, R.id.iv_menu, R.id.rv_content, R.id.iv_like, R.id.tv_like_count, R.id.layout_share)
            .associate { detail.resources.getResourceEntryName(it) to onScreen(detail.findViewById(it)) }
        for ((name, rect) in seen) for ((other, otherRect) in seen) if (name < other) {
            assertTrue("$name at $rect, $other at $otherRect", !rect.isEmpty && !otherRect.isEmpty && !Rect.intersects(rect, otherRect))
        }
    }

    /** An empty title is refused with its message under the title field; the form reads, nothing covering another. */
    @Test
    fun aPostWithoutATitleIsRefusedWithItsMessage() {
        val main = host.startMain()
        host.signIn()
        val fab = openIdeasPage(main).requireView().findViewById<View>(R.id.fab_idea_post)
        assertTrue(host.until { fab.isShown })
        fab.performClick()
        val create = host.next(main, CreateUGCPostActivity::class.java)
        create.findViewById<EditText>(R.id.et_body).setText("A lamp and a soft chair")
        create.findViewById<EditText>(R.id.et_hashtag).setText("#cozy")
        val message = create.findViewById<TextView>(R.id.tv_title_required_sign)
        assertFalse(message.isShown)
        create.findViewById<View>(R.id.btn_publish).performClick()
        host.idle()
        assertTrue(message.isShown)
        assertTrue(message.text.toString(), message.text.toString() == create.getString(R.string.ugc_create_post_title_required))
        assertFalse(create.isFinishing)
        layOutOnScreen(create)
        assertNothingPiles(create.window.decorView)
    }

    /** Back on a new post asks first: Stay keeps the draft on the screen, Leave closes it. */
    @Test
    fun backOnANewPostStaysOnStayAndClosesOnLeave() {
        val main = host.startMain()
        host.signIn()
        val fab = openIdeasPage(main).requireView().findViewById<View>(R.id.fab_idea_post)
        assertTrue(host.until { fab.isShown })
        fab.performClick()
        val create = host.next(main, CreateUGCPostActivity::class.java)
        create.findViewById<EditText>(R.id.et_title).setText("Reading corner")
        fun discardButton(text: String): TextView {
            create.onBackPressed()
            host.idle()
            val dialog = create.supportFragmentManager.findFragmentByTag(CustomAlertDialog::class.java.name) as CustomAlertDialog
            return listOf(R.id.btn_accept, R.id.btn_cancel).map { dialog.requireView().findViewById<TextView>(it) }.single { it.text.toString() == text }
        }
        discardButton("Stay").performClick()
        host.idle()
        assertFalse("the screen stays", create.isFinishing)
        assertEquals("Reading corner", create.findViewById<EditText>(R.id.et_title).text.toString())
        discardButton("Leave").performClick()
        assertTrue("the screen closes", host.until { create.isFinishing })
    }

    /** Turning the phone re-creates the community listing, which shows its posts again. */
    @Test
    fun theCommunityListingShowsItsPostsAgainWhenRecreated() {
        val main = host.startMain()
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        lateinit var header: UGCHeaderWithRecommendHashtagViewHolder
        assertTrue(host.until {
            holders(feed).filterIsInstance<UGCHeaderWithRecommendHashtagViewHolder>().firstOrNull()?.also { header = it } != null ||
                feed.scrollBy(0, 150).let { false }
        })
        header.itemView.findViewById<View>(R.id.view_all_header).performClick()
        val screen = Robolectric.buildActivity(UGCPostListingComposeActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertTrue(host.until { "Balcony jungle" in texts(screen.get().window.decorView) })
        val listing = screen.recreate().get()
        assertTrue(host.until { "Balcony jungle" in texts(listing.window.decorView) })
    }
}
