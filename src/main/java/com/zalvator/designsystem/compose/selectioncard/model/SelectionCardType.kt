package com.zalvator.designsystem.compose.selectioncard.model

/**
 * The control a selection card shows beside its content.
 */
enum class SelectionCardType { DEFAULT, CHECKBOX, RADIO }
