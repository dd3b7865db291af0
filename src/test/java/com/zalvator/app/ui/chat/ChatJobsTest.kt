package com.zalvator.app.ui.chat

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.onScreen
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.media.image.preview.PreviewImageActivity
import com.zalvator.app.ui.media.pdf.preview.PreviewPDFActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.media.video.preview.PreviewVideoActivity
import com.yellowmessenger.ymchat.BotWebViewActivity
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.model.model.menu.MenuItem
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The chat jobs from the program's start, for a user signed in through the stand-in: a chat with a
 * seller (the conversation, its text, image and file messages, opened in the app's viewers, and the
 * seller's answer from the chat server stand-in) and the Chat tab's list of chats.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatJobsTest {
    @get:Rule
    val host = StartHost()

    /** The next test's Application starts Koin again. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * FileProvider keeps its roots (a test's data dir) in a static cache, which an earlier test of the run may
     * have filled: each test here starts and ends without it.
     */
    @Before
    @After
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun chatWithASellerSendsTextImageAndFilesAndShowsTheSellersAnswer() {
        val main = host.signedInMain()
        // The seller's page and the product page open the chat with the seller's id.
        main.routable.toChatWindow(main, "S2001", productId = null)
        val window = host.next(main, ChatWindowActivity::class.java)
        assertTrue("channel opened", host.until { window.binding.includeToolbar.layoutToolbarChatHeader.tvStatus.text.isNotEmpty() })

        window.binding.etTextInput.setText("Is the oak table in stock?")
        assertTrue("send shows its icon", window.binding.ivSend.drawable != null)
        window.binding.ivSend.performClick()
        assertTrue("own message and the seller's answer shown", host.until {
            texts(window.binding.rvChat).let { shown ->
                "Is the oak table in stock?" in shown && shown.any { it.startsWith("Thank you for your message") }
            }
        })

        // A photo picked from the gallery is sent as an image message.
        val photo = File(window.cacheDir, "table.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val uri = FileProvider.getUriForFile(window, "com.zalvator.app.fileprovider", photo)
        window.binding.ivSelectImage.performClick()
        host.idle()
        val pick = shadowOf(window).nextStartedActivityForResult
        shadowOf(window).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Its bubble shows at once; the picture is sent (the seller's answer follows) before it is tapped.
        assertTrue("image message sent", host.until {
            window.binding.rvChat.findViewById<View>(R.id.iv_image)?.isShown == true &&
                texts(window.binding.rvChat).any { it.startsWith("Thank you, we got your file") }
        })
        host.idle(1500)

        // Tapping the image shows it full screen; the toolbar's back closes it.
        window.binding.rvChat.findViewById<View>(R.id.iv_image).performClick()
        val preview = host.next(window, PreviewImageActivity::class.java)
        assertTrue("image shown", host.until { preview.binding.ivImage.drawable != null && preview.binding.ivImage.isShown })
        // Its file name reads on what lies behind it (the window drawn with the title hidden).
        layOutOnScreen(preview)
        val title = preview.findViewById<TextView>(R.id.tv_toolbar_title).apply { alpha = 0f }
        val decor = preview.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
        title.alpha = 1f
        val behind = onScreen(title).let { shot.getPixel(it.centerX(), it.centerY()) }
        assertTrue("title ${title.text}: #${Integer.toHexString(title.currentTextColor)} on #${Integer.toHexString(behind)}", ColorUtils.calculateContrast(title.currentTextColor, behind) >= 4.5)
        preview.findViewById<View>(R.id.iv_toolbar_back).performClick()
        assertTrue("preview closed", host.until { preview.isFinishing })

        // A PDF and a video sent as files open in the app's viewers.
        val rvChat = window.binding.rvChat
        sendFile(window, "quote.pdf")
        (0 until rvChat.childCount).map { rvChat.getChildAt(it) }.first { "quote.pdf" in texts(it) }
            .findViewById<View>(R.id.layout_content).performClick()
        assertEquals(PreviewPDFActivity::class.java.name, shadowOf(window).nextStartedActivity?.component?.className)
        sendFile(window, "clip.mp4")
        // The newest picture bubble, the video's.
        (0 until rvChat.childCount).map { rvChat.getChildAt(it) }.filter { it.findViewById<View>(R.id.iv_image) != null }
            .minBy { rvChat.getChildAdapterPosition(it) }.findViewById<View>(R.id.iv_image).performClick()
        // The video's preview shows its toolbar (back, file name, download) above the player.
        val video = host.next(window, PreviewVideoActivity::class.java)
        layOutOnScreen(video)
        assertTrue(onScreen(video.findViewById(R.id.iv_toolbar_back)).let { it.height() > 0 && it.bottom <= onScreen(video.findViewById(R.id.view_video)).top })
        layOutOnScreen(window)
        assertNothingPiles(window.window.decorView)
    }

    @Test
    fun chatTabListsTheChatWithItsLastMessageAndUnreadCount() {
        val main = host.signedInMain()
        // The seed's seller S10, Timber House.
        main.routable.toChatWindow(main, "S10", productId = null)
        val window = host.next(main, ChatWindowActivity::class.java)
        assertTrue("the seller's name in the header", host.until { window.binding.includeToolbar.layoutToolbarChatHeader.tvTitle.text.toString() == "Timber House" })
        window.binding.etTextInput.setText("Do you deliver on Sunday?")
        window.binding.ivSend.performClick()
        assertTrue(host.until { "Do you deliver on Sunday?" in texts(window.binding.rvChat) })
        // Back before the seller answers: the answer arrives unread.
        window.finish()
        host.idle()

        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.chatFragment
        assertTrue("the chat with the seller's name and answer, unread", host.until {
            val shown = texts(main.findViewById(R.id.vp_chat_listing))
            shown.any { it.startsWith("Thank you for your message \"Do you deliver on Sunday?\"") } && "1" in shown &&
                "Timber House" in shown
        })
        layOutOnScreen(main)
        assertNothingPiles(main.findViewById(R.id.vp_chat_listing))
    }

    @Test
    fun drawerOpensTheLiveChatBotAndTheLineHelpChat() {
        val main = host.signedInMain()
        // The drawer menu's adapter hands its item to the main screen.
        main.handleMyNavMenuClick(MenuItem.LIVE_CHAT)
        host.idle()
        val bot = host.next(main, BotWebViewActivity::class.java)
        val page = Uri.parse(shadowOf(bot.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
        assertEquals("https://r3.cloud.yellow.ai", "${page.scheme}://${page.host}")
        assertEquals(GlobalContext.get().get<AppPreference>().userModel?.accessToken, page.getQueryParameter("payload.accessToken"))
        assertEquals("false", page.getQueryParameter("payload.isGuest"))

        main.handleMyNavMenuClick(MenuItem.REPORT)
        val line = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, line.action)
        assertEquals(main.getString(R.string.line_zalvator), line.dataString)
    }


    /** Sends the file [name] through the chat's attachment button; the seller's answer tells it arrived. */
    private fun sendFile(window: ChatWindowActivity, name: String, bytes: ByteArray = ByteArray(64)) {
        val file = File(window.cacheDir, name).apply { writeBytes(bytes) }
        assertTrue(window.binding.ivSelectFile.isEnabled)
        window.binding.ivSelectFile.performClick()
        host.idle()
        val choose = shadowOf(window).nextStartedActivityForResult
        shadowOf(window).receiveResult(choose.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(window, "com.zalvator.app.fileprovider", file)))
        assertTrue("$name sent", host.until { "Thank you, we got your file $name." in texts(window.binding.rvChat) })
        host.idle(1500)
    }

    /**
     * The user's finger on [view], at screen points: down at [fromX], moved in steps to [toX], up (a tap when they are
     * one).
     */
    private fun swipe(view: View, fromX: Float, toX: Float, y: Float) {
        val start = SystemClock.uptimeMillis()
        val at = onScreen(view)
        fun touch(action: Int, step: Int, x: Float) = MotionEvent.obtain(start, start + step * 16L, action, x - at.left, y - at.top, 0)
            .also { view.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0, fromX)
        if (toX != fromX) (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it, fromX + (toX - fromX) * it / 10) }
        touch(MotionEvent.ACTION_UP, 11, toX)
        host.idle()
    }

    /** The texts of the visible text views under [view]. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aChatDeletedFromTheChatTabLeavesTheList() {
        val main = host.signedInMain()
        // The seed's seller S10, Timber House; its answer comes before the chat is deleted, since a
        // new message brings a hidden chat back.
        main.routable.toChatWindow(main, "S10", productId = null)
        val window = host.next(main, ChatWindowActivity::class.java)
        assertTrue("channel opened", host.until { window.binding.includeToolbar.layoutToolbarChatHeader.tvStatus.text.isNotEmpty() })
        window.binding.etTextInput.setText("Can I collect the table myself?")
        window.binding.ivSend.performClick()
        assertTrue("answered", host.until { texts(window.binding.rvChat).any { it.startsWith("Thank you for your message \"Can I collect") } })
        window.finish()
        host.idle()

        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.chatFragment
        val list = main.findViewById<View>(R.id.vp_chat_listing)
        var row: View? = null
        assertTrue("chat listed", host.until {
            row = allViews(list).firstOrNull { it.id == R.id.layout_swipe && it.isShown && "Timber House" in texts(it) }
            row != null
        })
        // A drag to the left slides the row aside and shows its Delete; tapped, it asks first; the dialog's
        // Delete button removes the chat from the list.
        layOutOnScreen(main)
        onScreen(row!!).let { at -> swipe(list, at.right - 8f, at.left + 8f, at.exactCenterY()) }
        // The tap reaches the row through the main screen's window.
        onScreen(row!!.findViewById(R.id.layout_delete)).let { at -> swipe(main.window.decorView, at.exactCenterX(), at.exactCenterX(), at.exactCenterY()) }
        var delete: TextView? = null
        assertTrue("asked", host.until {
            delete = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(R.id.btn_accept)
            delete?.isShown == true
        })
        assertEquals(main.getString(R.string.delete), delete!!.text.toString())
        // The question reads first, its Delete under it.
        val question = layOutOnScreen(ShadowDialog.getLatestDialog().window!!.decorView).findViewById<TextView>(R.id.tv_title)
        assertTrue("${question.text} at ${onScreen(question)}, Delete at ${onScreen(delete!!)}", onScreen(question).bottom <= onScreen(delete!!).top)
        delete!!.performClick()
        assertTrue("chat gone", host.until { "Timber House" !in texts(list) })
    }

    /**
     * A PDF sent in chat opens in the app's PDF viewer, which loads it from the chat's file host; a
     * text file's bubble hands its download to the device's download manager.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun aPdfSentInChatShowsInTheViewerAndATextFileDownloads() {
        val main = host.signedInMain()
        main.routable.toChatWindow(main, "S2001", productId = null)
        val window = host.next(main, ChatWindowActivity::class.java)
        assertTrue("channel opened", host.until { window.binding.includeToolbar.layoutToolbarChatHeader.tvStatus.text.isNotEmpty() })
        val rvChat = window.binding.rvChat
        fun bubble(name: String) = (0 until rvChat.childCount).map { rvChat.getChildAt(it) }.first { name in texts(it) }
            .findViewById<View>(R.id.layout_content)

        sendFile(window, "quote.pdf", PDF.toByteArray())
        bubble("quote.pdf").performClick()
        val viewer = host.next(window, PreviewPDFActivity::class.java)
        assertTrue("PDF loaded", host.until { !viewer.binding.pgLoading.isShown })
        assertEquals(PDF, File(viewer.filesDir, "quote.pdf").readText())
        // A drawn 360x504 page (drawn here, as the host has no PdfRenderer) leaves the toolbar on top and fills the rest.
        viewer.binding.viewPdf.setImageBitmap(Bitmap.createBitmap(360, 504, Bitmap.Config.ARGB_8888))
        layOutOnScreen(viewer)
        val (bar, page) = onScreen(viewer.binding.includeToolbar.root) to onScreen(viewer.binding.viewPdf)
        assertTrue("toolbar at $bar, page at $page", bar.top == 0 && page.top >= bar.bottom && page.bottom == 720)

        sendFile(window, "notes.txt", "Measurements: 180 x 90 cm".toByteArray())
        bubble("notes.txt").performClick()
        host.idle()
        val downloads = shadowOf(window.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        assertEquals("https", request.uri.scheme)
    }

    private companion object {
        /** A one-page PDF. */
        const val PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    }

    @Test
    fun theChatTabsInstallerListSaysWhenInstallerChatHasClosed() {
        host.backend.data.getAsJsonObject("features").add("cx.homesolution.app.chat.show-announcement-for-service-mkp-sunset-on-installer-chat-list",
            JsonObject().apply { addProperty("defaultValue", true) })
        val main = host.signedInMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.chatFragment
        host.idle()
        main.findViewById<TabLayout>(R.id.tab_layout_chat).getTabAt(1)!!.select()
        val closed = { allViews(main.findViewById(R.id.vp_chat_listing)).firstOrNull { it.id == R.id.close_state_view && it.isShown } }
        assertTrue("closed notice", host.until { closed()?.let { main.getString(R.string.chat_installer_closed_title) in texts(it) } == true })
    }

    /** A file sent from a product's chat shows once, and so does the product card that goes before it. */
    @Test
    fun aFileSentFromAProductsChatShowsOnceAfterOneProductCard() {
        val main = host.signedInMain()
        // The product page opens the chat with the seller and the product, whose card is sent with the first message.
        main.routable.toChatWindow(main, "S2001", productId = "SKU-1001")
        val window = host.next(main, ChatWindowActivity::class.java)
        assertTrue("channel opened", host.until { window.binding.includeToolbar.layoutToolbarChatHeader.tvStatus.text.isNotEmpty() })
        sendFile(window, "notes.txt", "Measurements: 180 x 90 cm".toByteArray())
        val rvChat = window.binding.rvChat
        fun rows(text: String) = (0 until rvChat.childCount).count { text in texts(rvChat.getChildAt(it)) }
        assertEquals("rows of the file", 1, rows("notes.txt"))
        // The oldest rows, at the top.
        rvChat.scrollToPosition(rvChat.adapter!!.itemCount - 1)
        host.idle()
        assertEquals("product cards", 1, rows("Oak dining table"))
        // The card opens the product's page.
        (0 until rvChat.childCount).map { rvChat.getChildAt(it) }.first { "Oak dining table" in texts(it) }.findViewById<View>(R.id.layout_clickable).performClick()
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(window).nextStartedActivity?.component?.className)
    }
}
