/*
 * Wraps RevealSwipe so a cart row can be swiped to show end-side content, and adds a helper that
 * closes the row again after a one-second pause. The caller owns revealState and passes the same
 * instance to both functions, so the reset acts on the row that was revealed.
 */
package com.zalvator.app.ui.cart.component

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme
import de.charlex.compose.RevealDirection
import de.charlex.compose.RevealSwipe
import de.charlex.compose.RevealValue
import de.charlex.compose.reset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SwipeableReveal(
    revealState: SwipeableState<RevealValue>,
    swipeDirections: Set<RevealDirection>,
    revealedContent: @Composable (() -> Unit)? = null,
    content: @Composable (() -> Unit)? = null
) {
    // Content clicks are ignored and do not close the row. The end background is white neutral,
    // and the reveal stops at two 98.dp tiles.
    RevealSwipe(
        onContentClick = null,
        backgroundStartActionLabel = null,
        backgroundEndActionLabel = "Wishlist and Delete action",
        closeOnContentClick = false,
        maxRevealDp = 98.dp * 2,
        directions = swipeDirections,
        backgroundCardEndColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        state = revealState,
        hiddenContentEnd = {
            revealedContent?.invoke()
        },
        content = {
            content?.invoke()
        }
    )
}


fun resetSwipeState(
    coroutineScope: CoroutineScope,
    swipeRevealState: SwipeableState<RevealValue>,
) {
    // The reset runs in the caller's scope, so it is cancelled if that scope ends during the 1000
    // ms delay.
    coroutineScope.launch {
        delay(1000L)
        swipeRevealState.reset()
    }
}
