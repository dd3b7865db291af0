/*
 * One modal detail entry with an optional title, description and tag.
 */
package com.zalvator.data.data.local.loyalty

data class ModalDetailEntity(
    val description: String? = null,
    val tag: TagEntity? = null,
    val title: String? = null
)
