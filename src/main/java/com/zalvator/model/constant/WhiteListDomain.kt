/*
 * Domain strings grouped under an allow-list name.
 */
package com.zalvator.model.constant

object WhiteListDomain {
    const val ZALVATOR = "shopsite"
    const val WWW_ZALVATOR_COM = "www.shopsite.example"
}
