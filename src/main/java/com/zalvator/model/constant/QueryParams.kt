/*
 * Query string fragment that starts with "?", so it fits only as the first parameter of a URL.
 */
package com.zalvator.model.constant

object QueryParams {
    const val AFF_USER_ID = "?aff_user_id="
}
