/*
 * Names the list wrapper that carries channel payment method entries.
 */
package com.zalvator.data.data.remote.payment

import com.zalvator.data.data.common.DataListResponse

typealias GetChannelPaymentMethodResponse =  DataListResponse<ChannelPaymentMethodResponse>
