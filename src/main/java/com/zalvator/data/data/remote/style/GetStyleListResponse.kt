/*
 * Binds the generic DataResponse wrapper to a list of StyleResponse items.
 */
package com.zalvator.data.data.remote.style

import com.zalvator.data.data.common.DataResponse
import com.zalvator.data.data.remote.mystyle.StyleResponse

class GetStyleListResponse : DataResponse<List<StyleResponse>>()
