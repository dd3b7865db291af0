/*
 * Checks the search history DAO against an in-memory Room database. JUnit makes a new instance for
 * each test, so each test gets a fresh, empty database from the field initializers, and `tearDown`
 * closes it. The test inserts texts and reads them back through `getItems` and `limitLog`.
 */
package com.zalvator.data.data.local.searchhistory

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zalvator.data.util.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The search history DAO through Room's generated code, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchHistoryDaoTest {
    /**
     * The in-memory database lives only until it is closed. allowMainThreadQueries lets the DAO
     * calls made inside runBlocking run on the test's own thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.searchHistoryDao()

    @After
    fun tearDown() = database.close()

    private fun entry(text: String) = SearchHistoryEntity(text = text, type = SearchHistoryType.KEYWORD, searchText = text)

    @Test
    fun searchingAgainMovesTheTextToTheTopAndLimitKeepsTheNewest() = runBlocking {
        // "sofa" goes in twice but comes back once, at the top, so a repeated text replaces its
        // older entry instead of adding a second one.
        listOf("sofa", "lamp", "rug", "sofa").forEach { dao.insert(entry(it)) }
        // Newest first: the inserts run sofa, lamp, rug, sofa, which gives sofa, rug, lamp.
        assertEquals(listOf("sofa", "rug", "lamp"), dao.getItems())

        // With a limit of 2, only the two newest entries stay, so lamp is dropped from sofa, rug,
        // lamp.
        dao.limitLog(2)
        assertEquals(listOf("sofa", "rug"), dao.getItems())
    }
}
