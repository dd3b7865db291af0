/*
 * Describes how one warranty's state is shown: a label, its text, background, border and icon
 * colors as strings, a link, a status and dates.
 */
package com.zalvator.data.data.remote.maintenance.warranty

data class WarrantyResponse(
    val title: String? = null,
    val titleColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val iconColor: String? = null,
    val link: String? = null,
    val status: WarrantyStatus? = null,
    val date: String? = null,
    val dateRaw: String? = null,
)
