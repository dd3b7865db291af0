/*
 * Paginated district lookup result, typed through the generic PaginationResponse base.
 */
package com.zalvator.data.data.remote.address

import com.zalvator.data.data.common.PaginationResponse

class DistrictsPaginationResponse: PaginationResponse<DistrictsResponse>()
