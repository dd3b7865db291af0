/*
 * Seals the request kinds, so a when over them can be exhaustive without else.
 */
package com.zalvator.data.data.remote.common.analytics

sealed interface TrackEventRequest
