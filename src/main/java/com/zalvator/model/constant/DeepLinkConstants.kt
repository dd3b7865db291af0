/*
 * URL scheme prefix, with its separator, for building web links.
 */
package com.zalvator.model.constant

const val HTTPS_SCHEME_URL = "https://"
