/*
 * Runs the app under Robolectric from launch: it signs in the seed buyer, finds the delivered
 * table's after-sales card in the For You list, opens its care tips and checks the reminder flow
 * and the layout there. The StartHost rule starts the app, runs pending work, waits on conditions
 * and exposes the backend the app talks to. Compose screens are read through semantics:
 * composeTexts draws the window first so nodes are laid out, clickables returns merged nodes that
 * carry a click action, and texts reads a node's trimmed texts. The two layout tests call
 * openTableCareTips and then scrollToTheEnd, in that order.
 */
package com.zalvator.app.ui.maintenance

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.MaintenanceRoutes
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.composeNodes
import com.zalvator.app.composeRoots
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.common.core.model.Result
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The after-sales maintenance jobs from the program's start, for the seed user U1001 signed in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaintenanceJobsTest {
    /**
     * The rule every test goes through to start activities, let queued work run and wait on a
     * condition with until.
     */
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again. */
    @After
    fun stopKoinOfThisRun() = stopKoin()

    /**
     * For You shows a signed-in buyer's delivered product as an after-sales card; a tap opens its
     * advice tips, and a service's "Remind me" sets a reminder on the stand-in.
     */
    @Test
    fun forYouAfterSalesCardOpensTheTipsAndSetsAReminder() {
        host.startMain()
        val login = runBlocking {
            // Signs in by calling the login use case from Koin directly, blocking until it
            // returns; this needs startMain first, since Koin's global context throws before it is
            // started.
            GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1"))
        }
        assertTrue(login is Result.Success)
        // The main screen as it opens for a signed-in buyer.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.idle()
        // single fails unless exactly one HomeFragment is attached.
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        // For You may not be resumed right after setup, so the test waits for it before reading
        // its view.
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ForYouFragmentV2 && it.isResumed } })
        val forYou = home.childFragmentManager.fragments.first { it is ForYouFragmentV2 } as ForYouFragmentV2
        val list = forYou.requireView().findViewById<RecyclerView>(R.id.rv_home)
        host.idle(2000)
        var card: SemanticsNode? = null
        // Visits each adapter position in turn, because RecyclerView binds only rows near the
        // screen; a row's Compose texts exist only once it is bound and drawn.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            host.idle(200)
            // Called only for its drawing, which lays out the newly bound rows before their
            // semantics are searched.
            composeTexts(list)
            // Merged semantics put the card's title and label on its clickable node; card stays
            // null if no position matches.
            card = clickables(list).firstOrNull { texts(it).containsAll(listOf("Oak dining table", "Care tips")) }
            if (card != null) break
        }
        assertTrue("no after-sales card for the delivered table", card != null)
        // Invokes the node's click action directly, as a tap would.
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        val tips = host.next(main, AdviceTipsActivity::class.java)
        assertTrue(host.until { "Oil the wood" in composeTexts(tips.window.decorView) })

        // Granted before the tap, so the reminder flow runs with notification permission already
        // held.
        shadowOf(main.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        clickables(tips.window.decorView).first { "Remind me" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(host.until { "Next reminder date" in composeTexts(tips.window.decorView) })
        // The screen's one wide button, worded, sets the reminder.
        val set = clickables(tips.window.decorView).maxBy { it.boundsInRoot.width }
        // maxBy picks the widest clickable node, and its only text must be the remind-me string.
        assertEquals(listOf(tips.getString(R.string.personalize_advice_remind_me)), texts(set))
        set.config[SemanticsActions.OnClick].action!!.invoke()
        // Reads Backend's private areas list by reflection; single fails unless exactly one
        // MaintenanceRoutes is registered, and its reminders list collects the reminders the app
        // sends.
        val reminders = Backend::class.java.getDeclaredField("areas").apply { isAccessible = true }
            .get(host.backend).let { it as List<*> }.filterIsInstance<MaintenanceRoutes>().single().reminders
        // The reminder arrives after the click returns, so the test waits for the list to fill.
        assertTrue(host.until { reminders.isNotEmpty() })
        val reminder = reminders.single()
        // Expects the seed user, the table's order number and SKU, and template 31.
        assertEquals(listOf("U1001", "ZV2611200003", "SKU-1001", 31),
            listOf(reminder["userId"].asString, reminder["orderNo"].asString, reminder["skuNo"].asString, reminder["templateId"].asInt))
    }

    /**
     * mergingEnabled = true lets a clickable node carry the texts of its children.
     */
    private fun clickables(root: View): List<SemanticsNode> =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.filter { SemanticsActions.OnClick in it.config }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

    /** Draws the window as the device's next frame would (Compose lays out there), then reads the texts of its nodes. */
    private fun composeTexts(root: View): List<String> {
        // Drawing onto a bitmap the size of the root view makes Compose lay out here; createBitmap
        // throws if the root has zero width or height.
        root.rootView.draw(Canvas(Bitmap.createBitmap(root.rootView.width, root.rootView.height, Bitmap.Config.ARGB_8888)))
        // Walks the unmerged tree recursively, so each text node is read on its own.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap { texts(it) }
    }

    /** On a 600dp-tall screen the care tips list scrolls to its last service, whose buttons then show whole. */
    @Test
    @Config(qualifiers = "h600dp")
    fun theTipsListScrollsToItsLastService() {
        val tips = openTableCareTips()
        scrollToTheEnd(tips)
        // single fails if the tips screen has more than one Compose root; the root node's height
        // is the window's height.
        val window = composeRoots(tips.window.decorView).single().semanticsOwner.rootSemanticsNode.size.height
        val hire = clickables(tips.window.decorView).single { "Hire a pro" in texts(it) }
        // The button's bottom, y plus height, must not pass the window's height.
        assertTrue("the last service's button ends at ${hire.positionInRoot.y + hire.size.height}, below the window's $window",
            hire.positionInRoot.y + hire.size.height <= window)
    }

    /** A professional service's instructions show its title and price beside the hire button, not under it. */
    @Test
    fun theHireAProOfferShowsItsPriceBesideTheButton() {
        val tips = openTableCareTips()
        scrollToTheEnd(tips)
        // last picks the final "See how", which belongs to the service at the end of the scrolled
        // list.
        clickables(tips.window.decorView).last { "See how" in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        // The price showing while "See how" is gone means the instructions have replaced the list
        // entry.
        assertTrue(host.until { composeTexts(tips.window.decorView).let { "From 1,500 baht" in it && "See how" !in it } })
        val price = composeNodes(tips.window.decorView).first { "From 1,500 baht" in texts(it) }.boundsInRoot
        val hire = clickables(tips.window.decorView).single { "Hire a pro" in texts(it) }.boundsInRoot
        assertTrue("the price at $price lies under the button at $hire", !price.overlaps(hire))
    }

    /** Signs the seed buyer in and opens the delivered table's care tips from its For You card. */
    private fun openTableCareTips(): AdviceTipsActivity {
        host.startMain()
        // Signs in through the host, unlike the first test's direct use-case call.
        host.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.idle()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ForYouFragmentV2 && it.isResumed } })
        val forYou = home.childFragmentManager.fragments.first { it is ForYouFragmentV2 } as ForYouFragmentV2
        val list = forYou.requireView().findViewById<RecyclerView>(R.id.rv_home)
        host.idle(2000)
        var card: SemanticsNode? = null
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            host.idle(200)
            composeTexts(list)
            card = clickables(list).firstOrNull { texts(it).containsAll(listOf("Oak dining table", "Care tips")) }
            if (card != null) break
        }
        assertTrue("no after-sales card for the delivered table", card != null)
        card!!.config[SemanticsActions.OnClick].action!!.invoke()
        val tips = host.next(main, AdviceTipsActivity::class.java)
        assertTrue(host.until { "Oil the wood" in composeTexts(tips.window.decorView) })
        return tips
    }

    /** Scrolls the care tips list as far down as it goes, as a user's swipes would. */
    private fun scrollToTheEnd(tips: AdviceTipsActivity) {
        // Five scrolls of 2000 px each on the first node that supports ScrollBy, with idle time
        // after each for the list to settle.
        repeat(5) {
            composeNodes(tips.window.decorView).first { SemanticsActions.ScrollBy in it.config }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
            host.idle(200)
        }
        // The last service's title showing confirms the list reached its end.
        assertTrue(host.until { "Refinish the surface" in composeTexts(tips.window.decorView) })
    }
}
