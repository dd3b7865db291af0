/*
 * Keeps the latest saved UTM entity in a plain field: save overwrites it, get returns it or null,
 * and clear empties it.
 */
package com.zalvator.data.data.memory.deeplink

import com.zalvator.data.data.local.deeplink.DeepLinkUTMEntity

internal class DeeplinkUTMInMemoryDatasourceImpl: DeeplinkUTMInMemoryDatasource {

  private var tempDeepLinkUTMEntity: DeepLinkUTMEntity? = null
  override fun save(deepLinkUTMEntity: DeepLinkUTMEntity) {
    tempDeepLinkUTMEntity = deepLinkUTMEntity
  }

  override fun get(): DeepLinkUTMEntity? {
    return tempDeepLinkUTMEntity
  }

  override fun clear() {
    tempDeepLinkUTMEntity = null
  }
}
