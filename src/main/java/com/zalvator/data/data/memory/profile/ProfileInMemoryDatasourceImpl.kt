/*
 * Caches one profile in a nullable field; exists is true only after a save not followed by clear,
 * and get otherwise returns null.
 */
package com.zalvator.data.data.memory.profile

import com.zalvator.data.data.local.profile.ProfileEntity

internal class ProfileInMemoryDatasourceImpl: ProfileInMemoryDatasource {
  private var _profileInMemory: ProfileEntity? = null

  override fun exists(): Boolean {
    return _profileInMemory != null
  }

  override fun save(profileEntity: ProfileEntity) {
    this._profileInMemory = profileEntity
  }

  override fun get(): ProfileEntity? {
    return _profileInMemory
  }

  override fun clear() {
    this._profileInMemory = null
  }
}
