/*
 * A singleton implementation of the interface whose client registration does nothing.
 */
package com.zalvator.data.util.idlingresource

import okhttp3.OkHttpClient

object IdlingResourceManager : NNIdlingResource {

    override fun registerOkHttpClient(okHttpClient: OkHttpClient) = Unit

}
