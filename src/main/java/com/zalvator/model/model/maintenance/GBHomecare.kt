/*
 * Three homecare display choices, each paired with a fixed string value.
 */
package com.zalvator.model.model.maintenance

enum class GBHomecare(val value: String) {
    SHOW_HOMECARE("show-homecare"),
    SHOW_HOMECARE_AT_TOP("show-homecare-at-top"),
    NOT_SHOW_HOMECARE("not-show-homecare")
}
