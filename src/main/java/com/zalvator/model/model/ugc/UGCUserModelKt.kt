/*
 * Copies the five fields of a UGC user response into a UGCUserModel, in matching order.
 */
@file:JvmName("UGCUserModelKt")

package com.zalvator.model.model.ugc

import com.zalvator.data.data.remote.ugc.UGCUserResponse

internal fun UGCUserResponse.mapToDomain(): UGCUserModel = UGCUserModel(this.avatarUrl, this.displayName, this.id, this.role, this.userId)
