/*
 * Dispatches callbacks the same way as UiActionLambda: caseIndex picks a branch, which casts
 * receiver and arg to the types that branch needs and acts on them. Case 7 differs from every
 * other case: it treats the receiver as a Throwable, wraps it in an OrderDetailUiState.Error and
 * returns that value while ignoring arg. All other cases return Unit. Any index outside 0 through
 * 9 reaches else, which expects a ProductDetailFragment and a Long. State changes land on the
 * receiver or its view models, never on the instance.
 */
package app.ui.callbacks2

import com.zalvator.app.ui.filter.adapter.FilterVisualWithTextAdapter
import com.zalvator.app.ui.idea.landing.blog.IdeaBlogLandingActivity
import com.zalvator.app.ui.idea.landing.blog.adapter.IdeaBlogLandingHeaderWithFilterAdapter
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.listing.adapter.ProductTypeFilterClick
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.mapToFilter
import com.zalvator.model.model.product.location.District
import com.zalvator.model.model.product.location.Province
import com.zalvator.model.model.product.location.SubDistrict

// Shared single-argument callback; caseIndex selects which behavior runs against receiver.
class UiCallbackLambda(val receiver: Any, val caseIndex: Int) : Function1<Any?, Any?> {
  /**
   * As in UiActionLambda, none of the casts below is checked ahead of time, so a mismatched
   * receiver or argument throws ClassCastException only when invoked.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? {
    when (caseIndex) {
      0 -> {
        (receiver as ConfirmVariantBottomSheetFragment).apply {
          (arg as Boolean).also { isLoading ->
            if (isLoading) activityShowLoading() else activityDismissLoading()
          }
        }
        return Unit
      }
      1 -> {
        (receiver as SearchDetailActivity).apply {
          (arg as Int).also {
            searchViewModel.input.eventSendRecentSearchSeeMoreClickedEvent(3)
          }
        }
        return Unit
      }
      2 -> {
        (receiver as ProductListingFragment).apply {
          // The two kinds of click take different paths: a single type selection only reports an
          // event to the view model, while a filter list changes the listing.
          when (val click = arg as ProductTypeFilterClick) {
            is ProductTypeFilterClick.ProductTypeSelected -> {
              // The first argument falls back in order: customFilterName, then searchTerm, then
              // categoryName.
              productViewModel.input.eventProductSublevelClicked(
                customFilterName ?: searchTerm ?: categoryName,
                click.product.label
              )
            }
            is ProductTypeFilterClick.ProductTypeFilterList -> {
              // Each entry in listFilter is converted through mapToFilter on the current
              // categorySubTypeFilter value, which must be a non-null ProductFilterModel or the
              // cast throws.
              val selectedFilter = click.listFilter.map {
                (categorySubTypeFilter.value as ProductFilterModel).mapToFilter(it)
              }

              // The selection is stored on the view model before the listing is fetched with the
              // same list.
              productViewModel.input.setSelectedFilter(selectedFilter)
              fetchProductListingWithFilter2(selectedFilter, true)
            }
          }

        }
        return Unit
      }
      3 -> {
        (receiver as AddressPickerBottomSheetDialogFragment).apply {
          // All three location levels are read from the view model. The address is reported and
          // the sheet is closed only when province, district and subDistrict are all non-null;
          // otherwise the call does nothing.
          val province: Province? = viewModel.currentProvince.value
          val district: District? = viewModel.currentDistrict.value
          val subDistrict: SubDistrict? = viewModel.currentSubDistrict.value
          if (province != null && district != null && subDistrict != null) {
            // callback may be null, and dismiss still runs in that case.
            callback?.onAddressSelected(province, district, subDistrict)
            dismiss()
          }
        }
        return Unit
      }
      4 -> {
        (receiver as IdeaBlogLandingActivity).apply {
          // A null list throws at the !!; otherwise the list is assigned to
          // headerAdapter.hashtags.
          headerAdapter.hashtags = (arg as List<Nothing>?)!!
        }
        return Unit
      }
      // This impression request is built from the id alone, while the click path in UiActionLambda
      // also passes a second value.
      5 -> {
        (receiver as NotificationLandingActivity).apply {
          (arg as BrazeNotificationModel).also { item ->
            viewModel.input.updateImpression(NotificationRequest(item.id))
          }
        }
        return Unit
      }
      6 -> {
        (receiver as OnBoardingActivity).apply {
          (arg as Boolean).also { isLoading ->
            if (isLoading) showLoadingView() else dismissLoadingView()
          }
        }
        return Unit
      }
      7 -> {
        // The receiver itself is the error here, and the new Error state is returned in place of
        // Unit, so callers of this case use the return value.
        return OrderDetailUiState.Error(receiver as Throwable)
      }
      8 -> {
        (receiver as FilterVisualWithTextAdapter).apply {
          (arg as ProductFilterModel.Option).also { item ->
            item.code?.also { code ->
              if (visualSelectItems.any { it == code }) {
                // This is the same toggle as the color adapter case: present codes are removed,
                // absent ones are added, null codes are skipped, and onClick gets the count after
                // the change.
                visualSelectItems.remove(code)
              } else {
                visualSelectItems.add(code)
              }
            }
            onClick.invoke(item, visualSelectItemCount)
          }
        }
        return Unit
      }
      9 -> {
        (receiver as ProductDetailActivity).apply {
          (arg as String).also {
            productDetailViewModel.input.changeProductComparison(it)
          }
        }
        return Unit
      }
      else -> {
        (receiver as ProductDetailFragment).apply {
          // The condition needs the argument to equal 0L (null does not match), the flag to be
          // unset and the price section to be visible. Setting isServiceBookingTracked first makes
          // later calls skip the event.
          if ((arg as Long?) == 0L && !isServiceBookingTracked && isPriceSectionVisible) {
            isServiceBookingTracked = true
            productDetailViewModel.input.eventServiceBookingViewed()
          }
        }
        return Unit
      }
    }
  }
}
