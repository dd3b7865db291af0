/*
 * Checks an email string against a fixed sequence of rules and emits Success only if every rule
 * passes. The first rule that fails throws InvalidEmailException carrying the matching
 * EmailValidationModel reason.
 */
package com.zalvator.domain.usecase.tools

import com.zalvator.domain.common.exception.InvalidEmailException
import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.isEmailValid
import com.zalvator.model.model.tools.EmailValidationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateEmailUseCase : UseCase<String, EmailValidationModel>() {
    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean,
    ): Flow<EmailValidationModel> {
        return flow {
            // Empty input completes the flow without emitting a result or throwing an error.
            if (requestBody.isEmpty()) return@flow
            if (SUPPORTED_CHARS.matches(requestBody).not()) {
                throw InvalidEmailException(
                    EmailValidationModel.UnsupportedSpecialCharacters(),
                )
            }
            if (CONSECUTIVE_SPECIAL_CHARS.containsMatchIn(requestBody)) {
                throw InvalidEmailException(EmailValidationModel.ConsecutiveSpecialCharacters())
            }
            if (FIRST_LAST_CHARS_NOT_ALLOW.containsMatchIn(requestBody)) {
                throw InvalidEmailException(EmailValidationModel.FirstOrLastSpecialCharacters())
            }
            // Allows only one @, because the domain part admits only letters, digits, hyphens and
            // single dots between labels.
            if (STANDARD_EMAIL_REGEX.matches(requestBody).not()) {
                throw InvalidEmailException(EmailValidationModel.InvalidFormat())
            }
            if (!requestBody.isEmailValid()) {
                throw InvalidEmailException(EmailValidationModel.InvalidFormat())
            }
            emit(EmailValidationModel.Success)
        }
    }

    private companion object {
        val SUPPORTED_CHARS = "^[a-zA-Z0-9!#$%&'*+\\-/=?^_`{|}~@.]*$".toRegex()
        val CONSECUTIVE_SPECIAL_CHARS = "([!#$%&'*+\\-\\/=?^_`{|}~.])\\1{1,}".toRegex()
        val FIRST_LAST_CHARS_NOT_ALLOW =
                "^[!#$%&'*+\\-\\/=?^_`{|}~.]|[!#$%&'*+\\-\\/=?^_`{|}~.]@([\\w-]+\\.)+[\\w-]{2,4}$"
                    .toRegex()
        val STANDARD_EMAIL_REGEX =
            "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)*$".toRegex()
    }
}
