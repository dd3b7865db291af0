/*
 * Declares a holder that saves, returns and clears one nullable list of recent payment method
 * responses.
 */
package com.zalvator.data.data.local.loyalty.memory

import com.zalvator.data.data.remote.payment.RecentlyPaymentMethodResponse

interface RecentPaymentInMemoryDatasource {
    fun save(response: List<RecentlyPaymentMethodResponse>?)
    fun get(): List<RecentlyPaymentMethodResponse>?
    fun clear()
}
