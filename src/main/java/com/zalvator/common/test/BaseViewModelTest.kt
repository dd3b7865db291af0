package com.zalvator.common.test

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import com.zalvator.common.test.rule.CoroutinesTestRule
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.mockito.junit.MockitoJUnitRunner

/**
 * Defines an abstractable base test class.
 */
@RunWith(MockitoJUnitRunner::class)
abstract class BaseViewModelTest {

    /**
     * Makes LiveData and architecture component tasks run synchronously on the test thread, so
     * values can be asserted right after they are set.
     */
    @get:Rule
    var instantTaskExecutorRule = InstantTaskExecutorRule()

    /**
     * Swaps the main dispatcher for a test dispatcher, so view model coroutines launched on the
     * main dispatcher run without an Android looper.
     */
    @get:Rule
    var coroutinesTestRule = CoroutinesTestRule()

    /**
     * Setup test. This will run [setUpTest] test.
     */
    @Before
    fun setUp() = setUpTest()

    /**
     * Abstract function to setup test before run test cases.
     */
    abstract fun setUpTest()
}
