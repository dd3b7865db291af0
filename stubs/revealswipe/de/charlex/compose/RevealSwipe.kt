// Stands in for de.charlex.compose RevealSwipe (revealswipe, not served): a row whose content
// slides aside by up to maxRevealDp to show the hidden end content behind it.
@file:OptIn(ExperimentalMaterialApi::class)

package de.charlex.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

enum class RevealDirection { StartToEnd, EndToStart }

enum class RevealValue { Default, FullyRevealedEnd, FullyRevealedStart }

@Composable
fun rememberRevealState(): SwipeableState<RevealValue> = rememberSwipeableState(RevealValue.Default)

suspend fun SwipeableState<RevealValue>.reset() = animateTo(RevealValue.Default)

@Composable
fun RevealSwipe(
    modifier: Modifier = Modifier,
    onContentClick: (() -> Unit)? = null,
    backgroundStartActionLabel: String?,
    backgroundEndActionLabel: String?,
    closeOnContentClick: Boolean = true,
    maxRevealDp: Dp = 75.dp,
    directions: Set<RevealDirection> = setOf(RevealDirection.EndToStart),
    backgroundCardEndColor: Color = Color.Transparent,
    state: SwipeableState<RevealValue> = rememberRevealState(),
    hiddenContentEnd: @Composable RowScope.() -> Unit = {},
    content: @Composable (Shape) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val shape = MaterialTheme.shapes.medium
    val reveal = with(LocalDensity.current) { maxRevealDp.toPx() }
    val anchors = mutableMapOf(0f to RevealValue.Default)
    if (RevealDirection.EndToStart in directions) anchors[-reveal] = RevealValue.FullyRevealedEnd
    if (RevealDirection.StartToEnd in directions) anchors[reveal] = RevealValue.FullyRevealedStart
    val actions = listOfNotNull(
        backgroundStartActionLabel?.let { it to RevealValue.FullyRevealedStart },
        backgroundEndActionLabel?.let { it to RevealValue.FullyRevealedEnd },
    ).map { (label, value) -> CustomAccessibilityAction(label) { scope.launch { state.animateTo(value) }; true } }
    Box(modifier.semantics { customActions = actions }) {
        // Only one background is drawn: a row the full size of the card, in
        // backgroundCardEndColor, with hiddenContentEnd laid out at its end. A start-to-end swipe,
        // which the anchor for FullyRevealedStart allows, therefore uncovers that same end-colored
        // row and no start content. The library instead has its own hiddenContentStart and
        // backgroundCardStartColor for that side.
        Row(Modifier.matchParentSize().background(backgroundCardEndColor, shape), horizontalArrangement = Arrangement.End, content = hiddenContentEnd)
        Box(
            Modifier
                .offset { IntOffset(state.offset.value.roundToInt(), 0) }
                .swipeable(state, anchors, Orientation.Horizontal, thresholds = { _, _ -> FractionalThreshold(0.5f) })
                .clickable(enabled = onContentClick != null || closeOnContentClick) {
                    if (closeOnContentClick) scope.launch { state.reset() }
                    onContentClick?.invoke()
                },
        ) { content(shape) }
    }
}
