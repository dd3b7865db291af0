/*
 * Placement block that places nothing, reused when a layout has nothing to position.
 */
package app.pager

import androidx.compose.ui.layout.Placeable

object EmptyLayoutLambda : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {}
}
