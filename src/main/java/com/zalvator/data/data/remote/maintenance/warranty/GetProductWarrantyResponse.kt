/*
 * Paged list of product warranty summaries on the shared PaginationResponse base.
 */
package com.zalvator.data.data.remote.maintenance.warranty

import com.zalvator.data.data.common.PaginationResponse

class GetProductWarrantyResponse : PaginationResponse<ProductWarrantyResponse>()
