/*
 * Extension properties copy the receiver into tab variants. L, M and S set the text styles and
 * horizontal padding, and Badge and Counter turn a feature on. A size reads the badge and counter
 * flags at the moment it is applied, so Tab.style.Badge.M gets the narrower padding, while
 * Tab.style.M.Badge keeps the wider padding.
 */
package com.zalvator.designsystem.compose.theme

import com.zalvator.designsystem.compose.tab.model.TabStyle

/**
 * L leaves counterTextStyle as it is, so a receiver that came from M or S keeps numericMedium5.
 */
val TabStyle.L: TabStyle
    get() {
        return this.copy(
            textStyle = Typography.caption3,
            textStyleSelected = Typography.label1,
            paddingHorizontal = if (this.badgeEnabled || this.counterEnabled) defaultDimension.s5 else defaultDimension.s6,
        )
    }

val TabStyle.M: TabStyle
    get() {
        return this.copy(
            textStyle = Typography.caption4,
            textStyleSelected = Typography.label2,
            paddingHorizontal = if (this.badgeEnabled || this.counterEnabled) defaultDimension.s5 else defaultDimension.s6,
            counterTextStyle = Typography.numericMedium5
        )
    }

/**
 * Without a badge or counter the padding is s5 plus s1. With either one it drops to s4.
 */
val TabStyle.S: TabStyle
    get() {
        return this.copy(
            textStyle = Typography.caption5,
            textStyleSelected = Typography.label3,
            paddingHorizontal = if (this.badgeEnabled || this.counterEnabled) defaultDimension.s4 else defaultDimension.s5 + defaultDimension.s1,
            counterTextStyle = Typography.numericMedium5
        )
    }

val TabStyle.Badge: TabStyle
    get() {
        return this.copy(
            badgeEnabled = true,
        )
    }

val TabStyle.Counter: TabStyle
    get() {
        return this.copy(
            counterEnabled = true,
        )
    }
