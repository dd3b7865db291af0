/*
 * Lists installer contacts; a null list is distinct from an empty one.
 */
package com.zalvator.data.data.remote.chat

data class InstallerInfoResponse(
    val contacts: List<InstallerContactResponse>? = null
)
