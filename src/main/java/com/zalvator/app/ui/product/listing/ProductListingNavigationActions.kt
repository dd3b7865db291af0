/*
 * Receives the listing `NavHostController` at construction; it declares no members and keeps no
 * property.
 */
package com.zalvator.app.ui.product.listing

import androidx.navigation.NavHostController

class ProductListingNavigationActions(navController: NavHostController) {
}
