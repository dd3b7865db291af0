/*
 * Body for deleteAccount, carrying the reason given for deletion.
 */
package com.zalvator.data.data.remote.profile.account

data class DeleteAccountParams(
  var reason: String
)
