/*
 * Supplies Retrofit with a Gson converter factory that parses JSON leniently.
 */
package com.zalvator.data.util.network.providers

import com.google.gson.GsonBuilder
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object ConverterFactoryProvider {

    /**
     * With a custom getter and no backing field, each read builds a new Gson and a new factory.
     */
    val gsonConverterFactory: Converter.Factory
        get() {
            val gson = GsonBuilder()
                .setLenient()
                .create()
            return GsonConverterFactory.create(gson)
        }
}
