/*
 * Signals rate limiting, optionally holding the parsed Cloudflare body, which may be null.
 */
package com.zalvator.common.core.model.exception

import com.zalvator.common.core.model.cloudflare.CloudflareRateLimitResponse

class HttpRateLimitException(
    val response: CloudflareRateLimitResponse? = null,
) : RuntimeException()
