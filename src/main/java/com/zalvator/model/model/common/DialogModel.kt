/*
 * Mutable, optional title and detail text for a dialog.
 */
package com.zalvator.model.model.common

data class DialogModel(
    var title: String? = null,
    var detail: String? = null
)
