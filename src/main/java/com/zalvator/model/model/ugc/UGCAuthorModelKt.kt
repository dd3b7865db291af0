/*
 * Maps an author's role to a readable analytics label, for example CREATOR to "Content Creator";
 * any other role, including null, gives null.
 */
@file:JvmName("UGCAuthorModelKt")

package com.zalvator.model.model.ugc

fun UGCAuthorModel.getAnalyticsRoleType(): String? =
    when (role) {
        "ADMIN" -> "Admin"
        "CREATOR" -> "Content Creator"
        else -> null
    }
