/*
 * Carries the required, mutable reason given for deleting an account.
 */
package com.zalvator.data.data.remote.profile.account

data class DeleteAccountRequest(
    var reason: String
)
