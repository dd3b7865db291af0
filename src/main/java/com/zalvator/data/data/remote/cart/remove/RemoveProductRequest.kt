/*
 * Carries a required list of product id strings, with no default value.
 */
package com.zalvator.data.data.remote.cart.remove

class RemoveProductRequest(val productIds: List<String>)
