/*
 * Holds an account-management response in the shared BaseModel shape, with every field nullable
 * and defaulting to null, plus seven string constants kept on its companion object.
 */
package com.zalvator.model.model.profile.account

import com.zalvator.model.model.common.BaseModel

data class ManageAccountModel(
    override val count : Int? = null,
    override val status : String? = null,
    override val error : String? = null,
    override val errorCode : String? = null,
    override val errorAction : String? = null,
    override val detail : String? = null,
    override val errorMessages : List<String>? = null,
) : BaseModel {
    /**
     * These are plain vals, not const vals, so each is read through the companion object at
     * runtime.
     */
    companion object {
        val ORDER_PENDING_WITH_USER = "ORDER_PENDING_WITH_USER"
        val USER_DELETE_REQUEST_OPEN = "USER_DELETE_REQUEST_OPEN"
        val USER_DELETE_REQUEST_NO_OPEN = "USER_DELETE_REQUEST_NO_OPEN"
        val NOT_FOUND = "NOT_FOUND"
        val DELETED_USER = "DELETED_USER"
        val SELLER_FOUND = "SELLER_FOUND"
        val INSTALLER_FOUND = "INSTALLER_FOUND"
    }
}
