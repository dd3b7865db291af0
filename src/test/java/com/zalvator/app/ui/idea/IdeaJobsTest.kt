package com.zalvator.app.ui.idea

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.viewholder.FeedPostViewHolder
import com.zalvator.app.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The ideas jobs from the program's start: the Home tab's Ideas page, a post's detail, idea boards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdeaJobsTest {
    @get:Rule
    val host = StartHost()

    @Test
    fun anIdeaPostFromTheIdeasPageOpensItsDetail() {
        val main = host.startMain()
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        assertTrue("the stand-in's posts in the feed", host.until { postHolder(feed) != null })
        // The newest post first: the seed's P3, with its picture's caption and its creator.
        postHolder(feed)!!.itemView.findViewById<View>(R.id.layout_clickable).performClick()
        val detail = host.next(main, IdeaPostDetailActivity::class.java)
        val content = detail.findViewById<View>(R.id.rv_post_detail)
        assertTrue(host.until { "A lamp and a chair" in texts(content) && "Wood & Co." in texts(content) })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun postHolder(feed: RecyclerView) = (0 until feed.childCount)
        .map { feed.getChildViewHolder(feed.getChildAt(it)) }.firstOrNull { it is FeedPostViewHolder }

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
}
