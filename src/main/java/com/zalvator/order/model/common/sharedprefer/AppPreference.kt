/*
 * Keeps a login flag in the given storage under CHECK_LOGIN; reading it before any write yields
 * false.
 */
package com.zalvator.order.model.common.sharedprefer

class AppPreference constructor(val storagable: PreferenceStorable) : AppPreferencable {

    override fun getCheckLogIn(): Boolean {
        return storagable.getBoolean("CHECK_LOGIN")
    }

    override fun setCheckLogIn(value: Boolean) {
        storagable.putBoolean("CHECK_LOGIN", value)
    }
}
