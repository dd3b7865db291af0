package com.zalvator.data.data.remote.payment

/**
 * Item of GetIPPCardsResponse; no field of it is read.
 */
class TermAndConditionIPPResponse
