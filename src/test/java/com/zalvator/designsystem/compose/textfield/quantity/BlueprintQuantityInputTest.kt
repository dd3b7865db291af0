package com.zalvator.designsystem.compose.textfield.quantity

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.zalvator.app.StartHost
import com.zalvator.app.composeTexts
import com.zalvator.app.layOutOnScreen
import com.zalvator.designsystem.compose.R
import com.zalvator.designsystem.compose.theme.QuantityInput
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The quantity input as a user sees it. No screen shows it yet, so it is set up alone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlueprintQuantityInputTest {
    @get:Rule
    val host = StartHost()

    /** An error state on an input with no max shows the error's own message under the input. */
    @Test
    fun anErrorWithNoMaxShowsItsMessage() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            BlueprintQuantityInput(
                style = QuantityInput.MD,
                state = QuantityInputState.Error("Only 3 left in stock"),
                value = 4,
                onFocusChanged = {},
                onValueChanged = {},
                enabled = true,
                plusIcon = R.drawable.ic_checkbox_mark,
                minusIcon = R.drawable.ic_minus
            )
        }
        host.idle()
        layOutOnScreen(screen)
        val texts = composeTexts(screen.window.decorView)
        assertTrue("$texts", "Only 3 left in stock" in texts)
    }
}
