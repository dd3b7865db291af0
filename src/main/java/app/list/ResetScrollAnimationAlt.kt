package app.list

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListState

// Springs the list state's animated value back to zero.
suspend fun ResetScrollAnimationAlt(listState: LazyListState) {
    // Same spring as ResetScrollAnimation: settles within half a unit of zero.
    listState.x.animateTo(
        targetValue = 0f,
        animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
        sequentialAnimation = true
    )
}
