package com.zalvator.app.ui.ugc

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
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.ugc.common.viewholder.UGCPostViewHolder
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.common.core.model.Result
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The community-post jobs from the program's start: the posts on the Ideas page, a post's detail and its like.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UgcJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin anew. */
    @After
    fun stopKoinOfThisRun() = stopKoin()

    @Test
    fun aMemberOpensACommunityPostAndLikesIt() {
        val main = host.startMain()
        signIn("mali@mail.example", "secret2")
        val feed = openIdeasPage(main).requireView().findViewById<RecyclerView>(R.id.rv_feed)
        // The community posts follow the idea feed: scroll until one is laid out.
        assertTrue(host.until {
            feed.scrollBy(0, 600)
            postHolder(feed) != null
        })
        val holder = postHolder(feed)!!
        holder.itemView.performClick()
        val detail = host.next(main, UGCPostDetailActivity::class.java)
        // The newest post (the seed's UP2, by Anan S.) has no like yet: the count shows once Mali likes it.
        val author = detail.findViewById<TextView>(R.id.tv_author_name)
        assertTrue(host.until { author.text.toString() == "Anan S." })
        val likes = detail.findViewById<TextView>(R.id.tv_like_count)
        assertFalse(likes.isShown)
        detail.findViewById<View>(R.id.layout_like).performClick()
        assertTrue(host.until { likes.isShown && likes.text.toString() == "1" })
    }

    /** Signs in through the app's own email login against the stand-in, as its login screen does. */
    private fun signIn(email: String, password: String) {
        val login = GlobalContext.get().get<LoginWithEmailUseCase>()
        val done = GlobalScope.async(Dispatchers.IO) { login(LoginEmailRequest(email, password)) }
        assertTrue(host.until { done.isCompleted })
        assertTrue(done.getCompleted().toString(), done.getCompleted() is Result.Success)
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
}
