/*
 * Holds one string constant equal to the simple name of CertPathValidatorException.
 */
package com.zalvator.data.common.exception

object ExceptionConstants {
    const val CertPathValidatorException = "CertPathValidatorException"
}
