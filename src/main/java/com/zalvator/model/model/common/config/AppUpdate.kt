/*
 * Lists the two kinds of app update: NOTIFY and FORCE.
 */
package com.zalvator.model.model.common.config

enum class AppUpdate {
    NOTIFY, FORCE
}
