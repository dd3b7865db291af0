/*
 * Marker interface with no members; any class may implement it.
 */
package com.zalvator.data.data.remote.order

interface IPPInfoResponse
