/*
 * Pairs a regular card's selection type with one of its sizes.
 */
package com.zalvator.designsystem.compose.selectioncard.model

data class RegularSelectionStyle(
    val type: SelectionCardType,
    val size: RegularSelectionSize,
)
