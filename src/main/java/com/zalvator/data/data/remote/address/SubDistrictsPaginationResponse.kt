/*
 * Binds the generic pagination response type to sub-district items only.
 */
package com.zalvator.data.data.remote.address

import com.zalvator.data.data.common.PaginationResponse

class SubDistrictsPaginationResponse : PaginationResponse<SubDistrictsResponse>()
