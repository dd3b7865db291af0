/*
 * One history entry holding an id, a type and raw string timestamps; DataModel.statusUpdateAt
 * takes the first entry whose type equals the status.
 */
package com.zalvator.model.model.chat.quotationdetail

data class HistoriesModel (
    val objectId: String? = null,
    val type: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) {
    override fun toString(): String {
        return "HistoriesModel(objectId=$objectId, type=$type, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
