/*
 * An IOException subclass whose message returns the constructor text as given, including null.
 */
package com.zalvator.data.common.exception

import java.io.IOException

open class UnAuthorizeException(
    private val msg: String?,
) : IOException() {
    override val message: String?
        get() = msg
}
