/*
 * Implements BaseModel as a status and error result whose fields are all nullable and default to
 * null.
 */
package com.zalvator.model.model.common

data class GeneralModel(
    override val count: Int? = null,
    override val status: String? = null,
    override val error: String? = null,
    override val errorCode: String? = null,
    override val errorAction: String? = null,
    override val detail: String? = null,
    override val errorMessages: List<String>? = null
) : BaseModel
