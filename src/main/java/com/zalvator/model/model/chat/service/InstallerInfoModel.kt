/*
 * Wraps an installer's contacts; the list defaults to null.
 */
package com.zalvator.model.model.chat.service

data class InstallerInfoModel(
    val contacts: List<InstallerContactModel>? = null
)
