// Stands in for com.smarttoolfactory.ratingbar.RatingBar (smarttoolfactory Compose RatingBar, not
// served): five stars, the filled painter drawn over the empty one up to the rating. It takes no
// touch (GestureStrategy.None), so onRatingChange is never called.
package com.smarttoolfactory.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.smarttoolfactory.ratingbar.model.GestureStrategy

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    painterEmpty: Painter,
    painterFilled: Painter,
    itemSize: Dp = 24.dp,
    gestureStrategy: GestureStrategy = GestureStrategy.None,
    space: Dp = 0.dp,
    onRatingChange: (Float) -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(space)) {
        repeat(5) { index ->
            val fill = (rating - index).coerceIn(0f, 1f)
            Box(Modifier.size(itemSize)) {
                Image(painterEmpty, null, Modifier.matchParentSize())
                Image(
                    painterFilled,
                    null,
                    Modifier.matchParentSize().drawWithContent {
                        clipRect(right = size.width * fill) { this@drawWithContent.drawContent() }
                    },
                )
            }
        }
    }
}
