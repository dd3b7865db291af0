package com.zalvator.app.ui.questionnaire

import android.view.View
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.ui.auth.SignIn
import com.zalvator.app.ui.mystyle.MyStyleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The style quiz that a user without a style gets after signing in, and its result, my style. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestionnaireJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun aNewStylerAnswersTheQuizAfterSignInAndSeesTheirStyle() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        // A user with no style yet is taken from sign-in to the quiz.
        val auth = signIn.withOtp("0812345678")
        val profile = signIn.profile

        // Rooms, then styles (two minimal, one loft), then contents; the last answer ends the quiz.
        val quiz = host.next(auth, QuestionnaireActivity::class.java)
        val input = quiz.questionnaireViewModel.input
        assertTrue("quiz served", host.until { quiz.questionnaireViewModel.selectContentItems.value != null })
        input.setClickRoom(quiz.questionnaireViewModel.selectRoomItems.value!!.first())
        input.submitSelectedRoom()
        host.idle()
        val styles = quiz.questionnaireViewModel.selectStyleItems.value!!
        listOf("minimal-1", "minimal-2", "loft-1").forEach { id -> input.setClickStyle(styles.single { it._id == id }) }
        input.submitSelectedStyle()
        host.idle()
        input.setClickContent(quiz.questionnaireViewModel.selectContentItems.value!!.first())
        host.idle()
        input.submitSelectedContent()
        assertTrue("quiz done", host.until { quiz.isFinishing })

        // My style, from the Profile tab, shows the style that the stand-in worked out.
        profile.requireView().findViewById<View>(R.id.tv_style).performClick()
        val myStyle = host.next(main, MyStyleActivity::class.java)
        assertTrue(host.until { myStyle.myStyleViewModel.myStyleModel.value != null })
        assertEquals("Minimal", myStyle.myStyleViewModel.myStyleModel.value?.currentStyle?.name)
    }
}
