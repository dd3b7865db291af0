/*
 * Copies five status and error fields from a GeneralResponse into a ManageAccountModel; detail and
 * errorMessages stay null.
 */
package com.zalvator.model.model.profile.account

import com.zalvator.data.data.common.GeneralResponse

fun GeneralResponse.mapToManageAccount(): ManageAccountModel = ManageAccountModel(
    count = count,
    status = status,
    error = error,
    errorCode = errorCode,
    errorAction = errorAction
)
