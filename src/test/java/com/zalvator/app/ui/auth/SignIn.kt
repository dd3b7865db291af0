package com.zalvator.app.ui.auth

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.ui.auth.login.VerifyOTPFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.profile.ProfileFragment
import org.junit.Assert.assertTrue

/**
 * The way a user signs in from the main screen, shared by the account tests: the Profile tab's
 * sign-in button, the phone number, and the code that the stand-in sends (its outbox is the SMS).
 */
class SignIn(private val host: StartHost, private val main: MainActivity) {
    val profile: ProfileFragment
        get() = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()

    /** Opens the Profile tab and its sign-in button's screen. */
    fun open(): AuthActivity {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        profile.requireView().findViewById<View>(R.id.btn_login_require).performClick()
        return host.next(main, AuthActivity::class.java)
    }

    /** Types [phone] and asks for a code; returns the code that the stand-in sent to it. */
    fun requestOtp(auth: AuthActivity, phone: String): String {
        auth.findViewById<TextView>(R.id.et_phone).text = phone
        host.idle()
        auth.findViewById<View>(R.id.btn_next).performClick()
        assertTrue("OTP screen", host.until { current(auth) is VerifyOTPFragment })
        return host.backend.account.outbox.getValue("+66" + phone.drop(1))
    }

    fun typeOtp(auth: AuthActivity, code: String) {
        val otp = current(auth)!!.requireView()
        otp.findViewById<TextView>(R.id.et_num_1).text = code
        host.idle()
        otp.findViewById<View>(R.id.btn_next).performClick()
    }

    /** Signs in with [phone] and the code sent to it; returns the sign-in screen, finishing. */
    fun withOtp(phone: String = "0812345678"): AuthActivity {
        val auth = open()
        typeOtp(auth, requestOtp(auth, phone))
        assertTrue("signed in", host.until { auth.isFinishing })
        return auth
    }

    fun current(auth: AuthActivity): Fragment? =
        (auth.supportFragmentManager.findFragmentById(R.id.layout_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}
