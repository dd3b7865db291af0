/*
 * A narrower unauthorized failure that passes its message straight to UnAuthorizeException.
 */
package com.zalvator.data.common.exception

class GuestUnAuthorizeException(
    private val msg: String?,
) : UnAuthorizeException(msg)
