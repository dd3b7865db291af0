package com.zalvator.app

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
// The graphics mode of the job tests: Robolectric's native runtime, loaded once per JVM, serves one
// sandbox, and a class in another mode would make a second one (the run crashed natively after it).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppControllerTest {
    /** The application starts Koin; the next test's application starts it again in the same sandbox. */
    @After
    fun stopKoinOfThisRun() = stopKoin()

    @Test
    fun manifestApplicationStartsAndResolvesItsStrings() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is AppController)
        assertEquals("ZalvaTor", app.getString(R.string.app_name))
    }
}
