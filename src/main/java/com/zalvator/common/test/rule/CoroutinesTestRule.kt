/*
 * Swaps the main dispatcher for a test dispatcher around each test and runs suspend test bodies in
 * a scope on that same dispatcher, so both share one scheduler.
 */
package com.zalvator.common.test.rule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * Test rule that sets [testDispatcher] as the main dispatcher while a test runs.
 */
class CoroutinesTestRule(
    val testDispatcher: TestDispatcher = UnconfinedTestDispatcher(),
) : TestWatcher() {

    /**
     * Created once per rule, so every runTest call on this rule reuses this scope.
     */
    private val testScope = TestScope(testDispatcher)

    override fun finished(description: Description) {
        super.finished(description)
        // Restores the original main dispatcher after each test, whether it passed or failed.
        Dispatchers.resetMain()
    }

    override fun starting(description: Description) {
        super.starting(description)
        Dispatchers.setMain(testDispatcher)
    }

    fun runTest(block: suspend TestScope.() -> Unit) = testScope.runTest {
        block()
    }
}
