/*
 * Adds l48 and m40 to ModalFooterStyle; each returns a copy whose primary, secondary and default
 * button styles are all converted by the property of the same name.
 */
@file:JvmName("ModalFooterKt")

package com.zalvator.designsystem.compose.theme

val ModalFooterStyle.l48
    get() = copy(
        primaryButtonStyle = primaryButtonStyle.l48,
        secondaryButtonStyle = secondaryButtonStyle.l48,
        defaultButtonStyle = defaultButtonStyle.l48
    )

val ModalFooterStyle.m40
    get() = copy(
        primaryButtonStyle = primaryButtonStyle.m40,
        secondaryButtonStyle = secondaryButtonStyle.m40,
        defaultButtonStyle = defaultButtonStyle.m40
    )
