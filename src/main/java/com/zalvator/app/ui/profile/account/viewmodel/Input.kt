/*
 * Actions that the account-management screen can ask its view model to perform.
 */
package com.zalvator.app.ui.profile.account.viewmodel

interface Input {

    fun getAccountDeletable()

    fun requestDeleteAccount(reason: String)

    fun retainAccount()
}
