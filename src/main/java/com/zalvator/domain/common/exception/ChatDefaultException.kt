/*
 * Declares an exception that carries no message and no cause.
 */
package com.zalvator.domain.common.exception

class ChatDefaultException() : Exception() {

}
