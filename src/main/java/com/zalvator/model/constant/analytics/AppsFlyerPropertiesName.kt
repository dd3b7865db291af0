/*
 * Parameter keys for the attribution events. Four of them (ID, QUANTITY, PRICE, ITEM_PRICE) lack
 * the af_ prefix and sit beside af_ keys with similar names, so the call site chooses which form
 * to send.
 */
package com.zalvator.model.constant.analytics

object AppsFlyerPropertiesName {

  const val AF_CONTENT_ID = "af_content_id"

  const val AF_CONTENT_TYPE = "af_content_type"

  const val ID = "id"

  const val AF_CURRENCY = "af_currency"

  const val AF_QUANTITY = "af_quantity"

  const val QUANTITY = "quantity"

  const val AF_PRICE = "af_price"

  const val PRICE = "price"

  const val ITEM_PRICE = "item_price"

  const val AF_REVENUE = "af_revenue"

  const val AF_ORDER_ID = "af_order_id"

  const val AF_RECEIPT_ID = "af_receipt_id"

  const val AF_CONTENT = "af_content"

}
