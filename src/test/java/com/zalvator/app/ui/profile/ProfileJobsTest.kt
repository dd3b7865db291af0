package com.zalvator.app.ui.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.ui.auth.SignIn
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

/** The Profile tab of a signed-in user: the profile edit screens save to the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun editProfileNameIsSavedAndShownAgain() {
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
            manage.supportFragmentManager.fragments.filterIsInstance<CustomAlertDialog>().any { it.view?.let { v -> why in texts(v) } == true }
        })
        assertEquals("ACTIVE", host.backend.users.getValue("U1001").asJsonObject["status"].asString)
    }

    /** The list row (a direct child of [list]) that shows [text]. */
    private fun rowWith(list: RecyclerView, text: String): View? {
        // The host draws no frames, so the list is laid out here as the screen would be.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
