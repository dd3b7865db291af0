package com.zalvator.domain.exception

/**
 * The cart already holds the most items it may.
 */
class CartMaximumLimitException : Exception()
