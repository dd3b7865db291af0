/*
 * Groups the per-service configuration sections; each defaults to null, and ApiConfig's getters
 * return null when the section they need is absent.
 */
package com.zalvator.order.model.config

data class Apis(
    val apigateway: Apigateway? = null,
    val cache: Cache? = null,
    val staticContent: StaticContent? = null,
    val auth: Auth? = null,
    val installation: Installation? = null,
    val logistics: Logistics? = null,
    val externalLinks: ExternalLinks? = null,
    val buyer: Buyer? = null,
    val order: Order? = null,
    val promotion: Promotion? = null
)
