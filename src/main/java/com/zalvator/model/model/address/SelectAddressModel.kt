/*
 * Declares an interface with no members, so it only groups types under one shared supertype.
 */
package com.zalvator.model.model.address

interface SelectAddressModel
