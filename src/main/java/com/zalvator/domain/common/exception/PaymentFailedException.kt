/*
 * Exception with a nullable message handed to the Exception superclass.
 */
package com.zalvator.domain.common.exception

class PaymentFailedException(override val message: String?) : Exception(message)
