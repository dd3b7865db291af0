/*
 * Re-exports the checkout skeleton lazy-list item under another name.
 */
package com.zalvator.app.ui.checkout

internal val skeletonItem = CheckoutSkeletonItemLambda
