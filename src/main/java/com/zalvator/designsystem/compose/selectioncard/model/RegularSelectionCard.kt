/*
 * Holds the two preset regular card styles, radio and checkbox, both sized
 * RegularSelectionSizes.md.
 */
package com.zalvator.designsystem.compose.selectioncard.model

import we.RegularSelectionSizes

/**
 * Blueprint Regular Selection Card
 */
object RegularSelectionCard {
    val radio = RegularSelectionStyle(SelectionCardType.RADIO, RegularSelectionSizes.md)
    val checkbox = RegularSelectionStyle(SelectionCardType.CHECKBOX, RegularSelectionSizes.md)
}
