/*
 * Serves product specification HTML as a String by supplying the service call and the body-to-text
 * mapping to BaseServiceFlow.
 */
package com.zalvator.domain.repository

import com.zalvator.domain.mock.mockProductSpecificationHTML
import com.zalvator.domain.repository.base.BaseServiceFlow
import okhttp3.ResponseBody

class ProductSpecificationFlow : BaseServiceFlow<ResponseBody, String>() {

    override suspend fun callService(): ResponseBody {
      return mockProductSpecificationHTML()
    }

    /**
     * OkHttp's string() reads the whole body into memory, and a body can be read only once.
     */
    override fun mapResponse(from: ResponseBody): String {
        return from.string()
    }

}
