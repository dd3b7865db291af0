package com.zalvator.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as the README's start command runs it: the backend stand-in on localhost,
 * the Application from the manifest, the launcher activity, then the main screen with its tabs.
 * What the main screen shows is saved under target/screen (view tree as text, and a PNG).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {
    @get:Rule
    val host = StartHost()

    @Test
    fun splashLogsInAsGuestAndOpensTheMainScreenWithItsTabs() {
        val main = host.startMain()

        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val tabs = navigation.menu
        assertEquals(listOf(R.id.homeFragment, R.id.chatFragment, R.id.myCartFragment, R.id.profileFragment),
            (0 until tabs.size()).map { tabs.getItem(it).itemId })
        save(main.window.decorView)
        assertTrue(File(System.getProperty("zalvator.screen.dir", "target/screen"), "main.png").length() > 0)

        // Each tab opens from the bottom bar: its fragment is the one shown.
        val shown = listOf(R.id.chatFragment, R.id.myCartFragment, R.id.profileFragment, R.id.homeFragment).map {
            navigation.selectedItemId = it
            host.idle(1000)
            main.supportFragmentManager.fragments.single { fragment -> fragment.isVisible }.javaClass
        }
        assertEquals(4, shown.distinct().size)
    }

    private fun save(root: View) {
        val dir = File(System.getProperty("zalvator.screen.dir", "target/screen")).apply { mkdirs() }
        File(dir, "main.txt").writeText(buildString { tree(root, 0) })
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "main.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun StringBuilder.tree(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        id?.let { append(" #").append(it) }
        (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { append(" \"").append(it).append('"') }
        if (view.visibility != View.VISIBLE) append(" (hidden)")
        append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) tree(view.getChildAt(i), depth + 1)
    }
}
