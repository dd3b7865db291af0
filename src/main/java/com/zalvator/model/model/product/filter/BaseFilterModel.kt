/*
 * Declares an empty marker interface for filter models, with no members.
 */
package com.zalvator.model.model.product.filter

interface BaseFilterModel
