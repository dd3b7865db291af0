/*
 * Renders BlueprintCalendar alone in a bare ComponentActivity, draws the laid-out window into a
 * bitmap, and looks for pixels of exact colors. Each appointment gets its own color, so its dot
 * can be found by pixel value alone. One appointment is today and the other is the same date a
 * year earlier. The test needs this order: set the content, idle, lay out, draw, then read the
 * pixels.
 */
package com.zalvator.designsystem.compose.calendar

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zalvator.app.StartHost
import com.zalvator.app.layOutOnScreen
import com.zalvator.designsystem.compose.calendar.model.Appointment
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The calendar as a user sees it. No screen shows it yet, so it is set up alone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlueprintCalendarTest {
    @get:Rule
    val host = StartHost()

    /**
     * The calendar opens on this month: today's appointment shows its dot, and one on the same
     * date last year shows none.
     */
    @Test
    fun anAppointmentShowsOnlyInItsOwnYear() {
        // Each appointment gets a distinct color so its dot can be told apart by exact ARGB value.
        val thisYear = Color(0xFF00C0FF)
        val lastYear = Color(0xFFFF00C0)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            BlueprintCalendar(
                list = listOf(
                    Appointment(date = Calendar.getInstance().time, color = thisYear),
                    Appointment(date = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time, color = lastYear)
                )
            )
        }
        host.idle(1000)
        // The decor view must have a measured, nonzero size here, because Bitmap.createBitmap
        // throws when the width or height is zero.
        val decor = layOutOnScreen(screen.window.decorView)
        val frame = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(frame))
        // With a stride equal to the width, getPixels copies the whole frame row by row into width
        // × height ARGB ints.
        val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
        // Only pixels that match exactly count, so blended edge pixels are ignored, but one solid
        // pixel of the dot is enough.
        assertTrue("this year's dot", pixels.any { it == thisYear.toArgb() })
        // Even one pixel of last year's color fails the test.
        assertEquals("last year's dot", 0, pixels.count { it == lastYear.toArgb() })
    }
}
