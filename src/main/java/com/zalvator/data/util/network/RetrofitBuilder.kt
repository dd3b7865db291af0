/*
 * Creates Retrofit service implementations over a shared OkHttpClient, adding the converter and
 * call adapter factories only when they are not null.
 */
package com.zalvator.data.util.network

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class RetrofitBuilder(
    val okHttpClient: OkHttpClient,
    val converterFactory: Converter.Factory? = null,
    val adapterFactory: CallAdapter.Factory? = null,
) {
    /**
     * Inline and reified so that T::class.java is available; a new Retrofit instance is built on
     * every call.
     */
    inline fun <reified T : Any> build(baseUrl: String): T {
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .apply {
                converterFactory?.let { addConverterFactory(it) }
                adapterFactory?.let { addCallAdapterFactory(it) }
            }
            .build()
        return retrofit.create(T::class.java)
    }
}
