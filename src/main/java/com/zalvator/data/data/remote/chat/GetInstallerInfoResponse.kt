/*
 * Holds installer information under data, defaulting to null when not supplied.
 */
package com.zalvator.data.data.remote.chat

data class GetInstallerInfoResponse(
    val data: InstallerInfoResponse? = null,
)
