/*
 * Declares the wishlist, cart and page-entry actions a screen can call; adding and deleting report
 * a Boolean result through LiveData.
 */
package com.zalvator.app.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.model.model.analytics.PageDetail

interface Input {
  fun deleteWishlist(productId: String, isReFetch: Boolean = false): LiveData<Boolean>
  
  fun fetchWishlist()
  
  fun addWishlist(productId: String): LiveData<Boolean>
  
  fun getWishlistStatus(productId: String)
  
  fun getWishlistStatus(): Boolean
  
  fun addToCart(productId: String)
  
  fun addPageEntryPoint(pageDetail: PageDetail)
}
