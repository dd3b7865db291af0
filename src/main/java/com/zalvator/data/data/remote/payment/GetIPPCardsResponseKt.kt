/*
 * A plain list of TermAndConditionIPPResponse items with no wrapper object.
 */
package com.zalvator.data.data.remote.payment

typealias GetIPPCardsResponse = List<TermAndConditionIPPResponse>
