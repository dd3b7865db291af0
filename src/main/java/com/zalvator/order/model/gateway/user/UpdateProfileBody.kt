/*
 * Holds one string payload sent as a profile update body.
 */
package com.zalvator.order.model.gateway.user

class UpdateProfileBody(
    val data: String
)
