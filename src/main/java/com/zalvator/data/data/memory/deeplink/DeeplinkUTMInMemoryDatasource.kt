/*
 * Contract for holding one deep-link UTM entity in memory until cleared.
 */
package com.zalvator.data.data.memory.deeplink

import com.zalvator.data.data.local.deeplink.DeepLinkUTMEntity

internal interface DeeplinkUTMInMemoryDatasource {
  fun save(deepLinkUTMEntity: DeepLinkUTMEntity)
  fun get(): DeepLinkUTMEntity?
  fun clear()
}
