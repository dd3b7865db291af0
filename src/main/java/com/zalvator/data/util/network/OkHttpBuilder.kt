/*
 * Builds an OkHttpClient with the given certificate pinner, 30-second connect, read and write
 * timeouts, and the supplied interceptors.
 */
package com.zalvator.data.util.network

import android.content.Context
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal class OkHttpBuilder(
    val context: Context,
    private val certificatePinning: CertificatePinner,
) {
    fun build(vararg interceptors: Interceptor): OkHttpClient {
        val okHttpBuilder = OkHttpClient.Builder()

        okHttpBuilder.apply {
            this.certificatePinner(certificatePinning)
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // Interceptors are added as application interceptors in argument order, so the first
            // one passed sees the request first and the response last.
            interceptors.forEach { interceptor ->
                addInterceptor(interceptor)
            }
        }

        return okHttpBuilder.build()
    }

}
