/*
 * Holds nullable user profile fields and decides from the role string whether posting is allowed.
 */
package com.zalvator.model.model.ugc

data class UGCUserModel(val avatarUrl: String? = null,
  val displayName: String? = null,
  val id: String? = null,
  val role: String? = null,
  val userId: String? = null,) {
  /**
   * Only an exact, case-sensitive ADMIN or CREATOR gives true, while MEMBER, null or any other
   * string gives false.
   */
  fun canCreatePost(): Boolean = this.role == ADMIN || this.role == CREATOR

  companion object Role {
    const val ADMIN: String = "ADMIN"

    const val MEMBER: String = "MEMBER"

    const val CREATOR: String = "CREATOR"
  }
}
