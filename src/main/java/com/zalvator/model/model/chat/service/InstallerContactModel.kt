/*
 * Holds one installer contact; all fields are nullable, defaulting to null.
 */
package com.zalvator.model.model.chat.service

data class InstallerContactModel(
    val objectId: String? = null,
    val type: String? = null,
    val value: String? = null
)
