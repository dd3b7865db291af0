/*
 * Groups seven optional string settings of a profile; each defaults to null, so any subset can be
 * passed by name.
 */
package com.zalvator.data.data.local.profile

data class CustomFieldEntity(
    val subscribeNewsletters: String? = null,
    val cookieEnabled: String? = null,
    val supplierId: String? = null,
    val contactId: String? = null,
    val abType: String? = null,
    val sharePersonalInfo: String? = null,
    val primaryContactId: String? = null
)
