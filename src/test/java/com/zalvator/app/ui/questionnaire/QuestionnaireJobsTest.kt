package com.zalvator.app.ui.questionnaire

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.centreColour
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.onScreen
import com.zalvator.app.ui.auth.SignIn
import com.zalvator.app.ui.auth.register.RegisterConsentDialogFragment
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.mystyle.MyStyleActivity
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.app.ui.questionnaire.room.SelectRoomFragment
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment
import com.zalvator.app.ui.questionnaire.user.SetUserProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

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

        // Rooms, then styles (two minimal, one loft), then contents, tapped as a user does; each
        // page's Next waits for its minimum, and the last one ends the quiz.
        val quiz = host.next(auth, QuestionnaireActivity::class.java)
        val steps = quiz.findViewById<ViewPager2>(R.id.vp_image)
        val rooms = page<SelectRoomFragment>(quiz)
        assertEquals("Living room", row(rooms, R.id.rv_rooms, 1).findViewById<TextView>(R.id.tv_content).text.toString())
        row(rooms, R.id.rv_rooms, 1).performClick()
        next(rooms)
        assertTrue("style page", host.until { steps.currentItem == 1 })
        val styles = page<SelectStyleFragment>(quiz)
        // Its header asks for styles (the seed's STYLE step's title), not rooms.
        assertEquals("Which styles do you like?", row(styles, R.id.rv_styles, 0).findViewById<TextView>(R.id.tv_header).text.toString())
        // Under the header, in the seed's order: minimal-1, minimal-2, loft-1.
        listOf(1, 2, 4).forEach { row(styles, R.id.rv_styles, it).performClick() }
        assertEquals("3", styles.requireView().findViewById<TextView>(R.id.tv_progress_count).text.toString())
        next(styles)
        assertTrue("content page", host.until { steps.currentItem == 2 })
        val contents = page<SelectContentFragment>(quiz)
        // The contents are chips in one row under the header.
        val chip = row(contents, R.id.rv_content, 1)
        assertEquals("Decor ideas", chip.findViewById<TextView>(R.id.tv_content).text.toString())
        chip.findViewById<View>(R.id.layout_bg).performClick()
        next(contents)
        // Anan has a name but no birthday yet: the birthday step comes last.
        next(page<SetUserDobFragment>(quiz))
        assertTrue("quiz done", host.until { quiz.isFinishing })

        // My style, from the Profile tab, shows the style that the stand-in worked out.
        profile.requireView().findViewById<View>(R.id.tv_style).performClick()
        val myStyle = host.next(main, MyStyleActivity::class.java)
        assertTrue(host.until { myStyle.myStyleViewModel.myStyleModel.value != null })
        assertEquals("Minimal", myStyle.myStyleViewModel.myStyleModel.value?.currentStyle?.name)
        // The pages, Share and Retake show within the screen.
        val screen = Rect(0, 0, myStyle.resources.displayMetrics.widthPixels, myStyle.resources.displayMetrics.heightPixels)
        assertTrue("my style fits", host.until {
            layOutOnScreen(myStyle)
            listOf(R.id.pager_style, R.id.bt_share_style, R.id.tv_toolbar_retake_style).all { myStyle.findViewById<View>(it).let { v -> v.height > 0 && screen.contains(onScreen(v)) } }
        })
        assertNothingPiles(myStyle.window.decorView)
        // Its first page lists the scores, the style picked most first: two of three pictures.
        val pager = myStyle.findViewById<View>(R.id.pager_style)
        assertTrue("shown", host.until { pageTexts(pager).containsAll(listOf("Minimal", myStyle.getString(R.string.my_style_percent, 66))) })
        assertTrue(pageTexts(pager).indexOf("Minimal") < pageTexts(pager).indexOf("Loft"))
        // Each style's name and score read on the card: their colour is not the card's.
        val card = allViews(pager).first { it.id == R.id.card_style } as MaterialCardView
        val scores = allViews(allViews(pager).first { it.id == R.id.layout_list_style }).filterIsInstance<TextView>()
        assertTrue(scores.map { "${it.text} #${Integer.toHexString(it.currentTextColor)}" }.toString(),
            scores.size == 6 && scores.none { it.currentTextColor == card.cardBackgroundColor.defaultColor })
    }

    @Test
    // A phone's screen: on the default 320×470 one, the square crop area leaves the gallery a strip.
    @Config(qualifiers = "w360dp-h720dp")
    fun aNewUserGivesTheirBirthdayAndNameInTheQuizAndTheyAreSaved() {
        val main = host.startMain()
        val signIn = SignIn(host, main)
        // A new number registers with only an email: no name and no birthday yet.
        val auth = signIn.open()
        signIn.typeOtp(auth, signIn.requestOtp(auth, "0865550101"))
        assertTrue("register screen", host.until { signIn.current(auth) is RegisterFragment })
        val register = signIn.current(auth) as RegisterFragment
        register.requireView().findViewById<TextView>(R.id.et_email).text = "somsri@mail.example"
        host.idle(1000)
        register.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue("consents", host.until { register.childFragmentManager.fragments.any { it is RegisterConsentDialogFragment && it.view != null } })
        register.childFragmentManager.fragments.filterIsInstance<RegisterConsentDialogFragment>().single()
            .requireView().findViewById<View>(R.id.btn_accept).performClick()
        assertTrue("registered", host.until { auth.isFinishing })
        val user = host.backend.users.values.map { it.asJsonObject }.single { it["phoneNo"].asString == "0865550101" }

        // One room, three styles, one content, then the birthday and name steps.
        val quiz = host.next(auth, QuestionnaireActivity::class.java)
        val rooms = page<SelectRoomFragment>(quiz)
        // Rooms sit side by side: each takes one of the grid's spans.
        assertEquals(1, (row(rooms, R.id.rv_rooms, 1).layoutParams as androidx.recyclerview.widget.GridLayoutManager.LayoutParams).spanSize)
        row(rooms, R.id.rv_rooms, 1).performClick()
        next(rooms)
        val styles = page<SelectStyleFragment>(quiz)
        listOf(1, 2, 4).forEach { row(styles, R.id.rv_styles, it).performClick() }
        next(styles)
        val contents = page<SelectContentFragment>(quiz)
        row(contents, R.id.rv_content, 1).findViewById<View>(R.id.layout_bg).performClick()
        next(contents)
        val dob = page<SetUserDobFragment>(quiz)
        assertEquals("Next", dob.requireView().findViewById<TextView>(R.id.btn_next).text.toString())
        // The date shown to start with (a day of 1990) is the one saved.
        next(dob)
        assertTrue("birthday saved", host.until { user["dateOfBirth"]?.asString?.startsWith("1990-") == true })
        val name = page<SetUserProfileFragment>(quiz)
        // The photo opens the app's profile picture picker, over a gallery of one picture.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val picture = quiz.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "sofa.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        quiz.contentResolver.openOutputStream(picture)!!.use { it.write(png) }
        // A phone's media store fills in an image's kind and size; the host's fake one leaves them to be set.
        quiz.contentResolver.update(picture, ContentValues().apply {
            put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE); put(MediaStore.Images.Media.SIZE, png.size)
        }, null, null)
        name.requireView().findViewById<View>(R.id.iv_profile).performClick()
        val picker = host.next(quiz, ImagePickerActivity::class.java)
        // Its toolbar with Save, the crop area and the gallery show one under another.
        val save = picker.findViewById<TextView>(R.id.btn_toolbar_save)
        val gallery = picker.findViewById<RecyclerView>(R.id.rv_gallery)
        assertTrue("gallery loaded", host.until { gallery.adapter?.itemCount == 1 })
        assertEquals(picker.getString(R.string.save), save.text.toString())
        layOutOnScreen(picker)
        val (bar, crop, list) = listOf(R.id.include_toolbar, R.id.view_focus, R.id.include_gallery).map { onScreen(picker.findViewById(it)) }
        assertTrue("$bar $crop $list", onScreen(save).height() > 0 && crop.top >= bar.bottom && crop.height() > 0 && list.top >= crop.bottom && list.height() > 0)
        assertNothingPiles(picker.window.decorView)
        assertTrue("picture shown", host.until { layOutOnScreen(picker); gallery.findViewHolderForAdapterPosition(0) != null })
        // The gallery fills the room under the folder row, and the thumbnail shows whole in it.
        val (rows, thumb) = onScreen(gallery) to onScreen(gallery.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue("$list $rows $thumb", rows.bottom == list.bottom && thumb.height() > 0 && rows.contains(thumb))
        // The picture tapped and saved comes back to the step, and is saved with the name.
        gallery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.idle()
        save.performClick()
        assertTrue("picked", host.until { picker.isFinishing })
        shadowOf(quiz).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        host.idle()
        // With no name typed yet, Next stays disabled.
        assertTrue("Next disabled with no name", !name.requireView().findViewById<View>(R.id.btn_next).isEnabled)
        name.requireView().findViewById<TextView>(R.id.et_name).text = "Somsri"
        assertEquals("Next", name.requireView().findViewById<TextView>(R.id.btn_next).text.toString())
        next(name)
        assertTrue("name saved", host.until { user["displayName"]?.asString == "Somsri" })
        assertTrue("photo saved", host.until { user["profileImageUrl"]?.asString?.isNotEmpty() == true })
        // Back on the Profile tab (the main screen resumes after the quiz), its avatar draws the picture picked (blue), not the placeholder.
        host.pause(main)
        host.resume(main, "back from the quiz")
        val avatar = signIn.profile.requireView().findViewById<android.widget.ImageView>(R.id.iv_profile)
        assertTrue("avatar", host.until { centreColour(avatar)?.let { Color.blue(it) > 200 && Color.red(it) < 60 } == true })
    }

    /** A room step served with no title of its own asks, in the app's words, for its minimum of one room. */
    @Test
    fun aRoomStepWithNoTitleAsksForItsMinimum() {
        host.backend.data.getAsJsonArray("quizs")[0].asJsonObject.apply { remove("title"); remove("description") }
        val main = host.startMain()
        val quiz = host.next(SignIn(host, main).withOtp("0812345678"), QuestionnaireActivity::class.java)
        val header = row(page<SelectRoomFragment>(quiz), R.id.rv_rooms, 0).findViewById<TextView>(R.id.tv_header)
        assertEquals(quiz.getString(R.string.questionnaire_room_header).format("1"), header.text.toString())
    }

    /**
     * The quiz's page of type [T], once the questionnaire is served and the pager shows it: its
     * current page, on the laid-out screen, with nothing piled.
     */
    private inline fun <reified T : Fragment> page(quiz: QuestionnaireActivity): T {
        val steps = quiz.findViewById<ViewPager2>(R.id.vp_image)
        val shown = { quiz.getPagerAdapter().getItem(steps.currentItem) as? T }
        assertTrue("${T::class.java.simpleName} shown", host.until {
            layOutOnScreen(quiz)
            shown()?.view?.let { it.isShown && onScreen(it).left == 0 } == true
        })
        assertNothingPiles(quiz.window.decorView)
        return shown()!!
    }

    /** The row at [position] of [page]'s list, scrolled to as a user would, once shown. */
    private fun row(page: Fragment, list: Int, position: Int): View {
        val rows = page.requireView().findViewById<RecyclerView>(list)
        rows.scrollToPosition(position)
        assertTrue("row $position shown", host.until { rows.findViewHolderForAdapterPosition(position) != null })
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps [page]'s Next, which must be enabled. */
    private fun next(page: Fragment) {
        host.idle()
        val next = page.requireView().findViewById<View>(R.id.btn_next)
        assertTrue("Next enabled", next.isEnabled)
        next.performClick()
        host.idle()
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
