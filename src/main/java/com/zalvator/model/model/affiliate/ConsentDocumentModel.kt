/*
 * Converts a consent document response into a parcelable model holding its title and detail text.
 */
package com.zalvator.model.model.affiliate

import android.os.Parcelable
import com.zalvator.data.data.remote.affiliate.ConsentDocumentResponse
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentDocumentModel(
        val title: String,
        val detail: String,
) : Parcelable {

}

/**
 * Each field passes through toDefaultValue before reaching the model.
 */
fun ConsentDocumentResponse.mapToDomain(): ConsentDocumentModel {
    return ConsentDocumentModel(
            title = title.toDefaultValue(),
            detail = detail.toDefaultValue(),
    )
}
