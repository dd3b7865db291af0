/*
 * Exception carrying an EmailValidationModel, whose toString() becomes the exception message.
 */
package com.zalvator.domain.common.exception

import com.zalvator.model.model.tools.EmailValidationModel

class InvalidEmailException(val data: EmailValidationModel) : Exception(data.toString()) {

}
