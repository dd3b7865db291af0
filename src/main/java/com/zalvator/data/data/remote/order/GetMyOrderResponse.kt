/*
 * Order-list response that reuses the shared pagination shape, with OrderResponse items.
 */
package com.zalvator.data.data.remote.order

import com.zalvator.data.data.common.PaginationResponse

class GetMyOrderResponse : PaginationResponse<OrderResponse>()
