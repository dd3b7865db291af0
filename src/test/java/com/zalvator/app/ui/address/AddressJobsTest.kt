/*
 * Drives the address screens end to end under Robolectric against the backend that StartHost runs
 * on localhost. Each test starts the program, then reaches AddressComposeActivity, checkout or the
 * guest location sheet. Compose screens are read and tapped through semantics nodes (composeTexts
 * and composeNodes, imported as texts and nodes). Classic views are reached through allViews,
 * viewTexts and performClick. Every click and every typed value is followed by host.idle, so the
 * main looper and the IO calls advance. Results are checked both on screen and in the backend's
 * own address list, read over HTTP by addresses().
 */
package com.zalvator.app.ui.address

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.clickText
import com.zalvator.app.composeNodes as nodes
import com.zalvator.app.composeTexts as texts
import com.zalvator.app.ui.address.businesstype.AddressTypeBottomSheetFragment
import com.zalvator.app.ui.address.guest.GuestAddressBottomSheetDialogFragment
import com.zalvator.app.ui.auth.AuthActivity
import com.zalvator.app.ui.auth.SignIn
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.viewTexts
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.routable.AppRoutable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import network.config.RetrofitConfigurer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** My addresses, from the drawer of the program's main screen, for a signed-in user, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressJobsTest {
    /**
     * A fresh StartHost for each test resets the Compose and Koin state and starts the backend
     * before the test, then stops the backend and Koin after it.
     */
    @get:Rule
    val host = StartHost()

    /**
     * Covers empty-form validation, the type sheet, the three-step location picker, saving, and
     * making an address the default from its edit form.
     */
    @Test
    fun addressesListAddWithTheFormsChecksAndSetDefault() {
        // Uses this class's signedInMain, which logs in with runBlocking, not the StartHost helper
        // of the same name.
        val main = signedInMain()
        var screen = openAddresses(main)
        shows(screen, "Anan Sukjai")
        // texts is read twice: once for the failure message and once for the check.
        assertTrue(texts(root(screen)).toString(), "Default address" in texts(root(screen)))

        // A new address: Save on the empty form shows the form's own message and sends nothing.
        click(root(screen), "Add new address")
        // The form opens inside the same activity, so the wait is on its Save label rather than on
        // a new activity.
        assertTrue(host.until { "Save" in texts(root(screen)) })
        click(root(screen), "Save")
        assertTrue(host.until { "Please enter a valid phone number" in texts(root(screen)) })
        // The backend still holds just its one address: the failed check sent nothing.
        assertEquals(1, addresses().size)

        // After each value is typed, the phone error must go away, which shows the form checks the
        // fields again as they change.
        type(screen, "Name", "Mali Jaidee")
        type(screen, "Contact number", "0898765432")
        assertTrue(host.until { "Please enter a valid phone number" !in texts(root(screen)) })
        // Tapping the current type label opens AddressTypeBottomSheetFragment; its row is picked
        // there and then confirmed with the sheet's own view button.
        click(root(screen), "Residence")
        pick(screen, AddressTypeBottomSheetFragment::class.java, "Condominium")
        (screen.supportFragmentManager.fragments.single { it is AddressTypeBottomSheetFragment } as DialogFragment)
            .dialog!!.findViewById<View>(R.id.btn_save).performClick()
        type(screen, "Address details", "9 Witthayu Road")
        // The location field shows "-" while empty; tapping it opens
        // AddressPickerBottomSheetDialogFragment.
        click(root(screen), "-")
        // The picker's later steps can't be tapped before their turn.
        val picker = { screen.supportFragmentManager.fragments.lastOrNull { it is AddressPickerBottomSheetDialogFragment } as AddressPickerBottomSheetDialogFragment? }
        // The picker is looked up again on each poll because it is added after the click. Its
        // third tab must exist and refuse clicks before any province is chosen.
        assertTrue(host.until { picker()?.view != null && picker()!!.binding.tabLayout.getTabAt(2)!!.view.isClickable == false })
        assertEquals(listOf("Province", "District", "Subdistrict"), (0..2).map { picker()!!.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Each pick moves the picker one tab on, so the places go in the tab order checked above.
        for (place in listOf("Bangkok", "Pathum Wan", "Lumphini")) pick(screen, AddressPickerBottomSheetDialogFragment::class.java, place)
        // The form fills the postal code from the chosen subdistrict.
        assertTrue(host.until { "Postal code: 10330" in texts(root(screen)) })
        click(root(screen), "Save")
        // The new address is the last entry of the backend's list.
        assertTrue(host.until { addresses().size == 2 })
        val added = addresses().last()
        assertEquals("Mali Jaidee", added["fullName"].asString)
        // The number typed with a leading 0 is stored with +66 in place of it: 0898765432 becomes
        // +66898765432.
        assertEquals("+66898765432", added["phoneNo"].asString)
        assertEquals("10330", added["zipCode"].asString)
        // The list the form returns to shows it.
        assertTrue(host.until { "Save" !in texts(root(screen)) && "Mali Jaidee" in texts(root(screen)) })

        // Reopened, the list shows it; its edit form makes it the default, which the list then shows first.
        screen = openAddresses(main)
        // A newly started AddressComposeActivity loads the list again, so the new address shows
        // without the previous screen's state.
        assertTrue(host.until { "Mali Jaidee" in texts(root(screen)) })
        click(root(screen), "Mali Jaidee")
        assertTrue(host.until { "Save" in texts(root(screen)) && "Mali Jaidee" in texts(root(screen)) })
        // The default switch is the first node that is both clickable and toggleable; another
        // toggle placed earlier in the form would be picked instead.
        nodes(root(screen)).first { it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        click(root(screen), "Save")
        // single fails when two addresses are default, so this also proves the earlier default was
        // cleared.
        assertTrue(host.until { addresses().single { it["defaultAddress"].asBoolean }["fullName"].asString == "Mali Jaidee" })
        screen = openAddresses(main)
        assertTrue(host.until { "Anan Sukjai" in texts(root(screen)) })
        val shown = texts(root(screen))
        // The default comes first with its label, so the order must be: new address, label, old
        // address.
        assertTrue(shown.toString(), shown.indexOf("Mali Jaidee") < shown.indexOf("Default address") &&
            shown.indexOf("Default address") < shown.indexOf("Anan Sukjai"))
    }

    /**
     * A guest signs in from My addresses, deletes an address, then picks a non-default one for a
     * single checkout.
     */
    @Test
    fun anAddressIsDeletedAndAnotherIsPickedForCheckout() {
        val main = host.startMain()
        // A guest's My addresses asks for a sign-in; its Log in opens the sign-in, where Mali signs in.
        val guest = openAddresses(main)
        // The guest screen is a classic view layout, so viewTexts and performClick are used in
        // place of Compose semantics.
        assertTrue(host.until { viewTexts(root(guest)).containsAll(listOf("Log in to continue", "Log in")) })
        allViews(root(guest)).first { it is TextView && it.text.toString() == "Log in" }.performClick()
        // host.next skips permission requests and sets up AuthActivity from the intent the guest
        // screen started.
        val auth = host.next(guest, AuthActivity::class.java)
        val signIn = SignIn(host, main)
        // The value requestOtp returns is what typeOtp enters.
        signIn.typeOtp(auth, signIn.requestOtp(auth, "0898765432"))
        assertTrue("sign-in closed", host.until { auth.isFinishing })
        // The cart is filled through the use case, blocking until its flow completes, so checkout
        // has one item without visiting a product screen.
        runBlocking {
            GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect()
        }
        // My addresses -> the old flat's edit form -> Delete, confirmed: the stand-in drops it.
        val screen = openAddresses(main)
        shows(screen, "Mali's old flat")
        click(root(screen), "Mali's old flat")
        // The delete label comes from resources, so it is read with getString instead of being
        // written out.
        assertTrue(host.until { screen.getString(R.string.address_delete_dialog_delete_button) in texts(root(screen)) })
        click(root(screen), screen.getString(R.string.address_delete_dialog_delete_button))
        // Deleting asks for confirmation in a CustomAlertDialog fragment; its accept button is a
        // view in that fragment's dialog.
        val confirm = screen.supportFragmentManager.fragments.single { it is CustomAlertDialog } as CustomAlertDialog
        confirm.dialog!!.findViewById<View>(R.id.btn_accept).performClick()
        // The backend's list, in its order, must now hold exactly the two remaining addresses.
        assertTrue(host.until { addresses().map { it["fullName"].asString } == listOf("Mali Jaidee", "Mali at the office") })

        // Checkout from the Cart tab: its address opens the list to pick from; the office, this time only.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        // A lambda, so the fragment is looked up again on each poll after the tab switch adds it.
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        // The extra idle lets the click start checkout before host.next reads the started intent.
        host.idle(1000)
        val checkout = host.next(main, CheckoutComposeActivity::class.java)
        assertTrue(host.until { "Mali Jaidee" in texts(checkout.window.decorView) && "Pay now" in texts(checkout.window.decorView) })
        // Clicking the shown address opens the address list to pick from, and the deleted address
        // must not be in it.
        click(checkout.window.decorView, "Mali Jaidee")
        val select = host.next(checkout, AddressComposeActivity::class.java)
        shows(select, "Mali at the office")
        assertTrue("Mali's old flat" !in texts(root(select)))
        click(root(select), "Mali at the office")
        // The dialog lives outside the activity's decor view, so it is read through ShadowDialog.
        // Its "later" choice closes the list without changing the default.
        assertTrue(host.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        click(ShadowDialog.getLatestDialog().window!!.decorView, select.getString(R.string.common_later))
        assertTrue(host.until { select.isFinishing })
        // The device hands the pick back to checkout, which quotes the order again for it.
        shadowOf(checkout).receiveResult(select.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // receiveResult delivers the list's result to checkout, as the platform would; the wait
        // covers checkout showing the picked address again.
        assertTrue(texts(checkout.window.decorView).toString(),
            host.until { "Mali at the office" in texts(checkout.window.decorView) && "Pay now" in texts(checkout.window.decorView) })
        // The backend's default is unchanged: the pick applied to this checkout only.
        assertEquals("Mali Jaidee", addresses().single { it["defaultAddress"].asBoolean }["fullName"].asString)

        // She has paid with nothing yet: Pay now asks for a payment method and makes no order.
        val orders = host.backend.orders.size
        click(checkout.window.decorView, "Pay now")
        val message = checkout.getString(R.string.checkout_select_payment_method_to_check_out)
        assertTrue(host.until { message in texts(checkout.window.decorView) })
        // The backend's order count must be the same as before the tap.
        assertEquals(orders, host.backend.orders.size)
    }

    /** A guest's saved area, of two postal codes, opens the location sheet with its own code, which Submit hands back. */
    @Test
    fun theGuestLocationSheetKeepsTheSavedPostalCodeOfItsArea() {
        // The saved area has a postal code set; once the sheet lists both codes for the area, the
        // saved one must still be selected.
        val main = host.startMain()
        val saved = AddressModel(provinceName = "Bangkok", districtId = "1033", districtName = "Khlong Toei",
            subDistrictId = "103302", subDistrictName = "Phra Khanong", postalCode = "10260")
        var picked: AddressModel? = null
        // AppRoutable from Koin opens the sheet directly; its callback receives the model that
        // Submit hands back.
        GlobalContext.get().get<AppRoutable>().toGuestAddressBottomSheet(main, saved) { picked = it }
        var sheet: GuestAddressBottomSheetDialogFragment? = null
        // sheet is reassigned on each poll because the fragment is added asynchronously. An
        // adapter count of 2 shows the postal-code lookup has finished.
        assertTrue("codes listed", host.until {
            sheet = main.supportFragmentManager.fragments.filterIsInstance<GuestAddressBottomSheetDialogFragment>().firstOrNull()
            sheet?.dialog?.isShowing == true && sheet!!.binding.viewAddress.layoutPostCode.adapter?.count == 2
        })
        assertEquals("10260", sheet!!.binding.viewAddress.layoutPostCode.text.toString())
        sheet!!.binding.btnSubmit.performClick()
        assertTrue(host.until { picked != null })
        assertEquals("10260", picked!!.postalCode)
    }

    /** A guest's area whose postal code lookup fails (the network is down) says so on the screen. */
    @Test
    fun aPostalCodeLookupThatFailsSaysSo() {
        val main = host.startMain()
        // Stopping the backend right after start makes the sheet's postal-code lookup fail with a
        // connection error.
        host.backend.stop()
        val saved = AddressModel(provinceName = "Bangkok", districtId = "1007", districtName = "Pathum Wan",
            subDistrictId = "100701", subDistrictName = "Lumphini")
        GlobalContext.get().get<AppRoutable>().toGuestAddressBottomSheet(main, saved) { }
        // failure reads the snackbar's tv_message, whose text begins with the connection error's
        // message.
        assertTrue(host.until { failure(main)?.startsWith("Failed to connect") == true })
    }

    /** Bangkok's districts, then back to the provinces: Chiang Mai's districts failing to load say so and leave Bangkok's unlisted. */
    @Test
    fun districtsThatFailToLoadSaySoAndLeaveNoOtherProvincesDistricts() {
        val main = host.startMain()
        // With no saved area, the sheet opens empty.
        GlobalContext.get().get<AppRoutable>().toGuestAddressBottomSheet(main, null) { }
        var sheet: GuestAddressBottomSheetDialogFragment? = null
        assertTrue(host.until {
            sheet = main.supportFragmentManager.fragments.filterIsInstance<GuestAddressBottomSheetDialogFragment>().firstOrNull()
            sheet?.dialog?.isShowing == true
        })
        // Clicking the area field opens the picker as a child fragment of the sheet, so it is
        // found through childFragmentManager.
        sheet!!.binding.viewAddress.menuAddress.editText!!.performClick()
        val picker = { sheet!!.childFragmentManager.fragments.filterIsInstance<AddressPickerBottomSheetDialogFragment>().firstOrNull() }
        // The rows are the attached children of the picker's first RecyclerView, or an empty list
        // while the picker or its list is absent.
        val rows = { picker()?.view?.let { allViews(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull()
            ?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
        // Waits for a row showing the text, clicks the first view with a click listener inside
        // that row, then idles.
        val tap = { text: String ->
            assertTrue(text, host.until { rows().any { text in viewTexts(it) } })
            allViews(rows().first { text in viewTexts(it) }).first { it.hasOnClickListeners() }.performClick()
            host.idle()
        }
        tap("Bangkok")
        assertTrue(host.until { rows().any { "Pathum Wan" in viewTexts(it) } })
        // Tab 0 goes back to the province list.
        picker()!!.binding.tabLayout.getTabAt(0)!!.view.performClick()
        assertTrue(host.until { rows().any { "Chiang Mai" in viewTexts(it) } })
        // The backend stops only after the provinces are listed again, so only Chiang Mai's
        // district request fails.
        host.backend.stop()
        tap("Chiang Mai")
        assertTrue(host.until { failure(main)?.startsWith("Failed to connect") == true })
        host.idle()
        // The failed load must not leave Bangkok's districts on the list.
        assertTrue(rows().flatMap { viewTexts(it) }.toString(), rows().none { "Pathum Wan" in viewTexts(it) || "Khlong Toei" in viewTexts(it) })
    }

    /** The user's addresses as the stand-in holds them, read through its address list route. */
    private fun addresses(): List<JsonObject> {
        // Needs a signed-in user: userModel!! throws when no one is signed in.
        val token = GlobalContext.get().get<AppPreference>().userModel!!.accessToken
        // Uses the base URL that StartHost set for the app, sent through a new OkHttpClient built
        // with none of the app's interceptors.
        val request = Request.Builder().url(System.getProperty(RetrofitConfigurer.API_URL_PROPERTY) + "api/v1/address")
            .header("Authorization", "Bearer $token").build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The body is an object whose items array holds one object per address, in the backend's
        // order.
        return JsonParser.parseString(body).asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
    }

    /** The failure message of the snackbar shown over [activity], if any. */
    private fun failure(activity: Activity): String? =
        allViews(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.tv_message }?.text?.toString()

    private fun shows(activity: AddressComposeActivity, text: String) {
        val shown = host.until { text in texts(root(activity)) }
        // The message lists both the Compose texts and the classic view texts, to show what the
        // screen held instead.
        assertTrue("$text not in ${texts(root(activity))} / ${viewTexts(root(activity))}", shown)
    }

    /** Signs U1001 in with the app's own email login use case. */
    private fun signedInMain(): MainActivity {
        // runBlocking waits for the login use case; unlike StartHost.signIn, its result is not
        // checked.
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1")) }
        return main
    }

    /** The drawer's My addresses. */
    private fun openAddresses(main: MainActivity): AddressComposeActivity {
        // The drawer's handler starts AddressComposeActivity, which host.next then sets up.
        main.handleMyNavMenuClick(MenuItem.ADDRESS)
        return host.next(main, AddressComposeActivity::class.java)
    }

    /**
     * Compose content and classic views both sit under the decor view, so every reader starts
     * there.
     */
    private fun root(activity: AddressComposeActivity): View = activity.window.decorView

    /** Taps the row that shows [text] in the bottom sheet of type [type], once it lists it. */
    private fun pick(activity: AddressComposeActivity, type: Class<out DialogFragment>, text: String) {
        var row: View? = null
        assertTrue("$text in a ${type.simpleName}", host.until {
            // lastOrNull picks the newest sheet of the type, since earlier ones may still be in
            // the fragment manager.
            val sheet = activity.supportFragmentManager.fragments.lastOrNull { type.isInstance(it) } as DialogFragment?
            val list = sheet?.dialog?.window?.decorView?.let { allViews(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull()
            row = list?.let { (0 until it.childCount).map { i -> it.getChildAt(i) } }?.firstOrNull { text in viewTexts(it) }
            row != null
        })
        // allViews lists parents first, so a clickable row container is clicked before any of its
        // children.
        allViews(row!!).first { it.hasOnClickListeners() }.performClick()
        host.idle()
    }

    /** Types [value] into the text field labelled [label]. */
    private fun type(activity: AddressComposeActivity, label: String, value: String) {
        // Takes the first field whose own node, or a direct child node, carries exactly the label
        // text, then sets the value through SetText.
        nodes(root(activity)).first { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                (listOf(node) + node.children).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        host.idle()
    }

    private fun click(view: View, text: String) {
        // clickText climbs from the text's node to its nearest clickable ancestor; the idle lets
        // the resulting recomposition and requests run.
        clickText(view, text)
        host.idle()
    }
}
