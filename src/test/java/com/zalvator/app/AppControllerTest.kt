package com.zalvator.app

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppControllerTest {
    @Test
    fun manifestApplicationStartsAndResolvesItsStrings() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is AppController)
        assertEquals("ZalvaTor", app.getString(R.string.app_name))
    }
}
