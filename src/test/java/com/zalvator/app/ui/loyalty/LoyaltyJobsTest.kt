package com.zalvator.app.ui.loyalty

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.LoyaltyRoutes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.clickText
import com.zalvator.app.composeNodes as nodes
import com.zalvator.app.composeTexts
import com.zalvator.app.ui.affiliate.AffiliateActivity
import com.zalvator.app.ui.auth.AuthActivity
import com.zalvator.app.ui.auth.SignIn
import com.zalvator.app.ui.common.webview.WebViewActivity
import com.zalvator.app.ui.loyalty.history.LoyaltyPointHistoryComposeActivity
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.loyalty.me.LoyaltyMyRedeemActivity
import com.zalvator.app.ui.loyalty.personalization.LoyaltyRequestInfoActivity
import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyUiState
import com.zalvator.app.ui.loyalty.redeem.LoyaltyRedeemDetailActivity
import com.zalvator.app.ui.loyalty.register.term.LoyaltyTermAndConsentActivity
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.loyalty.reward.bottomsheet.RedeemConfirmationBottomSheetFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.order.viewmodel.MyOrderViewModel
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.data.data.remote.affiliate.ConsentAcceptRequest
import com.zalvator.data.data.remote.affiliate.RegisterAffiliateRequest
import com.zalvator.domain.usecase.affiliate.RegisterInfluencerAffiliateUseCase
import com.zalvator.domain.usecase.affiliate.UpdateAffiliateConsentUseCase
import com.zalvator.model.model.loyalty.LoyaltyRegisterConfigModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.model.model.loyalty.personalization.defaultLoyaltyActivityPointStatus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowChoreographer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The loyalty club jobs from the program's start, for the seed member U1001 (Gold, 1,250 points)
 * and the non-member U1002, each signed in through the stand-in's email login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyJobsTest {
    @get:Rule
    val host = StartHost()

    @After
    fun stopKoinOfThisRun() = stopKoin()

    /** The stand-in's loyalty area, whose state the jobs change. */
    private val loyalty
        get() = Backend::class.java.getDeclaredField("areas").apply { isAccessible = true }
            .get(host.backend).let { it as List<*> }.filterIsInstance<LoyaltyRoutes>().single()

    @Test
    fun memberRedeemsARewardFromTheClubAndFindsItsBarcodeInMyRedemptions() {
        val landing = clubFromProfile(host.signedInMain())
        // The landing shows the member's points and tier and the rewards of that tier.
        assertTrue(texts(landing.window.decorView).toString(), host.until { "100 baht discount coupon" in texts(landing.window.decorView) })
        val shown = texts(landing.window.decorView)
        assertTrue(shown.toString(), "1,250" in shown)
        assertTrue("Gold" in shown)
        layOutOnScreen(landing); assertNothingPiles(landing.window.decorView)
        assertNotNull(rewardRow(landing, "Free delivery voucher"))

        // A reward opens its detail; redeem and confirm: the stand-in takes the points and the code shows.
        val detail = rewardDetail(landing, "100 baht discount coupon")
        val redeem = detail.findViewById<TextView>(R.id.btn_redeem)
        assertTrue(host.until { redeem.isEnabled && redeem.text.toString() == "Redeem" })
        layOutOnScreen(detail); assertNothingPiles(detail.window.decorView)
        redeem.performClick()
        host.idle()
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<RedeemConfirmationBottomSheetFragment>().single()
        assertNothingPiles(sheet.requireDialog().window!!.decorView)
        sheet.requireView().findViewById<View>(R.id.btn_save).performClick()
        assertTrue(host.until { detail.isFinishing })
        assertEquals(750.0, loyalty.members.getValue("U1001")["pointBalance"].asDouble, 0.0)
        val code = loyalty.redemptions.getValue("U1001").single()["rewardCode"].asString
        val redeemed = host.next(detail, LoyaltyRedeemDetailActivity::class.java)
        assertTrue(host.until { code in texts(redeemed.window.decorView) })
        assertTrue(redeemed.getString(R.string.copy) in texts(redeemed.window.decorView))

        // My redemptions (the landing's menu) lists it; a tap shows the same code with its barcode.
        landing.routable.toLoyaltyMyRedeem(landing)
        val mine = host.next(landing, LoyaltyMyRedeemActivity::class.java)
        assertTrue(host.until { "100 baht discount coupon" in texts(mine.window.decorView) })
        containing(mine.window.decorView, "100 baht discount coupon").performClick()
        host.idle()
        val again = host.next(mine, LoyaltyRedeemDetailActivity::class.java)
        assertTrue(host.until { code in texts(again.window.decorView) })
        assertNotNull(again.findViewById<ImageView>(R.id.iv_barcode).drawable)
    }

    @Test
    fun tooFewPointsKeepTheRewardFromBeingRedeemed() {
        val landing = clubFromProfile(host.signedInMain())
        val detail = rewardDetail(landing, "Cookware set voucher")
        val redeem = detail.findViewById<TextView>(R.id.btn_redeem)
        // 5,000 points against a balance of 1,250: the code's message, and no redeeming.
        assertTrue(redeem.text.toString(), host.until { redeem.text.toString() == "3,750 more points needed" })
        assertFalse(redeem.isEnabled)
        assertTrue(loyalty.redemptions["U1001"].isNullOrEmpty())
    }

    @Test
    fun pointHistoryPagesThroughTheMembersPoints() {
        val landing = clubFromProfile(host.signedInMain())
        assertTrue(host.until { "Gold" in texts(landing.window.decorView) })
        landing.findViewById<View>(R.id.layout_point_detail).performClick()
        val history = host.next(landing, LoyaltyPointHistoryComposeActivity::class.java)
        // The first page holds the ten newest entries; the oldest comes with page 2 at the list's end.
        assertTrue(composeTexts(history.window.decorView).toString(), host.until { "Order ZV2611200003" in composeTexts(history.window.decorView) })
        assertFalse("Joined NN Club" in composeTexts(history.window.decorView))
        val list = nodes(history.window.decorView).first { SemanticsActions.ScrollToIndex in it.config }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(9)
        host.idle(1000)
        nodes(history.window.decorView).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(13)
        assertTrue(composeTexts(history.window.decorView).toString(), host.until { "Joined NN Club" in composeTexts(history.window.decorView) })
    }

    @Test
    fun aNonMemberReadsTheClubTermsAndFindsNoPoints() {
        val main = host.signedInMain("mali@mail.example", "secret2")
        val landing = clubFromProfile(main)
        // No membership: no points nor rewards, the landing's reward state says so.
        host.idle(2000)
        assertFalse("100 baht discount coupon" in texts(landing.window.decorView))
        assertTrue("U1002" !in loyalty.members)

        // The terms (the route `toLoyaltyTermAndConsent`, which no screen calls yet) show the stand-in's document.
        landing.routable.toLoyaltyTermAndConsent(landing)
        val terms = host.next(landing, LoyaltyTermAndConsentActivity::class.java)
        assertTrue(host.until { "NN Club terms" in texts(terms.window.decorView) })
    }

    @Test
    fun aNewAffiliateRegistersFromTheMenuAndTheMenuThenOpensTheirDashboard() {
        val main = host.signedInMain("mali@mail.example", "secret2")
        // The Profile tab's menu: not an affiliate yet, so the programme's landing opens.
        openDrawerRow(main, main.getString(MenuItem.AFFILIATE.title))
        val affiliate = host.next(main, AffiliateActivity::class.java)
        // The landing's navigation host settles over several frames.
        assertTrue(host.until(40) { "Register" in composeTexts(affiliate.window.decorView) })
        click(affiliate.window.decorView, "Register")

        // Not accepted yet: the stand-in's terms open in a dialog; Done accepts them.
        assertTrue(host.until { windows().any { "Done" in composeTexts(it) } })
        click(windows().first { "Done" in composeTexts(it) }, "Done")
        assertTrue(host.until { loyalty.affiliates["U1002"]?.get("consent")?.asBoolean == true })
        assertTrue(host.until { "Categories you like to promote" in composeTexts(affiliate.window.decorView) })
        // The profile's names are good: no name error shows under them.
        val nameError = affiliate.getString(R.string.affiliate_registration_name_error_special_character)
        assertFalse(nameError in composeTexts(affiliate.window.decorView))

        // The form: names come from the profile; pick the follower band and a category, then Register.
        click(affiliate.window.decorView, "Select number of followers")
        assertTrue(host.until { windows().any { "Less than 1,000" in composeTexts(it) } })
        click(windows().first { "Less than 1,000" in composeTexts(it) }, "Less than 1,000")
        click(windows().first { "Confirm" in composeTexts(it) }, "Confirm")
        assertTrue(host.until { windows().none { "Confirm" in composeTexts(it) } })
        // A sign in the first name shows the error under it; the profile's name back, it goes.
        val firstName = { text: String -> nodes(affiliate.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)); host.idle() }
        firstName("Ann#")
        assertTrue(host.until { nameError in composeTexts(affiliate.window.decorView) })
        firstName("Mali")
        assertTrue(host.until { nameError !in composeTexts(affiliate.window.decorView) })
        click(affiliate.window.decorView, "Kitchen")
        click(affiliate.window.decorView, "Register")

        // The stand-in keeps the new influencer; the screen says so and leads to the member's dashboard.
        assertTrue(host.until { loyalty.affiliates["U1002"]?.get("registerStatus")?.asString == "COMPLETED" })
        val member = loyalty.affiliates.getValue("U1002")
        assertEquals("Mali", member["firstName"].asString)
        assertEquals(1, member["numberOfFollowers"].asInt)
        assertEquals("[2]", member["categoryMasterIds"].toString())
        assertTrue(host.until { "Registration complete" in composeTexts(affiliate.window.decorView) })
        click(affiliate.window.decorView, "Go to main page")
        assertTrue(host.until { affiliate.isFinishing })

        // A member now: the same menu row opens the member's dashboard page instead of the landing.
        openDrawerRow(main, main.getString(MenuItem.AFFILIATE.title))
        assertTrue(host.until { shadowOf(main).peekNextStartedActivity() != null })
        val dashboard = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, dashboard.component?.className)
        assertTrue(dashboard.getStringExtra("WEBSITE_URL")!!.contains("affiliate/home"))
    }

    @Test
    fun anAgentOfTheProgrammeRegistersThroughTheAgentForm() {
        val main = host.signedInMain("mali@mail.example", "secret2")
        // The programme has made Mali an agent whose registration is pending (the backend assigns
        // agents; no app call does).
        loyalty.affiliates["U1002"] = JsonObject().apply {
            addProperty("consent", false); addProperty("userType", "AGENT"); addProperty("registerStatus", "PENDING")
        }
        openDrawerRow(main, main.getString(MenuItem.AFFILIATE.title))
        val affiliate = host.next(main, AffiliateActivity::class.java)
        assertTrue(host.until(40) { "Register" in composeTexts(affiliate.window.decorView) })
        click(affiliate.window.decorView, "Register")
        assertTrue(host.until { windows().any { "Done" in composeTexts(it) } })
        click(windows().first { "Done" in composeTexts(it) }, "Done")

        // The agent's form (names from the profile, no follower question); Register sends it.
        assertTrue(host.until { "First name as on your citizen card" in composeTexts(affiliate.window.decorView) })
        assertFalse("Select number of followers" in composeTexts(affiliate.window.decorView))
        // The form checks the prefilled names when it shows and resets that check's state a second
        // later; a user reads the form first (a tap within that second has its success state reset).
        host.idle(1500)
        click(affiliate.window.decorView, "Register")
        assertTrue(host.until { loyalty.affiliates["U1002"]?.get("registerStatus")?.asString == "COMPLETED" })
        assertEquals("AGENT", loyalty.affiliates.getValue("U1002")["userType"].asString)
        // The success overlay follows the view model's state; a state write that the host's snapshot
        // manager has not yet sent on is sent here (a suite run once waited 20 s without it).
        assertTrue(host.until(40) { Snapshot.sendApplyNotifications(); "Registration sent" in composeTexts(affiliate.window.decorView) })
    }

    @Test
    fun theAffiliateFormStaysWhenTheScreenIsRecreated() {
        val main = host.signedInMain("mali@mail.example", "secret2")
        openDrawerRow(main, main.getString(MenuItem.AFFILIATE.title))
        val screen = Robolectric.buildActivity(AffiliateActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val root = { screen.get().window.decorView }
        assertTrue(host.until(40) { "Register" in composeTexts(root()) })
        click(root(), "Register")
        assertTrue(host.until { windows().any { "Done" in composeTexts(it) } })
        click(windows().first { "Done" in composeTexts(it) }, "Done")
        assertTrue(host.until { "Categories you like to promote" in composeTexts(root()) })
        // A rotation recreates the screen from its saved state: the form stays, the landing does not come back.
        screen.recreate()
        host.idle(2000)
        assertTrue(composeTexts(root()).toString(), "Categories you like to promote" in composeTexts(root()))
    }

    @Test
    fun anAffiliateCopiesAProductsShareLinkFromItsShareSheet() {
        val main = host.signedInMain("mali@mail.example", "secret2")
        // Mali joins the programme through the app's own use cases (the registration job above).
        runBlocking {
            GlobalContext.get().get<UpdateAffiliateConsentUseCase>().execute(ConsentAcceptRequest(true)).collect()
            GlobalContext.get().get<RegisterInfluencerAffiliateUseCase>()
                .execute(RegisterAffiliateRequest("Mali", "Kaewta", null, 1001, listOf(1))).collect()
        }
        // The product page's share button: an influencer gets the share sheet with the commission.
        ShadowChoreographer.setPaused(true)
        main.routable.toProductDetail(main, "SKU-1002")
        val detail = host.next(main, ProductDetailActivity::class.java)
        assertTrue(host.until { "Fabric armchair" in texts(detail.window.decorView) + composeTexts(detail.window.decorView) })
        detail.findViewById<View>(R.id.layout_toolbar_share).performClick()
        assertTrue(host.until { windows().any { "Copy link" in composeTexts(it) } })
        click(windows().first { "Copy link" in composeTexts(it) }, "Copy link")

        // The stand-in made Mali's link for the product and the app copied it.
        val link = "https://shop.example/a/u1002/SKU-1002"
        assertTrue(host.until { loyalty.affiliates["U1002"]?.getAsJsonObject("links")?.get("SKU-1002")?.asString == link })
        val clipboard = detail.getSystemService(ClipboardManager::class.java)
        assertTrue(host.until { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == link })
    }

    @Test
    fun personalInfoAskedOnTheProfileIsSavedToTheProfile() {
        val main = host.signedInMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        // The Profile tab's personalization card lists the info the club asks for; its first task opens the form.
        val card = main.findViewById<View>(R.id.view_zalvator_club_personalization)
        val task = main.getString(defaultLoyaltyActivityPointStatus[0].titleRes)
        assertTrue("the card's tasks", host.until { task in composeTexts(card) })
        click(card, task)
        val info = host.next(main, LoyaltyRequestInfoActivity::class.java)
        lateinit var config: LoyaltyRegisterConfigModel
        assertTrue("profile and choices loaded", host.until {
            (info.vm.loyaltyUiState.value as? LoyaltyUiState.Success)?.config?.also { config = it } != null
        })

        // The first page's choices, then save: the stand-in's profile holds them and the form moves on.
        info.vm.input.setOccupation(config.occupation!!.first { it.value == "Office worker" })
        info.vm.input.setMonthlyIncome(config.income!!.first())
        info.vm.input.setMaritalStatus(config.maritalStatus!!.first())
        info.vm.input.saveProfile()
        assertTrue("saved", host.until { info.vm.input.currentPage == 1 })
        val profile = host.backend.users.getValue("U1001").asJsonObject
        assertEquals("Office worker", profile.getAsJsonObject("occupation")["value"].asString)
        assertEquals("Single", profile.getAsJsonObject("maritalStatus")["value"].asString)
    }


    /**
     * The Profile tab's point row opens the club when it shows; else the same route that its club
     * card calls (`toLoyaltyLanding`).
     */
    private fun clubFromProfile(main: MainActivity): LoyaltyLandingActivity {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        val point = main.findViewById<View>(R.id.layout_point)
        if (point != null && host.until(10) { point.isShown }) point.performClick() else main.routable.toLoyaltyLanding(main)
        return host.next(main, LoyaltyLandingActivity::class.java)
    }

    /** Opens the Profile tab's menu and taps the row titled [title]. */
    private fun openDrawerRow(main: MainActivity, title: String) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        profile.requireView().findViewById<View>(R.id.img_menu).performClick()
        host.idle()
        val menu = main.findViewById<RecyclerView>(R.id.rv_menu)
        fun row(): View? {
            // The host draws no frames, so the list is laid out here as the screen would be.
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 1920)
            fun all(view: View): List<View> =
                listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
            return (0 until menu.childCount).map { menu.getChildAt(it) }
                .firstOrNull { row -> all(row).any { it is TextView && it.text.toString() == title } }
        }
        assertTrue("menu row $title", host.until { row() != null })
        row()!!.performClick()
        host.idle()
    }

    /** The innermost view under [root] that is clickable and shows [text]. */
    private fun containing(root: View, text: String): View {
        fun all(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
        return all(root).last { it.isClickable && text in texts(it) }
    }

    /** The landing's row that shows [text], scrolled to from the top of its list as a user does; null when none does. */
    /** The detail of the landing's reward [title], opened by a tap on its row once the row shows. */
    private fun rewardDetail(landing: LoyaltyLandingActivity, title: String): LoyaltyRewardDetailActivity {
        assertTrue(host.until { rewardRow(landing, title) != null })
        rewardRow(landing, title)!!.performClick()
        host.idle()
        return host.next(landing, LoyaltyRewardDetailActivity::class.java)
    }

    private fun rewardRow(landing: LoyaltyLandingActivity, text: String): View? {
        val list = landing.findViewById<RecyclerView>(R.id.rv_redeemable)
        list.scrollToPosition(0)
        host.idle()
        repeat(10) {
            if (text in texts(list)) return containing(list, text)
            list.scrollBy(0, list.height / 2)
            host.idle(100)
        }
        return null
    }

    /** The root views of every window shown (an activity's, a dialog's). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>).filterIsInstance<View>()
            .filter { it.width > 0 && it.height > 0 }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun click(view: View, text: String) {
        clickText(view, text)
        host.idle()
    }

    @Test
    fun theClubsToolbarOpensMyRedemptions() {
        val landing = clubFromProfile(host.signedInMain())
        assertTrue(host.until { "Gold" in texts(landing.window.decorView) })
        // The toolbar's My redemptions action shows its icon; a tap opens the member's redemptions.
        val toolbar = landing.findViewById<View>(R.id.toolbar)
        val mine = toolbar.findViewWithTag<View>(R.id.term_condition)
        assertTrue(mine.isShown)
        assertNotNull(mine.findViewById<ImageView>(R.id.iv_action_menu).drawable)
        mine.performClick()
        host.idle()
        // The member has redeemed nothing yet: the page says so.
        val redemptions = host.next(landing, LoyaltyMyRedeemActivity::class.java)
        val none = landing.getString(R.string.loyalty_landing_empty_reward_title)
        assertTrue(host.until { none in texts(redemptions.window.decorView) })
    }

    @Test
    fun aGuestSignedInFromTheProgrammesLandingRegistersWithTheirProfile() {
        val main = host.startMain()
        openDrawerRow(main, main.getString(MenuItem.AFFILIATE.title))
        val affiliate = host.next(main, AffiliateActivity::class.java)
        // A guest's landing asks for a sign-in first: Mali's phone and the code the stand-in sends.
        val login = affiliate.getString(R.string.common_login_and_create_account)
        assertTrue(host.until(40) { login in composeTexts(affiliate.window.decorView) })
        click(affiliate.window.decorView, login)
        val auth = host.next(affiliate, AuthActivity::class.java)
        val signIn = SignIn(host, main)
        signIn.typeOtp(auth, signIn.requestOtp(auth, "0898765432"))
        assertTrue("sign-in closed", host.until { auth.isFinishing })
        shadowOf(affiliate).receiveResult(auth.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)

        // Signed in, the landing goes on to the programme's terms; Done accepts them.
        assertTrue(host.until { windows().any { "Done" in composeTexts(it) } })
        click(windows().first { "Done" in composeTexts(it) }, "Done")
        // The form holds the signed-in user's names and the programme's categories.
        assertTrue(host.until { "Kitchen" in composeTexts(affiliate.window.decorView) })
        assertTrue(composeTexts(affiliate.window.decorView).containsAll(listOf("Mali", "Kaewta")))
        click(affiliate.window.decorView, "Select number of followers")
        assertTrue(host.until { windows().any { "Less than 1,000" in composeTexts(it) } })
        click(windows().first { "Less than 1,000" in composeTexts(it) }, "Less than 1,000")
        click(windows().first { "Confirm" in composeTexts(it) }, "Confirm")
        assertTrue(host.until { windows().none { "Confirm" in composeTexts(it) } })
        click(affiliate.window.decorView, "Kitchen")
        click(affiliate.window.decorView, "Register")
        assertTrue(host.until { loyalty.affiliates["U1002"]?.get("registerStatus")?.asString == "COMPLETED" })
        assertEquals("Mali", loyalty.affiliates.getValue("U1002")["firstName"].asString)
    }

    /** A reward redeemed today is dated today in the member's point history. */
    @Test
    fun aRedemptionIsDatedTheDayItIsMade() {
        val landing = clubFromProfile(host.signedInMain())
        val detail = rewardDetail(landing, "100 baht discount coupon")
        val redeem = detail.findViewById<TextView>(R.id.btn_redeem)
        assertTrue(host.until { redeem.isEnabled && redeem.text.toString() == "Redeem" })
        redeem.performClick()
        host.idle()
        detail.supportFragmentManager.fragments.filterIsInstance<RedeemConfirmationBottomSheetFragment>().single()
            .requireView().findViewById<View>(R.id.btn_save).performClick()
        assertTrue(host.until { detail.isFinishing })

        // The landing's points open the history; the redemption's row reads its title, its points, then its date.
        landing.findViewById<View>(R.id.layout_point_detail).performClick()
        val history = host.next(landing, LoyaltyPointHistoryComposeActivity::class.java)
        val redeemed = "Redeemed 100 baht discount coupon"
        assertTrue(host.until { redeemed in composeTexts(history.window.decorView) })
        val shown = composeTexts(history.window.decorView)
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), shown.getOrNull(shown.indexOf(redeemed) + 2))
    }

    /** A rotation while the confirmation sheet is open leaves its save button redeeming the reward. */
    @Test
    fun aRewardConfirmedAfterARotationIsRedeemed() {
        val landing = clubFromProfile(host.signedInMain())
        assertTrue(host.until { rewardRow(landing, "100 baht discount coupon") != null })
        rewardRow(landing, "100 baht discount coupon")!!.performClick()
        host.idle()
        val screen = Robolectric.buildActivity(LoyaltyRewardDetailActivity::class.java, shadowOf(landing).nextStartedActivity).setup()
        val redeem = screen.get().findViewById<TextView>(R.id.btn_redeem)
        assertTrue(host.until { redeem.isEnabled && redeem.text.toString() == "Redeem" })
        redeem.performClick()
        host.idle()
        screen.recreate()
        host.idle()
        val detail = screen.get()
        detail.supportFragmentManager.fragments.filterIsInstance<RedeemConfirmationBottomSheetFragment>().single()
            .requireView().findViewById<View>(R.id.btn_save).performClick()
        assertTrue(host.until { detail.isFinishing })
        assertEquals(750.0, loyalty.members.getValue("U1001")["pointBalance"].asDouble, 0.0)
    }

    /** A rotation while the club's point description sheet is open shows the sheet again with its text. */
    @Test
    fun thePointDescriptionSheetStaysOpenAfterARotation() {
        val main = host.signedInMain()
        main.routable.toLoyaltyLanding(main)
        val screen = Robolectric.buildActivity(LoyaltyLandingActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertTrue(host.until { screen.get().viewModel.pointDescriptionHtml.value.isNotEmpty() })
        screen.get().findViewById<View>(R.id.toolbar).findViewWithTag<View>(R.id.question).performClick()
        host.idle()
        screen.recreate()
        host.idle()
        val sheet = screen.get().supportFragmentManager.fragments.filterIsInstance<LoyaltyPointDescriptionBottomSheetFragment>().single()
        val page = allViews(sheet.requireDialog().window!!.decorView).filterIsInstance<WebView>().single()
        assertEquals("<p>1 point for every 100 spent</p>", shadowOf(page).lastLoadDataWithBaseURL?.data)
    }

    /** Terms that can't be fetched (the network is down) say so on the terms screen. */
    @Test
    fun termsThatFailToLoadSaySo() {
        val main = host.signedInMain("mali@mail.example", "secret2")
        val shown = ShadowToast.shownToastCount()
        host.backend.stop()
        main.routable.toLoyaltyTermAndConsent(main)
        host.next(main, LoyaltyTermAndConsentActivity::class.java)
        assertTrue(host.until { ShadowToast.shownToastCount() > shown })
    }

    /** Expiring points whose date the club no longer gives show no date on a refresh, not the earlier one. */
    @Test
    fun expiringPointsThatLoseTheirDateShowNoneOnARefresh() {
        val landing = clubFromProfile(host.signedInMain())
        val date = { landing.findViewById<TextView>(R.id.tv_expiring_point_date)?.text?.toString() }
        assertTrue(host.until { date()?.contains("2026") == true })
        loyalty.members.getValue("U1001").getAsJsonObject("pointsToBeExpired").remove("expiryDate")
        // The pull-to-refresh's call.
        landing.viewModel.input.fetchDetail()
        assertTrue(date(), host.until { date() == "" })
        assertTrue("150 points expiring" in texts(landing.window.decorView))
    }

    /** The club's wrap-up sheet over My orders still opens the club from its button after a rotation. */
    @Test
    fun theWrapUpSheetOpensTheClubAfterARotation() {
        val main = host.signedInMain()
        val content = """{"title":"Your year with NN Club","buttonTitle":"See my points"}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("nn_club_wrap_up_content" to """{"th":$content,"en":$content}"""))
        main.routable.toOrder(main, OrderNavigation.SHIP)
        val screen = Robolectric.buildActivity(MyOrderActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val tab = { screen.get().supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single { it.orderState == TabMyOrderState.OrderToShip } }
        val sheets = { tab().childFragmentManager.fragments.filterIsInstance<NNClubWrapUpContentBottomSheetFragment>() }
        assertTrue(host.until { tab().isResumed })
        // The orders' own fetch of the wrap-up (no screen calls it yet) shows the sheet.
        tab().viewModelStore.let { store -> store.keys().map { store[it] } }.filterIsInstance<MyOrderViewModel>().single().input.fetchNNClubWrapUpContent()
        assertTrue(host.until { sheets().isNotEmpty() })
        screen.recreate()
        host.idle()
        assertTrue(host.until { sheets().single().isResumed })
        sheets().single().requireView().findViewById<View>(R.id.btn_action).performClick()
        host.idle()
        assertEquals(LoyaltyLandingActivity::class.java.name, shadowOf(screen.get()).nextStartedActivity?.component?.className)
    }

    /** The programme's terms open with Done disabled: nothing of the document has been read yet. */
    @Test
    fun theAffiliateTermsOpenWithDoneDisabledUntilRead() {
        val main = host.signedInMain("mali@mail.example", "secret2")
        openDrawerRow(main, main.getString(MenuItem.AFFILIATE.title))
        val affiliate = host.next(main, AffiliateActivity::class.java)
        assertTrue(host.until(40) { "Register" in composeTexts(affiliate.window.decorView) })
        click(affiliate.window.decorView, "Register")
        assertTrue(host.until { windows().any { "Done" in composeTexts(it) } })
        host.idle(1000)
        var done = nodes(windows().first { "Done" in composeTexts(it) }).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Done" } == true }
        while (done.config.getOrNull(SemanticsActions.OnClick) == null) done = done.parent!!
        assertTrue("Done disabled", SemanticsProperties.Disabled in done.config)
    }
}
