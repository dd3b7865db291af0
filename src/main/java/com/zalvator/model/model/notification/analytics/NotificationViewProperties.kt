/*
 * Builds Firebase analytics parameters for a viewed notification: the returned lambda, run on a
 * ParametersBuilder, adds the model's id and title, and adds an index only when one was given.
 */
package com.zalvator.model.model.notification.analytics

import com.google.firebase.analytics.ParametersBuilder
import com.zalvator.data.data.remote.common.analytics.FirebaseEventProperties
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.notification.BrazeNotificationModel

data class NotificationViewProperties(
    val model: BrazeNotificationModel,
    val index: Int? = null
) : FirebaseEventProperties {

    /**
     * A null index leaves the index parameter out; index 0 is sent as 1L.
     */
    override fun mapToProperties(): ParametersBuilder.() -> Unit = {
        param("item_id", model.id.toDefaultValue())
        param("item_name", model.title.toDefaultValue())
        // Index is reported 1-based
        index?.let { param("index", (it + 1).toLong()) }
    }

}
