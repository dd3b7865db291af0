/*
 * Binds PaginationResponse's type argument to AfterSalesServiceResponse as a concrete, named
 * class.
 */
package com.zalvator.data.data.remote.maintenance.tips

import com.zalvator.data.data.common.PaginationResponse

class GetAfterSalesServicesResponse: PaginationResponse<AfterSalesServiceResponse>()
