package com.zalvator.common.test

import com.zalvator.common.test.rule.CoroutinesTestRule
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.mockito.junit.MockitoJUnitRunner

/**
 * Base use case test.
 */
@RunWith(MockitoJUnitRunner::class)
abstract class BaseUseCaseTest {

    /**
     * The getter carries the rule annotation because JUnit only accepts rules on public fields or
     * methods, and a Kotlin property field is private.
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
