/*
 * Abstract base so screens depend only on the recent-view API: getInput exposes the actions and
 * getProducts the paged products.
 */
package com.zalvator.app.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.product.ProductModel

/**
 * Base ViewModel for the profile's recently viewed products.
 */
abstract class ProfileRecentViewViewModel : BaseViewModel() {
  abstract fun getInput(): InputRecent
  abstract fun getProducts():  LiveData<PagingData<ProductModel>>
}
