package com.zalvator.order.model.common.sharedprefer

/**
 * The app's stored login state.
 */
interface AppPreferencable {
    fun getCheckLogIn(): Boolean
    fun setCheckLogIn(value: Boolean)
}
