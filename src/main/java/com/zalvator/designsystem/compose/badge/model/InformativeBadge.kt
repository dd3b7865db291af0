/*
 * Extension properties give InformativeBadgeStyle a chainable builder: each one returns a copy
 * with a size preset, the text weight or the emphasis flag changed, so calls combine as in
 * style.md.bold.highEmphasis.
 */
package com.zalvator.designsystem.compose.badge.model

val InformativeBadgeStyle.sm get() = applySize(BadgeSizes.Small)

val InformativeBadgeStyle.md get() = applySize(BadgeSizes.Medium)

val InformativeBadgeStyle.lg get() = applySize(BadgeSizes.Large)

val InformativeBadgeStyle.xs get() = applySize(BadgeSizes.ExtraSmall)

/**
 * Only sets isTextBold, and the size preset stores both weights, so calling this before or after
 * sm, md, lg or xs gives the same fields.
 */
val InformativeBadgeStyle.bold get() = copy(isTextBold = true)

val InformativeBadgeStyle.medium get() = copy(isTextBold = false)

val InformativeBadgeStyle.highEmphasis get() = copy(isHighEmphasis = true)

val InformativeBadgeStyle.lowEmphasis get() = copy(isHighEmphasis = false)

/**
 * Replaces all six size-dependent fields at once, so a second size call fully overrides the first
 * while the weight and emphasis flags are kept.
 */
private fun InformativeBadgeStyle.applySize(size: InformativeBadgeSize): InformativeBadgeStyle =
    copy(
        badgeTextStyle = size.textStyle,
        cornerRadius = size.cornerRadius,
        badgeSize = size.badgeSize,
        horizontalPadding = size.horizontalPadding,
        iconSize = size.iconSize,
        contentPadding = size.contentPadding,
    )
