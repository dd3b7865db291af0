@file:JvmName("InstallerInfoModelKt")

package com.zalvator.model.model.chat.service

import com.zalvator.data.data.remote.chat.GetInstallerInfoResponse
import com.zalvator.data.data.remote.chat.InstallerContactResponse

/**
 * Copies each field unchanged; nulls stay null.
 */
fun InstallerContactResponse.mapToDomain(): InstallerContactModel =
    InstallerContactModel(
        objectId = objectId,
        type = type,
        value = value
    )

// Uses the last telephone contact, or an empty model when there is none.
fun GetInstallerInfoResponse.mapToDomain(): InstallerContactModel =
    data?.contacts?.lastOrNull { it.type == InstallerContentType.TEL.name }?.mapToDomain()
        ?: InstallerContactModel()
