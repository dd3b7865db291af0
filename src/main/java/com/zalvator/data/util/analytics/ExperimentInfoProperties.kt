/*
 * Holds one experiment or feature-flag result as four optional fields; it is Parcelable so it can
 * travel in a Bundle.
 */
package com.zalvator.data.util.analytics

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ExperimentInfoProperties(
    val source: String? = null,
    val experimentId: String? = null,
    val variationId: Int? = null,
    val featureValue: String? = null
) : Parcelable {
    override fun toString() =
        "ExperimentInfoProperties(source=$source, experimentId=$experimentId, variationId=$variationId, featureValue=$featureValue)"
}
