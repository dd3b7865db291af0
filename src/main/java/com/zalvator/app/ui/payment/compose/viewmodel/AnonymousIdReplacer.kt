/*
 * Fills a text template by swapping every "{{anonymousId}}" placeholder for the id, e.g.
 * "u={{anonymousId}}" with "abc" gives "u=abc".
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.extension.toDefaultValue

class AnonymousIdReplacer {
    suspend operator fun invoke(anonymousId: String?, value: String?): String {
        val template = value.toDefaultValue()
        return template.replace("{{anonymousId}}", anonymousId.toDefaultValue())
    }
}
