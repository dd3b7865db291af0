/*
 * Holds the last saved list in one field, so get returns it until a later save replaces it or
 * clear resets it to null.
 */
package com.zalvator.data.data.local.loyalty.memory

import com.zalvator.data.data.remote.payment.RecentlyPaymentMethodResponse

class RecentPaymentInMemoryDatasourceImpl : RecentPaymentInMemoryDatasource {

    private var response: List<RecentlyPaymentMethodResponse>? = null

    override fun save(response: List<RecentlyPaymentMethodResponse>?) {
        // Only the list reference is stored, and passing null here has the same result as clear.
        this.response = response
    }

    override fun get(): List<RecentlyPaymentMethodResponse>? {
        return response
    }

    override fun clear() {
        this.response = null
    }
}
