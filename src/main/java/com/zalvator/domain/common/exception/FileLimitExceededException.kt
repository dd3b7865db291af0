/*
 * Exception whose nullable message is passed straight to Exception.
 */
package com.zalvator.domain.common.exception

class FileLimitExceededException(
    override val message: String?
) : Exception(message)
