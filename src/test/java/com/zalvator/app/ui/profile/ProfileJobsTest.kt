package com.zalvator.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvator.app.ui.profile.account.dialog.DeleteAccountReasonDialog
import com.zalvator.app.ui.idea.board.NewIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.viewTexts
import com.zalvator.data.util.sharedprefer.AppPreference
import android.widget.CompoundButton
import android.widget.DatePicker
import com.zalvator.app.ui.common.bottomsheet.DatePickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.edit.ProfileEditDobActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.mystyle.MyStyleActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.review.ProductReviewComposeActivity
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.app.ui.profile.privacy.ManagePrivacyActivity
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.app.ui.profile.viewmodel.WishlistViewModel
import com.zalvator.app.util.Constants
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.routable.AppRoutable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowChoreographer
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.clickText
import com.zalvator.app.composeTexts
import com.zalvator.app.ui.auth.SignIn
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.app.ui.profile.edit.ProfileEditNameActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The Profile tab of a signed-in user: the profile edit screens save to the stand-in; the wishlist page,
 * the drawer's followed hashtags and recently viewed, and the privacy consents of manage account.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun editProfileNameAndBirthDateAreSavedAndShownAgain() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        signIn.withOtp("0812345678")
        val profile = signIn.profile
        assertTrue("signed in", host.until { profile.profileViewModel.profile.value?.displayName == "Anan S." })

        // Profile settings, then the name row, then a new name saved from the toolbar.
        profile.requireView().findViewById<View>(R.id.img_settings).performClick()
        val editScreen = Robolectric.buildActivity(ProfileEditActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val edit = editScreen.get()
        val rows = edit.findViewById<RecyclerView>(R.id.rv_profile)
        assertTrue("the name row", host.until { rowWith(rows, "Anan S.") != null })
        layOutOnScreen(edit); assertNothingPiles(edit.window.decorView)
        rowWith(rows, "Anan S.")!!.performClick()
        editScreen.pause().stop()
        val editName = host.next(edit, ProfileEditNameActivity::class.java)
        editName.findViewById<TextView>(R.id.et_name).text = "Anan Sukjai"
        host.idle(1500)
        editName.findViewById<View>(R.id.btn_toolbar_save).performClick()
        assertTrue("saved", host.until { editName.isFinishing })
        assertEquals("Anan Sukjai", host.backend.users.getValue("U1001").asJsonObject["displayName"].asString)

        // Back on the settings screen, its list shows the saved name.
        editScreen.restart().resume()
        assertTrue("shown again", host.until { rowWith(rows, "Anan Sukjai") != null })

        // The birthday row (no date yet) opens the date screen and its picker at once; a date picked there is saved and shown.
        rowWith(rows, edit.getString(R.string.profile_edit_birthday_title))!!.performClick()
        editScreen.pause().stop()
        val dob = host.next(edit, ProfileEditDobActivity::class.java)
        assertTrue("picker", host.until { dialog<DatePickerBottomSheetDialogFragment>(dob) != null })
        val picker = dialog<DatePickerBottomSheetDialogFragment>(dob)!!.requireView()
        picker.findViewById<DatePicker>(R.id.date_picker).updateDate(1990, 2, 14)
        picker.findViewById<View>(R.id.btn_done).performClick()
        host.idle()
        dob.findViewById<View>(R.id.btn_toolbar_save).performClick()
        assertTrue("saved", host.until { dob.isFinishing })
        assertEquals("1990-03-14", host.backend.users.getValue("U1001").asJsonObject["dateOfBirth"].asString)
        editScreen.restart().resume()
        assertTrue("date shown", host.until { rowWith(rows, "14 Mar 1990") != null })
    }

    @Test
    fun deletingAnAccountWithOrdersInProgressShowsWhyNot() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        signIn.withOtp("0812345678")
        val profile = signIn.profile
        assertTrue("signed in", host.until { profile.profileViewModel.profile.value?.displayName == "Anan S." })

        // Profile settings, manage account, delete: the user's orders in progress stop it.
        profile.requireView().findViewById<View>(R.id.img_settings).performClick()
        val edit = host.next(main, ProfileEditActivity::class.java)
        val manageRow = edit.getString(R.string.profile_edit_manage_account)
        assertTrue("manage row", host.until { rowWith(edit.findViewById(R.id.rv_profile), manageRow) != null })
        rowWith(edit.findViewById(R.id.rv_profile), manageRow)!!.performClick()
        val manage = host.next(edit, ManageAccountActivity::class.java)
        val deleteRow = manage.getString(R.string.profile_edit_delete_request)
        assertTrue("delete row", host.until { rowWith(manage.findViewById(R.id.rv_profile), deleteRow) != null })
        rowWith(manage.findViewById(R.id.rv_profile), deleteRow)!!.performClick()

        val why = manage.getString(R.string.account_delete_fail_order_description)
        assertTrue("the code's message", host.until {
            manage.supportFragmentManager.fragments.filterIsInstance<CustomAlertDialog>().any { it.view?.let { v -> why in viewTexts(v) } == true }
        })
        assertEquals("ACTIVE", host.backend.users.getValue("U1001").asJsonObject["status"].asString)
    }

    @Test
    fun aDeletedAccountIsSignedOutThenKeptOnTheNextSignIn() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        signIn.withOtp("0898765432")
        assertTrue("signed in", host.until { signIn.profile.profileViewModel.profile.value?.status == "ACTIVE" })

        // Manage account, delete: no orders in progress, so it asks to confirm, then for a reason.
        val manage = manageAccount(main, signIn.profile)
        val deleteRow = manage.getString(R.string.profile_edit_delete_request)
        assertTrue("delete row", host.until { rowWith(manage.findViewById(R.id.rv_profile), deleteRow) != null })
        rowWith(manage.findViewById(R.id.rv_profile), deleteRow)!!.performClick()
        assertTrue("confirm", host.until { dialog<CustomAlertDialog>(manage) != null })
        dialog<CustomAlertDialog>(manage)!!.requireView().findViewById<View>(R.id.btn_accept).performClick()
        assertTrue("reason", host.until { dialog<DeleteAccountReasonDialog>(manage) != null })
        val reason = dialog<DeleteAccountReasonDialog>(manage)!!.requireView()
        reason.findViewById<TextView>(R.id.et_reason).text = "Moving abroad"
        reason.findViewById<View>(R.id.btn_accept).performClick()

        // The stand-in holds the request; the app signs out and goes back to shopping as a guest.
        val user = host.backend.users.getValue("U1002").asJsonObject
        assertTrue("requested", host.until { user["status"].asString == "DELETE_REQUESTED" })
        assertEquals("Moving abroad", user["deleteReason"].asString)
        val preference = GlobalContext.get().get<AppPreference>()
        assertTrue("guest", host.until { preference.userModel?.userId == null })
        // The sign-out ends with the chat sign-out, then the screen goes back to shopping.
        assertTrue("signed out", host.until { manage.getViewModel<ProfileViewModel>().logoutEvent.value == true })
        val shop = nextAfterQuiz(manage, MainActivity::class.java)

        // Signed in again, manage account offers to keep the account; keeping it makes it active again.
        val again = SignIn(host, shop)
        again.withOtp("0898765432")
        assertTrue("signed in again", host.until { again.profile.profileViewModel.profile.value?.status == "DELETE_REQUESTED" })
        assertTrue("the main screen offers to keep it", host.until { shop.supportFragmentManager.findFragmentByTag("AccountDeleteConfirmDialog") != null })
        val manageAgain = manageAccount(shop, again.profile)
        lateinit var keep: View
        assertTrue("keep card", host.until { firstWith(manageAgain.findViewById(R.id.rv_profile), R.id.btn_accept)?.also { keep = it } != null })
        keep.performClick()
        assertTrue("confirm keeping", host.until { dialog<CustomAlertDialog>(manageAgain) != null })
        dialog<CustomAlertDialog>(manageAgain)!!.requireView().findViewById<View>(R.id.btn_accept).performClick()
        assertTrue("kept", host.until { user["status"].asString == "ACTIVE" })
    }

    @Test
    fun aProductWishedOnItsPageShowsOnTheProfilesWishlistAndMovesToTheCart() {
        val main = host.startMain()
        signedIn(main)
        // A product row opens the product through the router; its bookmark button wishes it.
        val detail = openProduct(main, "SKU-1001", "Oak dining table")
        lateinit var bookmark: View
        assertTrue("bookmark shown", host.until { detail.window.decorView.findViewById<View>(R.id.btn_bookmark)?.also { bookmark = it } != null })
        bookmark.performClick()
        assertTrue("wished", host.until { detail.getViewModel<WishlistViewModel>().wishlistStatus.value == true })
        detail.finish()
        host.idle()

        // The Profile tab's wishlist page lists it.
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        profile.requireView().findViewById<TabLayout>(R.id.tabLayoutProfile).let { it.selectTab(it.getTabAt(1)) }
        assertTrue("on the wishlist page", host.until {
            profile.childFragmentManager.fragments.filterIsInstance<WishlistFragment>().singleOrNull()
                ?.wishlistAdapter?.items?.map { it.productId } == listOf("SKU-1001")
        })

        // Its row's move to cart puts one in the user's cart, and the cart tab's badge counts it.
        val rows = profile.requireView().findViewById<RecyclerView>(R.id.rv_wishlist)
        rowWith(rows, "Oak dining table")!!.findViewById<View>(R.id.btn_move_to_cart).performClick()
        assertTrue("in the cart", host.until { host.backend.carts["U1001"]?.get("SKU-1001") == 1 })
        val badge = { main.findViewById<BottomNavigationView>(R.id.bottomNavigation).getBadge(R.id.myCartFragment) }
        assertTrue("counted", host.until { badge()?.number == host.backend.count("U1001") && badge()?.isVisible == true })
    }

    @Test
    fun theReviewCardOpensTheReviewOfTheLatestCompletedOrdersProduct() {
        // The card asks for the completed orders from page 1 (GetReviewMyOrderUseCase) while the order list pages
        // from 0, so the user's newest ten completed orders (page 0) are passed over: ten newer ones fill it here.
        val completed = host.backend.orders.first { it["orderNo"].asString == "ZV2611100002" }
        repeat(10) { host.backend.orders.add(0, completed.deepCopy().apply { addProperty("orderNo", "ZV261215%04d".format(it)) }) }
        val main = host.startMain()
        val profile = signedIn(main)
        // The Profile tab's review card shows the product of the latest completed order not yet reviewed.
        val card = profile.requireView().findViewById<View>(R.id.compose_product_review)
        assertTrue("card shown", host.until { "Oak dining table" in composeTexts(card) })
        clickText(card, "Oak dining table")
        val review = shadowOf(main).nextStartedActivity
        assertEquals(ProductReviewComposeActivity::class.java.name, review.component?.className)
        assertEquals(listOf("ZV2611200003", "SKU-1001"), listOf(review.getStringExtra("ORDER_ID"), review.getStringExtra("PRODUCT_ID")))
    }

    @Test
    fun aFollowedHashtagIsListedUnderFollowedHashtags() {
        val main = host.startMain()
        signedIn(main)
        // A hashtag chip opens the hashtag's page through the router; the user follows it there.
        GlobalContext.get().get<AppRoutable>().toIdeaHashtagDetail(main, "H2")
        val hashtag = host.next(main, IdeaHashtagDetailActivity::class.java)
        val page = hashtag.window.decorView
        assertTrue("follow shown", host.until { page.findViewById<View>(R.id.btn_follow)?.isShown == true })
        page.findViewById<View>(R.id.btn_follow).performClick()
        assertTrue("followed", host.until { page.findViewById<View>(R.id.btn_unfollow)?.isShown == true })
        hashtag.finish()
        host.idle()

        // The drawer's "followed hashtags" row lists it.
        openDrawerRow(main, main.getString(MenuItem.HASHTAG.title))
        val followed = host.next(main, ProfileFollowingHashtagActivity::class.java)
        assertTrue("listed", host.until { rowWith(followed.findViewById(R.id.rv_list), "#smallliving") != null })
    }

    @Test
    fun aViewedProductIsListedUnderRecentlyViewed() {
        val main = host.startMain()
        signedIn(main)
        openProduct(main, "SKU-1001", "Oak dining table").finish()
        host.idle()

        // The drawer's "recently viewed" row lists the product.
        openDrawerRow(main, main.getString(MenuItem.RECENT.title))
        val recent = host.next(main, ProfileRecentViewActivity::class.java)
        assertTrue("listed", host.until { rowWith(recent.findViewById(R.id.rv_recent_view), "Oak dining table") != null })
        // The anchor row above the list shows its one anchor.
        assertTrue("anchor", rowWith(recent.findViewById(R.id.rv_recently_anchor), recent.getString(R.string.product_recent_view_product)) != null)
    }

    @Test
    fun theDrawersMyCardsRowListsTheSavedCards() {
        val main = host.startMain()
        signedIn(main)
        openDrawerRow(main, main.getString(MenuItem.CARD.title))
        val cards = host.next(main, CheckoutComposeActivity::class.java)
        assertTrue("listed", host.until { "**** **** **** 4444" in composeTexts(cards.window.decorView) })
    }

    @Test
    fun aGuestsDrawerListsThePersonalRowsThenHelpAndContact() {
        val main = host.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // The Profile tab's header reads, and its tabs show on the first screen.
        layOutOnScreen(main); assertNothingPiles(profile.requireView())
        assertTrue("tabs on the first screen", onScreen(profile.requireView().findViewById(R.id.tabLayoutProfile)).bottom <= onScreen(profile.requireView()).bottom)
        profile.requireView().findViewById<View>(R.id.img_menu).performClick()
        host.idle(1000)
        val menu = main.findViewById<RecyclerView>(R.id.rv_menu)
        val titles = { rowWith(menu, ""); (0 until menu.childCount).flatMap { viewTexts(menu.getChildAt(it)) } }
        val (recent, help, contact) = listOf(MenuItem.RECENT, MenuItem.HELP, MenuItem.REPORT).map { main.getString(it.title) }
        assertTrue(titles().toString(), host.until { titles().let { recent in it && help in it } })
        assertEquals(2, titles().count { it == contact })
        assertTrue(titles().indexOf(recent) < titles().indexOf(help))
    }

    @Test
    fun anOptionalConsentSwitchedOnInPrivacyIsKept() {
        val main = host.startMain()
        val profile = signedIn(main)
        // Profile settings, manage account, privacy: the optional consents, each with its switch.
        profile.requireView().findViewById<View>(R.id.img_settings).performClick()
        val edit = host.next(main, ProfileEditActivity::class.java)
        val manageRow = edit.getString(R.string.profile_edit_manage_account)
        assertTrue("manage row", host.until { rowWith(edit.findViewById(R.id.rv_profile), manageRow) != null })
        rowWith(edit.findViewById(R.id.rv_profile), manageRow)!!.performClick()
        val manage = host.next(edit, ManageAccountActivity::class.java)
        val privacyRow = manage.getString(R.string.profile_edit_manage_privacy)
        assertTrue("privacy row", host.until { rowWith(manage.findViewById(R.id.rv_profile), privacyRow) != null })
        rowWith(manage.findViewById(R.id.rv_profile), privacyRow)!!.performClick()
        val privacy = host.next(manage, ManagePrivacyActivity::class.java)

        lateinit var marketing: CompoundButton
        assertTrue("the optional consent, off", host.until {
            (rowWith(privacy.findViewById(R.id.rv_profile), "News and offers")?.findViewById<CompoundButton>(R.id.sw_detail))
                ?.also { marketing = it } != null
        })
        assertEquals(false, marketing.isChecked)
        marketing.performClick()
        assertTrue("kept", host.until { "MARKETING" in host.backend.acceptedBy("U1001") })
    }

    @Test
    fun theIdeasTabDrawsTheUsersBoardsAndOneMadeInItsNewBoardSheet() {
        val main = host.startMain()
        val profile = signedIn(main)
        // The Profile tab's first page, Ideas, draws the user's board under the header and the tabs.
        assertTrue("the board drawn", host.until { drawnBoard(main, "Dining room") != null })
        // Scrolled up to the boards, the page's header and rows read clear of each other.
        profile.requireView().findViewById<AppBarLayout>(R.id.app_bar_seller).setExpanded(false, false); layOutOnScreen(main); assertNothingPiles(main.findViewById(R.id.rv_idea))
        // Its New board opens the sheet, which reads its title and buttons; a name typed and saved is a new board.
        drawnBoard(main, main.getString(R.string.idea_board_new_board))!!.findViewById<View>(R.id.btn_new_board).performClick()
        lateinit var sheet: View
        assertTrue("the sheet", host.until {
            profile.childFragmentManager.fragments.filterIsInstance<NewIdeaBoardBottomSheetDialogFragment>().firstOrNull()?.view?.also { sheet = it } != null
        })
        val words = listOf(R.id.tv_title, R.id.tv_cancel, R.id.btn_save).map { sheet.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("New board", "Cancel", "Save"), words)
        sheet.findViewById<TextView>(R.id.et_idea).text = "Reading nook"
        val save = sheet.findViewById<View>(R.id.btn_save)
        assertTrue("save enabled", save.isEnabled)
        save.performClick()
        assertTrue("the new board drawn", host.until { drawnBoard(main, "Reading nook") != null })
    }

    @Test
    fun aCreatorsProfileShowsItsPostsButtonWhichOpensTheirPosts() {
        val main = host.startMain()
        val profile = signedIn(main)
        // Anan is a creator in the community (GET api/v1/inspiration/users): the header shows the my-posts button.
        val myPosts = profile.requireView().findViewById<TextView>(R.id.btn_my_ugc_post)
        assertTrue("my posts shown", host.until { myPosts.isShown })
        // Its word names what it opens, the user's posts.
        assertEquals("Posts", myPosts.text.toString())
        // The page's loading shimmer runs forever: frames come only as the host's idle() moves the clock.
        ShadowChoreographer.setPaused(true)
        myPosts.performClick()
        val posts = host.next(main, UGCCreatorPostListingComposeActivity::class.java)
        assertTrue(host.until { allTexts(posts.window.decorView).containsAll(listOf("Balcony jungle", "My desk corner")) })
    }

    /** Tapping the open Profile tab again fetches the profile anew, at most once in 3 s. */
    @Test
    fun tappingTheOpenProfileTabAgainRefetchesTheProfileOnceIn3s() {
        val main = host.startMain()
        val profile = signedIn(main)
        // The sign-in's fetches done, 3 s on, with no earlier tap remembered (the last time is kept process-wide).
        host.idle(1000); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Constants.checkLastTime = 0L
        var fetched = -1 // the observer gets the current profile first
        profile.profileViewModel.profile.observe(profile.viewLifecycleOwner) { fetched++ }
        // Two taps; frames (the app bar's animation) no longer move the clock, so the second comes within 3 s of the first.
        ShadowChoreographer.setPaused(true)
        repeat(2) { main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment; shadowOf(Looper.getMainLooper()).idle() }
        host.idle(1000)
        assertEquals(1, fetched)
    }

    /** My style, opened from the Profile tab, offers the retake and Back returns to the Profile tab. */
    @Test
    fun myStyleOpenedFromTheProfileOffersTheRetakeAndGoesBackToIt() {
        val main = host.startMain()
        signedIn(main).requireView().findViewById<View>(R.id.tv_style).performClick()
        val myStyle = nextAfterQuiz(main, MyStyleActivity::class.java)
        val retake = myStyle.findViewById<TextView>(R.id.tv_toolbar_retake_style)
        myStyle.onBackPressed()
        assertTrue("retake shown, Back finishes", retake.isShown && myStyle.isFinishing)
    }

    /** The row of the Ideas page that shows [text], with its size, when the window is laid out at the device's size. */
    private fun drawnBoard(main: MainActivity, text: String): View? {
        val screen = layOutOnScreen(main.window.decorView)
        val list = screen.findViewById<RecyclerView>(R.id.rv_idea) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in viewTexts(it) && it.isShown && it.width > 0 && it.height > 0 }
    }

    /** Profile settings, then its "Manage account" row. */
    private fun manageAccount(main: MainActivity, profile: ProfileFragment): ManageAccountActivity {
        profile.requireView().findViewById<View>(R.id.img_settings).performClick()
        val edit = nextAfterQuiz(main, ProfileEditActivity::class.java)
        val manageRow = edit.getString(R.string.profile_edit_manage_account)
        assertTrue("manage row", host.until { rowWith(edit.findViewById(R.id.rv_profile), manageRow) != null })
        rowWith(edit.findViewById(R.id.rv_profile), manageRow)!!.performClick()
        return host.next(edit, ManageAccountActivity::class.java)
    }

    /** The screen that [from] started next, past the style quiz that a sign-in without a style starts. */
    private fun <T : Activity> nextAfterQuiz(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        host.until {
            intent = generateSequence { shadowOf(from).nextStartedActivity }
                .firstOrNull { it.component?.className != QuestionnaireActivity::class.java.name }
            intent != null
        }
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { host.idle() }
    }

    private inline fun <reified T : Fragment> dialog(activity: FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null && !it.isRemoving }

    /** The first view with [id] in the rows of [list], laid out as the screen would be. */
    private fun firstWith(list: RecyclerView, id: Int): View? {
        rowWith(list, "")
        return (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(id) }
    }

    /** Signs in with the seed user's phone from the Profile tab; answers the Profile tab. */
    private fun signedIn(main: MainActivity): ProfileFragment {
        val signIn = SignIn(host, main)
        signIn.withOtp("0812345678")
        val profile = signIn.profile
        assertTrue("signed in", host.until { profile.profileViewModel.profile.value?.displayName == "Anan S." })
        return profile
    }

    private fun openProduct(main: MainActivity, sku: String, title: String): ProductDetailActivity {
        // The product screen's loading animations run forever: frames come only as the host's idle() moves the clock.
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, sku)
        val detail = host.next(main, ProductDetailActivity::class.java)
        assertTrue("title shown", host.until { allTexts(detail.window.decorView).any { it.contains(title) } })
        return detail
    }

    /** Opens the drawer from the Profile tab's menu and taps its row that shows [title]. */
    private fun openDrawerRow(main: MainActivity, title: String) {
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        profile.requireView().findViewById<View>(R.id.img_menu).performClick()
        host.idle()
        val menu = main.findViewById<RecyclerView>(R.id.rv_menu)
        assertTrue("drawer row", host.until { rowWith(menu, title) != null })
        rowWith(menu, title)!!.performClick()
    }

    /** The list row (a direct child of [list]) that shows [text]. */
    private fun rowWith(list: RecyclerView, text: String): View? {
        // The host draws no frames, so the list is laid out here as the screen would be.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in viewTexts(it) }
    }

    /** The texts of [view]'s text views and its Compose views' text nodes. */
    private fun allTexts(view: View): List<String> = viewTexts(view) + composeTexts(view)

    @Test
    fun myReviewsShowsTheReviewsPhoto() {
        val main = host.signedInMain("mali@mail.example", "secret2")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        // The drawer's "My reviews" row; the seed's review of the oak table has one photo.
        openDrawerRow(main, main.getString(MenuItem.REVIEW.title))
        val reviews = host.next(main, MyReviewActivity::class.java)
        val list = reviews.findViewById<RecyclerView>(R.id.rv_list)
        assertTrue("listed", host.until { rowWith(list, "Sturdy and beautiful.") != null })
        val photos = rowWith(list, "Sturdy and beautiful.")!!.findViewById<RecyclerView>(R.id.rv_review_photo)
        val photo = photos.getChildAt(0)
        assertTrue("photo shown", photos.isShown && photo != null && photo.width > 0 && photo.height > 0)
    }

    /** My style's share button sits clear of its toolbar, as the screen is laid out at the device's size. */
    @Test
    fun myStylesButtonsAreNotCoveredByItsToolbar() {
        val main = host.startMain()
        signedIn(main).requireView().findViewById<View>(R.id.tv_style).performClick()
        val myStyle = nextAfterQuiz(main, MyStyleActivity::class.java)
        layOutOnScreen(myStyle)
        val toolbar = onScreen(myStyle.findViewById(R.id.include_toolbar))
        for (id in listOf(R.id.bt_share_style)) {
            val button = onScreen(myStyle.findViewById(id))
            assertTrue("${myStyle.resources.getResourceEntryName(id)} at $button under the toolbar at $toolbar", !button.isEmpty && !Rect.intersects(button, toolbar))
        }
    }

    /** The drawer opened from the Profile tab lists its rows clear of the app's version line below them. */
    @Test
    fun theDrawersRowsAreNotCoveredByItsVersionLine() {
        val main = host.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().requireView().findViewById<View>(R.id.img_menu).performClick()
        host.idle(1000)
        layOutOnScreen(main)
        val rows = onScreen(main.findViewById(R.id.rv_menu))
        val version = onScreen(main.findViewById(R.id.tv_version))
        com.zalvator.app.assertNothingPiles(main.findViewById(R.id.layout_navigation)).also { com.zalvator.app.allViews(main.findViewById(R.id.rv_menu)).filter { it.id == R.id.img_icon }.forEach { assertTrue("a row's icon clear of its title", !Rect.intersects(onScreen(it), onScreen((it.parent as View).findViewById(R.id.tv_title)))) } }
        assertTrue("rows at $rows, version at $version", !rows.isEmpty && !version.isEmpty && !Rect.intersects(rows, version))
    }

    private fun onScreen(view: View): Rect {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** A loyalty tier whose colours come as a single entry still draws the Profile tab and its club card. */
    @Test
    fun aTierWithOneBackgroundColourStillDrawsTheProfileTab() {
        for (tier in host.backend.data.getAsJsonArray("loyaltyTiers").map { it.asJsonObject }) {
            tier.add("backgroundColorList", com.google.gson.JsonArray().apply { add(tier["backgroundColor"].asString) })
            tier.getAsJsonObject("pointDetail").add("backgroundColorList", com.google.gson.JsonArray().apply { add("#FFFFFF") })
        }
        val main = host.startMain()
        val profile = signedIn(main)
        assertTrue("club card", host.until { composeTexts(profile.requireView()).any { "Gold" in it } })
        val root = layOutOnScreen(main.window.decorView)
        root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
        host.idle()
        assertTrue("still shown", composeTexts(profile.requireView()).any { "Gold" in it })
    }

    /** A user with no name whose phone number is empty opens the Profile tab, which then shows the profile. */
    @Test
    fun aUserWithNoNameAndAnEmptyPhoneNumberOpensTheProfileTab() {
        host.backend.users.getValue("U1001").asJsonObject.apply { remove("displayName"); addProperty("phoneNo", "") }
        val main = host.signedInMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertTrue("profile shown", host.until { profile.profileViewModel.profile.value?.userId == "U1001" })
        host.idle(1000)
        assertTrue(profile.requireView().findViewById<View>(R.id.tv_profile_name).isShown)
    }
}
