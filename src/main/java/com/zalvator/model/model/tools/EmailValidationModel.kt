/*
 * Outcomes of email validation: each failure case carries a string resource id that can be
 * overridden per instance, while Success carries none.
 */
package com.zalvator.model.model.tools

import com.zalvator.model.R

/**
 * Subclasses override errorMessage, so callers can read it through the base type without matching
 * each case.
 */
sealed class EmailValidationModel(open val errorMessage: Int) {
    data class InvalidFormat(
        override val errorMessage: Int = R.string.register_email_error_format
    ) : EmailValidationModel(errorMessage)

    data class FirstOrLastSpecialCharacters(
        override val errorMessage: Int = R.string.register_first_and_last_error
    ) : EmailValidationModel(errorMessage)

    data class UnsupportedSpecialCharacters(
        override val errorMessage: Int = R.string.register_special_character_error
    ) : EmailValidationModel(errorMessage)

    data class ConsecutiveSpecialCharacters(
        override val errorMessage: Int = R.string.register_consecutive_error
    ) : EmailValidationModel(errorMessage)

    /**
     * 0 is never a valid Android resource id, so it marks that no message exists.
     */
    object Success : EmailValidationModel(0)
}
