/*
 * Groups three string keys, each equal to its own constant name.
 */
package com.zalvator.data.di

object Property {
  val CERTIFICATE_PINNER = "CERTIFICATE_PINNER"
  val SERVER_URL = "SERVER_URL"
  val INTERNAL_URL = "INTERNAL_URL"
}
