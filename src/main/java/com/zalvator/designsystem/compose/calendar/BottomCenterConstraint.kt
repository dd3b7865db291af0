package com.zalvator.designsystem.compose.calendar

import androidx.constraintlayout.compose.ConstrainScope

/** Pins the constrained element to the parent's bottom, centered horizontally. */
internal object BottomCenterConstraint : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    // Only the bottom edge is linked, so the element keeps its own height above it.
    scope.bottom.linkTo(scope.parent.bottom)
    scope.centerHorizontallyTo(scope.parent)
  }
}
