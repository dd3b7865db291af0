/*
 * Adds horizontal swipe handling that snaps between a resting anchor at 0 and one reveal anchor
 * for each enabled direction. The anchors, resistance and a fixed half-way threshold are combined
 * into Modifier.swipeable, with the drag direction reversed in right-to-left layouts.
 */
package app.reveal

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

import de.charlex.compose.RevealDirection
import de.charlex.compose.RevealValue

internal fun Modifier.revealSwipable(
    directions: Set<RevealDirection>,
    revealDistance: Float,
    swipeState: SwipeableState<RevealValue>,
    resistanceBasis: Dp,
): Modifier = composed {
    val revealDistancePx = with(LocalDensity.current) { resistanceBasis.toPx() }
    val isRTLMode = LocalLayoutDirection.current == LayoutDirection.Rtl

    // With a revealDistance of 120 and both directions enabled, the anchors are 0 to Default, 120
    // to FullyRevealedEnd and -120 to FullyRevealedStart.
    val anchors = mutableMapOf(0f to RevealValue.Default)
    if (directions.contains(RevealDirection.StartToEnd)) {
        anchors[+revealDistance] = RevealValue.FullyRevealedEnd
    }
    if (directions.contains(RevealDirection.EndToStart)) {
        anchors[-revealDistance] = RevealValue.FullyRevealedStart
    }

    // Each side uses factor 10 when it has an anchor and 20 when it does not. The minimum-side
    // factor is keyed on EndToStart, whose anchor is the negative one.
    val endResistance = if (directions.contains(RevealDirection.EndToStart)) 10f else 20f
    val startResistance = if (directions.contains(RevealDirection.StartToEnd)) 10f else 20f

    Modifier.swipeable(
        state = swipeState,
        anchors = anchors,
        orientation = Orientation.Horizontal,
        enabled = true,
        reverseDirection = isRTLMode,
        interactionSource = null,
        thresholds = FractionalThresholdFactory,
        resistance = ResistanceConfig(
            basis = revealDistancePx,
            factorAtMin = endResistance,
            factorAtMax = startResistance
        ),
    )
}
