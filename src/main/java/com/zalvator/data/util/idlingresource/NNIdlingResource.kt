/*
 * Declares one operation that takes an OkHttpClient for registration and leaves what that means to
 * implementers.
 */
package com.zalvator.data.util.idlingresource

import okhttp3.OkHttpClient

interface NNIdlingResource {

    fun registerOkHttpClient(okHttpClient: OkHttpClient)

}
