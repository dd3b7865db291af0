package com.zalvator.app.ui.auth

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.graphics.ColorUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.clickText
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.ui.auth.register.RegisterConsentDialogFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.common.consent.dialog.ConsentDialog
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.profile.viewmodel.ProfileState
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.viewTexts
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInput
import com.zalvator.designsystem.compose.textfield.otp.OTPInputState
import com.zalvator.designsystem.compose.theme.AppTheme
import dispatch.DispatchingCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Sign-in from the Profile tab's sign-in button with a phone and the code the stand-in sends; log out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    private val preference get() = GlobalContext.get().get<AppPreference>()

    @Test
    fun signInWithPhoneAndOtpShowsTheUserThenLogOutFromTheDrawer() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        signIn.withOtp("0812345678")

        assertEquals("U1001", preference.userModel?.userId)
        val profile = signIn.profile
        assertTrue("profile shows the user", host.until { profile.profileViewModel.profile.value?.displayName == "Anan S." })
        assertEquals(View.GONE, profile.requireView().findViewById<View>(R.id.btn_login_require).visibility)

        // The Profile tab's menu opens the drawer; its log-out button asks first.
        profile.requireView().findViewById<View>(R.id.img_menu).performClick()
        host.idle()
        // A signed-in user's drawer offers Log out (a guest's has none, below).
        assertTrue("Log out shown", host.until { main.findViewById<View>(R.id.logged_in_section).visibility == View.VISIBLE })
        main.findViewById<View>(R.id.btn_logout).performClick()
        host.idle()
        val confirm = main.supportFragmentManager.fragments.filterIsInstance<CustomAlertDialog>().single()
        confirm.requireView().findViewById<View>(R.id.btn_accept).performClick()
        // The stand-in ends the session; the app drops the user, signs the guest session out of chat
        // and returns to the Home tab as a guest. (The chat sign-out's flow stays open, as the app's
        // SendBird flows do, so the logging-out flag is not read here.)
        val vm = profile.profileViewModel
        assertTrue("back to guest", host.until {
            preference.userModel?.let { it.userId == null && it.accessToken != null } == true &&
                vm.profileState.value == ProfileState.Login && vm.logoutEvent.value == true
        })
        assertEquals(R.id.homeFragment, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        assertTrue("no Log out for a guest", host.until { main.findViewById<View>(R.id.logged_in_section).visibility == View.GONE })
        // The Profile tab offers the sign-in again.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        assertTrue("sign-in shown", host.until { profile.requireView().findViewById<View>(R.id.btn_login_require).isShown })
    }

    @Test
    fun aWrongOtpShowsTheCodesMessageAndKeepsTheGuest() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        val auth = signIn.open()
        val sent = signIn.requestOtp(auth, "0812345678")
        signIn.typeOtp(auth, if (sent == "000000") "111111" else "000000")

        val message = auth.getString(R.string.login_otp_incorrect)
        assertTrue("the code's message", host.until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { message in viewTexts(it) } == true })
        assertEquals(null, preference.userModel?.userId)
    }

    @Test
    fun aNewNumberRegistersWithTheConsentsAndGoesToTheQuiz() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        val auth = signIn.open()
        readsWithTitle(signIn, auth, R.id.tv_title)
        val code = signIn.requestOtp(auth, "0861234567")
        readsWithTitle(signIn, auth, R.id.tv_title)
        signIn.typeOtp(auth, code)
        assertTrue("register screen", host.until { signIn.current(auth) is RegisterFragment })
        readsWithTitle(signIn, auth, R.id.tv_header)

        val register = signIn.current(auth) as RegisterFragment
        val email = register.requireView().findViewById<TextView>(R.id.et_email)
        val confirm = register.requireView().findViewById<View>(R.id.btn_confirm)
        // Another account's email is refused: Confirm is disabled and the error line says why.
        email.text = "mali@mail.example"
        host.idle(1000)
        confirm.performClick()
        val error = register.requireView().findViewById<TextView>(R.id.tv_error)
        assertTrue("error line", host.until { error.isShown })
        assertEquals(register.getString(R.string.forced_email_update_user_exist_message), error.text.toString())
        // The error's red reads on the white screen.
        assertTrue("error contrast", ColorUtils.calculateContrast(error.currentTextColor, Color.WHITE) >= 3.0)
        assertFalse(confirm.isEnabled)

        email.text = "somsri@mail.example"
        host.idle(1000)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        assertTrue("consents asked", host.until {
            register.childFragmentManager.fragments.any { it is RegisterConsentDialogFragment && it.view != null }
        })
        val consents = register.childFragmentManager.fragments.filterIsInstance<RegisterConsentDialogFragment>().single()
        assertNothingPiles(consents.requireView().rootView)
        // The optional consent is a row of its list.
        assertTrue(host.until { "News and offers" in viewTexts(consents.requireView().findViewById(R.id.rv_checkbox)) })
        consents.requireView().findViewById<View>(R.id.btn_accept).performClick()

        assertTrue("registered and signed in", host.until { auth.isFinishing })
        val user = host.backend.users.values.map { it.asJsonObject }.single { it["phoneNo"].asString == "0861234567" }
        assertEquals("somsri@mail.example", user["email"].asString)
        assertEquals(user["userId"].asString, preference.userModel?.userId)
        assertEquals(setOf("TERMS", "PRIVACY"), host.backend.acceptedBy(user["userId"].asString))
        // A new user answers the style quiz next.
        assertEquals(QuestionnaireActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
    }

    /**
     * The OTP code input's footer in its plain Resend state (the countdown over): a tap on its
     * request-a-new-code word reaches the caller's onResend. No screen shows that input yet, so it
     * is set up alone.
     */
    @Test
    fun theOtpInputsResendFooterAsksForANewCode() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var resent = 0
        screen.setContent {
            AppTheme {
                BlueprintOTPInput(
                    otpText = "",
                    otpInputState = OTPInputState.Resend("Send a new code", R.drawable.ic_circle_0_fill),
                    onResend = { resent++ }
                )
            }
        }
        host.idle()
        layOutOnScreen(screen)
        clickText(screen.window.decorView, "Send a new code")
        host.idle()
        assertEquals(1, resent)
    }

    /** Lays [auth] out on the screen: the title [title] of its page shows, and nothing piles. */
    private fun readsWithTitle(signIn: SignIn, auth: AuthActivity, title: Int) {
        layOutOnScreen(auth)
        val shown = signIn.current(auth)!!.requireView().findViewById<TextView>(title)
        assertTrue("title", shown.isShown && shown.text.isNotBlank())
        assertNothingPiles(auth.window.decorView)
    }

    /** When the login state tells the main screen that the user logged in, the drawer's button reads Log out. */
    @Test
    fun theDrawersButtonReadsLogOutOnceTheUserLogsIn() {
        val main = host.startMain()
        DispatchingCallback(main, 1).invoke(true)
        assertEquals("Log out", main.findViewById<TextView>(R.id.btn_logout).text.toString())
    }

    /**
     * The screen turns while the new number's consent dialog is open: the dialog comes back with
     * its consents, and its Accept still registers the number and signs it in.
     */
    @Test
    fun theConsentDialogComesBackWhenTheScreenTurnsAndStillRegisters() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        signIn.profile.requireView().findViewById<View>(R.id.btn_login_require).performClick()
        val screen = Robolectric.buildActivity(AuthActivity::class.java,
            generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == AuthActivity::class.java.name }).setup()
        signIn.typeOtp(screen.get(), signIn.requestOtp(screen.get(), "0861234567"))
        assertTrue("register screen", host.until { signIn.current(screen.get()) is RegisterFragment })
        val register = signIn.current(screen.get())!!.requireView()
        register.findViewById<TextView>(R.id.et_email).text = "somsri@mail.example"
        host.idle(1000)
        register.findViewById<View>(R.id.btn_confirm).performClick()
        val consents = { signIn.current(screen.get())?.childFragmentManager?.fragments?.filterIsInstance<RegisterConsentDialogFragment>()?.singleOrNull()?.view }
        assertTrue("consents asked", host.until { consents() != null })

        screen.recreate()
        assertTrue("consents again", host.until { consents()?.let { "News and offers" in viewTexts(it.findViewById(R.id.rv_checkbox)) } == true })
        consents()!!.findViewById<View>(R.id.btn_accept).performClick()
        assertTrue("registered and signed in", host.until { screen.get().isFinishing })
        val user = host.backend.users.values.map { it.asJsonObject }.single { it["phoneNo"].asString == "0861234567" }
        assertEquals(user["userId"].asString, preference.userModel?.userId)
    }

    /**
     * A user who has not accepted the required terms opens the app and the main screen asks for
     * them. The screen turns with that dialog open: it comes back, once, with the terms, and its
     * Confirm still accepts them.
     */
    @Test
    fun theMainScreensTermsDialogComesBackWhenTheScreenTurnsAndStillAccepts() {
        host.startMain()
        host.signIn("mali@mail.example", "secret2")
        // The app opened again, signed in.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val terms = { screen.get().supportFragmentManager.fragments.filterIsInstance<ConsentDialog>() }
        assertTrue("terms asked", host.until { terms().any { it.view != null } })

        screen.recreate()
        val restored = { terms().firstOrNull()?.view?.let { v -> viewTexts(v).any { "Terms of use" in it } } == true }
        assertTrue("terms again", host.until { restored() })
        host.idle(3000)
        assertEquals(1, terms().size)
        terms().first().requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue("accepted", host.until { host.backend.acceptedBy("U1002").containsAll(listOf("TERMS", "PRIVACY")) })
    }
}
