package com.zalvator.app

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.splash.SplashScreenActivity
import com.zalvator.data.util.sharedprefer.AppPreference
import java.io.File
import java.time.Duration
import network.config.RetrofitConfigurer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start, as the README's start command runs it: the backend stand-in on localhost,
 * the Application from the manifest, the launcher activity, then the main screen with its tabs.
 * What the main screen shows is saved under target/screen (view tree as text, and a PNG).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {
    private val backend = Backend()

    @Before
    fun setUp() {
        // The platform creates the manifest's content providers (Firebase's init among them) when the
        // process starts; under Robolectric the host does it.
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // A device has an Android ID; Robolectric's settings start without one.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f2b7c1d9e3a4b60")
        System.setProperty(RetrofitConfigurer.API_URL_PROPERTY, backend.start())
    }

    @After
    fun tearDown() {
        System.clearProperty(RetrofitConfigurer.API_URL_PROPERTY)
        backend.stop()
    }

    @Test
    fun splashLogsInAsGuestAndOpensTheMainScreenWithItsTabs() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val preference = GlobalContext.get().get<AppPreference>()
        // The splash animation runs on the main looper; its end opens the main screen. The guest
        // login runs on the IO dispatcher against the stand-in.
        val deadline = System.currentTimeMillis() + 60_000
        while ((preference.userModel == null || !splash.isFinishing) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertNotNull("guest token served by the stand-in", preference.userModel?.accessToken)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val tabs = navigation.menu
        assertEquals(listOf(R.id.homeFragment, R.id.chatFragment, R.id.myCartFragment, R.id.profileFragment),
            (0 until tabs.size()).map { tabs.getItem(it).itemId })
        save(main.window.decorView)
        assertTrue(File(System.getProperty("zalvator.screen.dir", "target/screen"), "main.png").length() > 0)

        // Each tab opens from the bottom bar: its fragment is the one shown.
        val shown = listOf(R.id.chatFragment, R.id.myCartFragment, R.id.profileFragment, R.id.homeFragment).map {
            navigation.selectedItemId = it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
