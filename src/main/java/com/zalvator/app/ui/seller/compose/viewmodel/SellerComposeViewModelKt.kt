@file:JvmName("SellerComposeViewModelKt")

package com.zalvator.app.ui.seller.compose.viewmodel

/** Runs [body] only when this state is [SellerProfileUiState.Success]. */
inline fun SellerProfileUiState.success(body: SellerProfileUiState.Success.() -> Unit) {
    // Any other state skips the body entirely, so nothing runs while loading, banned or on error.
    if(this is SellerProfileUiState.Success) {
        body.invoke(this)
    }
}
