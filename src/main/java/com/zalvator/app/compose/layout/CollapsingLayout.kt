/*
 * Lays out a top section that slides up out of view on scroll, with a body placed right under it.
 * A nested scroll connection takes vertical deltas. Upward scrolls first move a shared offset
 * toward minus the top's measured height. Downward scrolls that the body leaves over move it back
 * toward zero. Both child boxes read the offset and height states inside their layout offset
 * lambdas, so they move together.
 */
package com.zalvator.app.compose.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun CollapsingLayout(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Set by the top box's onSizeChanged; while it is still 0 the clamp range is just 0, so
    // nothing collapses.
    val collapsibleHeight = remember { mutableFloatStateOf(0f) }
    // Stays within -collapsibleHeight (fully collapsed) to 0 (fully expanded).
    val offset = remember { mutableFloatStateOf(0f) }

    // Collapses the top part on upward scroll before the body scrolls, and expands it after the body reached its top.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y >= 0f) return Offset.Zero
                // When the top is fully collapsed, the body gets the whole upward delta.
                if (offset.floatValue == -collapsibleHeight.floatValue) return Offset.Zero

                return calculateOffset(offset, collapsibleHeight, available.y)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Only positive leftovers, from downward scrolling the body could not use, expand
                // the top again.
                if (available.y <= 0f) return Offset.Zero
                if (offset.floatValue == 0f) return Offset.Zero

                return calculateOffset(offset, collapsibleHeight, available.y)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(connection = nestedScrollConnection),
        contentAlignment = Alignment.TopStart
    ) {

        Box(
            modifier = Modifier
                .onSizeChanged { collapsibleHeight.floatValue = it.height.toFloat() }
                .offset { IntOffset(x = 0, y = offset.floatValue.roundToInt()) }
        ) {
            collapsingTop()
        }

        Box(
            modifier = Modifier.offset {
                // The body starts at the top box's visible bottom edge: height 200 and offset -50
                // give y = 150.
                val y = collapsibleHeight.floatValue.roundToInt() - abs(offset.floatValue.roundToInt())
                IntOffset(x = 0, y = y)
            }
        ) {
            bodyContent()
        }
    }
}

// Applies the scroll delta to the offset within [-collapsibleHeight, 0] and returns the consumed part.
private fun calculateOffset(
    offset: MutableFloatState,
    collapsibleHeight: MutableFloatState,
    delta: Float
): Offset {
    val oldOffset = offset.floatValue
    // With height 200, old offset -180 and delta -50, the result is clamped to -200, so only -20
    // is consumed and the rest goes on to the body.
    val newOffset = (oldOffset + delta).coerceIn(-collapsibleHeight.floatValue, 0f)
    offset.floatValue = newOffset
    return Offset(x = 0f, y = newOffset - oldOffset)
}
