/*
 * Provides the default page numbers 1, 2 and 3 under a fixed JVM class name.
 */
@file:JvmName("LoyaltyRequestInfoUiModelKt")

package com.zalvator.model.model.loyalty.personalization

val defaultLoyaltyRequestInfoPages = listOf(1, 2, 3)
