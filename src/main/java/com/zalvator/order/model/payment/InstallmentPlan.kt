/*
 * Describes one bank's installment offer: bank identity, card issuers, validity bounds and a list
 * of period items whose rates are exposed as percent strings for display.
 */
package com.zalvator.order.model.payment

import sg.toDecimalString

data class InstallmentPlan(

	val bankCode: String? = null,

	val endDate: Long? = null,

	val installmentPlans: List<Item>? = null,

	val name: String? = null,

	val logo: String? = null,

	val id: Int? = null,

	val shortName: String? = null,

	val startDate: Long? = null,

	val cardIssuer: List<String>? = null
) {
	data class Item(

		val endDate: Long? = null,

		val bankInterestRate: Double? = null,

		val installmentPeriod: Int? = null,

		val interestType: String? = null,

		val startDate: Long? = null,

		val clientInterestRate: Double? = null
	) {
		/**
		 * Formats the rate with toDecimalString and appends "%".
		 */
		val bankInterestRateDisplay: String
				get() {
					val rate = bankInterestRate?.toDecimalString()
					// Without the null check, a string template would render "null%", so a missing
					// rate becomes "".
					return if(rate!=null) "$rate%" else ""
				}
		/**
		 * Same formatting as the bank rate, applied to the client rate.
		 */
		val clientInterestRateDisplay: String
				get() {
					val rate = clientInterestRate?.toDecimalString()
					return if(rate!=null) "$rate%" else ""
				}
	}
}
