package com.zalvator.app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import loyalty.LazyListItemPositionSetter

/** A row's position in its lazy list, kept in semantics for accessibility and UI tests. */
val LazyListItemPosition = SemanticsPropertyKey<Int>("LazyListItemPosition")

fun SemanticsPropertyReceiver.setLazyListItemPosition(position: Int) {
    set(LazyListItemPosition, position)
}

fun Modifier.lazyListItemPosition(index: Int): Modifier =
    semantics(properties = LazyListItemPositionSetter(index))
