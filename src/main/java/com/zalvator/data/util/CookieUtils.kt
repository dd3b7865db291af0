/*
 * Edits a set of cookie strings in place, removing or replacing the entry whose text starts with a
 * key.
 */
package com.zalvator.data.util

import com.zalvator.extension.toDefaultValue

fun MutableSet<String>.removeCookie(cookieKey: String) {
  // Only the first prefix match is removed, so any further entries with the same prefix stay.
  val existingCookie = firstOrNull { it.startsWith(cookieKey) }
  if (existingCookie != null) {
    remove(existingCookie)
  }
}

fun MutableSet<String>.replaceExistingCookie(cookieKey: String, cookieHeader: String) {
  if (cookieHeader.startsWith(cookieKey, ignoreCase = true)) {
    val existingCookie = firstOrNull { it.startsWith(cookieKey) }
    if (existingCookie != null) {
      remove(existingCookie)
    }
    // Only the part before the first ';' is stored, e.g. "sid=1; Path=/" adds "sid=1".
    add(cookieHeader.split(";").firstOrNull().toDefaultValue())
  }
}
