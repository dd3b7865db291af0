/*
 * One installer contact as id, type and value strings, each one nullable.
 */
package com.zalvator.data.data.remote.chat

data class InstallerContactResponse(
    val objectId: String? = null,
    val type: String? = null,
    val value: String? = null
)
