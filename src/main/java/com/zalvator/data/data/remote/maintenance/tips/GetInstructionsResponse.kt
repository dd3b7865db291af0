/*
 * Models an instructions response as nested immutable data classes: a header, an optional
 * hire-a-pro block with a button, and a list of items.
 */
package com.zalvator.data.data.remote.maintenance.tips

/**
 * Every property is nullable and defaults to null, so any subset of fields may be supplied, even
 * none.
 */
data class GetInstructionsResponse(
  val type: AfterSalesServicesType? = null,
  val title: String? = null,
  val titleColor: String? = null,
  val hireAPro: HireAProResponse? = null,
  val items: List<InstructionResponse>? = null,
) {

  /**
   * One element of items.
   */
  data class InstructionResponse(
    val imageUrl: String? = null,
    val description: String? = null,
    val descriptionColor: String? = null,
    val no: Int? = null,
  )

  data class HireAProResponse(
    val question: String? = null,
    val questionColor: String? = null,
    val title: String? = null,
    val titleColor: String? = null,
    val backgroundColor: String? = null,
    val minPrice: String? = null,
    val minPriceColor: String? = null,
    val button: ButtonResponse? = null,
  )

  /**
   * Used only as the button field of HireAProResponse.
   */
  data class ButtonResponse(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val submitUrl: String? = null,
  )
}
