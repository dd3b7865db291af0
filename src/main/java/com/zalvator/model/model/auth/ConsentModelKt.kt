/*
 * Copies a ConsentResponse's three fields unchanged into a new ConsentModel.
 */
@file:JvmName("ConsentModelKt")

package com.zalvator.model.model.auth

import com.zalvator.data.data.remote.auth.ConsentResponse

fun ConsentResponse.mapToDomain() = ConsentModel(
    isAccept = this.isAccept,
    title = this.title,
    content = this.content
)
