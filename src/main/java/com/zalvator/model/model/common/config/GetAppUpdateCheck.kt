/*
 * Pairs the optional force and warning update details, each left null when absent.
 */
package com.zalvator.model.model.common.config

data class GetAppUpdateCheck(
    val force: GetAppUpdateDetail? = null,
    val warning: GetAppUpdateDetail? = null
)
