package com.zalvator.app.ui.questionnaire

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        // Its first page lists the scores, the style picked most first: two of three pictures.
        val pager = myStyle.findViewById<View>(R.id.pager_style)
        assertTrue("shown", host.until { pageTexts(pager).containsAll(listOf("Minimal", myStyle.getString(R.string.my_style_percent, 66))) })
        assertTrue(pageTexts(pager).indexOf("Minimal") < pageTexts(pager).indexOf("Loft"))
    }

    /** The texts of [pager]'s pages, laid out as the screen would be (the host draws no frames). */
    private fun pageTexts(pager: View): List<String> {
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(pager)
    }
}
