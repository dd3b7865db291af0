/*
 * Holds one record with nullable ids, string timestamps, a status, a total defaulting to 0.0, and
 * nested sections and histories, from which two computed display values derive.
 */
package com.zalvator.model.model.chat.quotationdetail

import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue

data class DataModel (
    val objectId: String? = null,
    val type: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val categoryId: String? = null,
    val appointmentAt: String? = null,
    val expiredAt: String? = null,
    val status: String? = null,
    val totalNet: Double? = 0.0,
    val projectId: String? = null,
    val organizationId: String? = null,
    val profileId: String? = null,
    val sections: List<SectionsModel>? = null,
    val histories: List<HistoriesModel>? = null,
){
    /**
     * Recomputed on each read; toDefaultValue receives null when appointmentAt is null or toDate
     * yields null.
     */
    val displayAppointmentAt get() = appointmentAt?.toDate()?.display("EEE dd MMM yy", true).toDefaultValue()
    /**
     * Returns updatedAt of the first history whose type equals status, so a null status matches a
     * null type; null if histories is null or nothing matches.
     */
    val statusUpdateAt get() = histories?.find { it.type == status }?.updatedAt
    override fun toString(): String {
        return "DataModel(objectId=$objectId, type=$type, createdAt=$createdAt, updatedAt=$updatedAt, categoryId=$categoryId, appointmentAt=$appointmentAt, expiredAt=$expiredAt, status=$status, totalNet=$totalNet, projectId=$projectId, organizationId=$organizationId, profileId=$profileId, sections=$sections, histories=$histories)"
    }
}
