/*
 * Version code and version name for one update level, both nullable.
 */
package com.zalvator.model.model.common.config

data class GetAppUpdateDetail(
    val versionCode: Int? = null,
    val versionName: String? = null
)
