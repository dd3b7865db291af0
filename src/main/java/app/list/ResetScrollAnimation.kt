package app.list

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState

// Springs the list state's animated value back to zero.
suspend fun ResetScrollAnimation(listState: LazyListState) {
    // Settles within half a unit of zero at a moderate spring stiffness.
    listState.x.animateTo(
        targetValue = 0f,
        animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
        sequentialAnimation = true
    )
}
