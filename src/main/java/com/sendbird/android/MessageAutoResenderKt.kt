@file:JvmName("MessageAutoResenderKt")

package com.sendbird.android

// Error codes of a resend failure that mean the message's channel is gone
internal val channelDeletedErrorCodes: Set<Int> = setOf(900020, 900500)
