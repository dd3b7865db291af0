/*
 * Always throws a plain Exception; the Nothing return type marks this.
 */
package com.zalvator.app.ui.checkout.viewmodel

internal suspend fun RethrowingCollectorA(): Nothing =
    throw Exception()
