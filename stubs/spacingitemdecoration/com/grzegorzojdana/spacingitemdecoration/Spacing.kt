// Stands in for com.grzegorzojdana.spacingitemdecoration.Spacing (SpacingItemDecoration, not
// served): the gaps between items and around the list.
package com.grzegorzojdana.spacingitemdecoration

import android.graphics.Rect

class Spacing(
    var horizontal: Int = 0,
    var vertical: Int = 0,
    var edges: Rect = Rect(),
)
