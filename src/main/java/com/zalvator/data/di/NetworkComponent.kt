/*
 * Declares a Koin module filled by ActivityCallback(3), plus the RETROFIT_UN_AUTH string key.
 */
package com.zalvator.data.di

import app.callbacks.compose.ActivityCallback
import org.koin.dsl.module

const val RETROFIT_UN_AUTH = "RetrofitUnAuth"

val networkModule = module { ActivityCallback(3)(this) }
