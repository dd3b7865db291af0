package com.zalvator.designsystem.compose.badge.model

/**
 * คืนสำเนาของ [StatusBadgeStyle] ที่ตั้งค่าเป็น High Emphasis
 */
val StatusBadgeStyle.highEmphasis: StatusBadgeStyle
    get() = copy(isHighEmphasis = true)

/**
 * คืนสำเนาของ [StatusBadgeStyle] ที่ตั้งค่าเป็น Low Emphasis
 */
val StatusBadgeStyle.lowEmphasis: StatusBadgeStyle
    get() = copy(isHighEmphasis = false)

/**
 * คืนสำเนาของ [StatusBadgeStyle] ที่เปิดการแสดงจุดสถานะ (Dot)
 */
val StatusBadgeStyle.withDot: StatusBadgeStyle
    get() = copy(isShowDot = true)
