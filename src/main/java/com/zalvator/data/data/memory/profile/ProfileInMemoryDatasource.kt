/*
 * Contract caching one profile entity in memory, with an existence check.
 */
package com.zalvator.data.data.memory.profile

import com.zalvator.data.data.local.profile.ProfileEntity

interface ProfileInMemoryDatasource {
  fun exists(): Boolean
  fun save(profileEntity: ProfileEntity)
  fun get(): ProfileEntity?
  fun clear()
}
