/*
 * Builds an org.json JSONObject by parsing the Gson JSON that toString produces.
 */
package com.zalvator.data.data.remote.analytics

import org.json.JSONObject

fun ProductSkuQuantity.mapToJSONObject() = JSONObject(this.toString())
