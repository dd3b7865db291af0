package com.zalvator.app.ui.waiting

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.viewTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The waiting room, which any screen goes to when the backend answers from its queue. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WaitingRoomJobsTest {
    @get:Rule
    val host = StartHost()

    /**
     * With two users ahead in the queue, the Shop page's requests meet the queue's answer and the main
     * screen goes to the waiting room, which shows the wait; once the queue lets the user in, the
     * waiting room closes and the Shop page shows what it asked for.
     */
    @Test
    fun aQueueAnswerSendsTheScreenToTheWaitingRoomUntilTheQueueLetsTheUserIn() {
        val main = host.startMain()
        host.backend.queue(ahead = 2, admitSeconds = 2)
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        home.binding.tabLayoutHome.getTabAt(1)!!.select()

        val started = generateSequence { host.idle(100); shadowOf(main).nextStartedActivity }
            .take(100).firstOrNull { it.component?.className == WaitingRoomActivity::class.java.name }
        val controller = Robolectric.buildActivity(WaitingRoomActivity::class.java, started).setup()
        val room = controller.get()
        val time = room.findViewById<TextView>(R.id.tv_time)
        assertTrue(host.until { time.text.toString() == room.getString(R.string.waiting_room_wait_time_minute, "1") })
        assertTrue(viewTexts(room.window.decorView).containsAll(listOf(room.getString(R.string.app_name), room.getString(R.string.checkout_due_to_high_traffic))))
        layOutOnScreen(room).also { assertNothingPiles(room.window.decorView) }

        assertTrue("let in", host.until(30) { room.isFinishing })
        controller.pause().stop().destroy()
        val shop = home.childFragmentManager.fragments.first { it is ShopFragment }
        val list = shop.requireView().findViewById<RecyclerView>(R.id.rv_shop)
        assertTrue(host.until { viewTexts(list).contains("Furniture") })
        assertEquals(false, main.isFinishing)
    }

    /**
     * The Service page's request meets the queue: once the waiting room lets the user in, the page
     * shows its failure state in words, and the state's worded button loads the services.
     */
    @Test
    fun theServicePageReloadsFromItsFailureStateOnceTheWaitingRoomLetsTheUserIn() {
        val main = host.startMain()
        host.backend.queue(ahead = 1, admitSeconds = 2)
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        home.binding.tabLayoutHome.getTabAt(2)!!.select()

        val started = generateSequence { host.idle(100); shadowOf(main).nextStartedActivity }
            .take(100).firstOrNull { it.component?.className == WaitingRoomActivity::class.java.name }
        val controller = Robolectric.buildActivity(WaitingRoomActivity::class.java, started).setup()
        assertTrue("let in", host.until(30) { controller.get().isFinishing })
        controller.pause().stop().destroy()
        val service = home.childFragmentManager.fragments.first { it is com.zalvator.app.ui.service.ServiceInstallerFragment }.requireView()
        val fail = service.findViewById<android.view.View>(R.id.layout_fail_info)
        assertTrue("failure shown", host.until { fail.isShown })
        assertTrue(viewTexts(fail).toString(), main.getString(R.string.service_failure) in viewTexts(fail))
        val reload = com.zalvator.app.allViews(fail).filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString() == main.getString(R.string.service_reload_page) }
        reload.performClick()
        // The reloaded page's service categories, below its highlighted products.
        val list = service.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_service)
        assertTrue(viewTexts(service).toString(), host.until { list.isShown && "Furniture assembly" in viewTexts(list) || list.scrollBy(0, 100).let { false } })
        layOutOnScreen(main).also { assertNothingPiles(list) }
    }
}
