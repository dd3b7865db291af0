/*
 * Lets an event type supply its parameters as a Firebase Analytics ParametersBuilder lambda.
 */
package com.zalvator.data.data.remote.common.analytics

import com.google.firebase.analytics.ParametersBuilder

interface FirebaseEventProperties {
    fun mapToProperties(): ParametersBuilder.() -> Unit
}
