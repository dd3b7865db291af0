package com.zalvator.designsystem.compose.calendar

import androidx.constraintlayout.compose.ConstrainScope

/** Centers the constrained element inside its parent. */
internal object CenterToParentConstraint : (ConstrainScope) -> Unit {
  /**
   * Implements the function type so the object can be passed wherever a constrain block is
   * expected.
   */
  override fun invoke(scope: ConstrainScope) {
    scope.centerTo(scope.parent)
  }
}
