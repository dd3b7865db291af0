package com.zalvator.app.ui.home.foryou

// Ignores the emitted value and passes the visible range through unchanged.
suspend fun RangeIdentityLambda(value: Long, range: kotlin.ranges.IntRange): kotlin.ranges.IntRange { return range }
