package com.zalvator.order.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.zalvator.app.StartHost
import com.zalvator.app.prod.R
import com.zalvator.order.ui.video.YoutubePlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The order module's screens that are in the build, started as the system would start them, under
 * the app's Application, with the extras that each reads. The module needs no splash: nothing in
 * it reads the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderModuleTest {
    @get:Rule
    val host = StartHost()

    @Test
    fun mainScreenAndYoutubePlayerStartWithTheirExtras() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.idle()
        assertFalse(main.isFinishing)
        assertNotNull(main.findViewById<View>(R.id.bottomNavigation))

        // A YouTube link is cut down to its video id and the player is shown; a link to any other
        // host has no id, and the player is hidden.
        assertEquals(View.VISIBLE, player("https://www.youtube.com/watch?v=dQw4w9WgXcQ").visibility)
        assertEquals(View.VISIBLE, player("https://youtu.be/dQw4w9WgXcQ").visibility)
        assertEquals(View.GONE, player("https://example.com/watch?v=dQw4w9WgXcQ").visibility)
    }

    private fun player(url: String): View {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, YoutubePlayerActivity::class.java).putExtra("URL", url)
        val activity = Robolectric.buildActivity(YoutubePlayerActivity::class.java, intent).setup().get()
        host.idle()
        assertFalse(activity.isFinishing)
        return activity.bindingHolder.value.youtubePlayerView
    }
}
