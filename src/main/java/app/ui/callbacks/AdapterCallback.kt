/*
 * Each overload of AdapterCallback takes one screen, adapter, delegate or state holder and returns
 * a lambda that passes an event on to it, and Kotlin picks the overload by the argument's type.
 * Most lambdas only forward to a view model input, an adapter or a listener. The filter overloads
 * also change state: one toggles a search option inside a Compose state, and the other records a
 * sort code and updates the tab bar title.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import com.braze.BrazeUser
import com.google.android.material.imageview.ShapeableImageView
import com.zalvator.app.R
import com.zalvator.app.ui.address.businesstype.adapter.AddressTypeAdapter
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.idea.board.IdeaBoardMovePostBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.adapter.NavigationMenuAdapter
import com.zalvator.model.model.address.IAddressTypeMember
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.menu.MenuItem

fun AdapterCallback(fragment: HomeFragment): (Boolean) -> Unit {
    return { isShowNotificationBadge ->
        fragment.binding.layoutToolbar.setNotificationBadgeVisible(isShowNotificationBadge)
    }
}

fun AdapterCallback(activity: MainActivity): (List<MenuItem>) -> Unit {
    return { menuList ->
        activity.navigationMenuAdapter.setItems(menuList)
    }
}

/**
 * Only true has an effect: the saved listener runs first (skipped if null), then the dialog
 * closes. False is ignored.
 */
fun AdapterCallback(dialog: IdeaBoardMovePostBottomSheetDialogFragment): (Boolean) -> Unit {
    return { refreshList ->
        if (refreshList) {
            dialog.onSavedIdeaListener?.invoke()
            dialog.dismiss()
        }
    }
}

/**
 * The clicked image view is ignored; every click goes to the hamburger menu input.
 */
fun AdapterCallback(profileFragment: ProfileFragment): (ShapeableImageView) -> Unit {
    return {
        profileFragment.profileViewModel.input.clickHamburgerMenu()
    }
}

@JvmName("AdapterCallback_productSearchFilterModel")
fun AdapterCallback(searchFilterModel: MutableState<ProductSearchFilterModel>): (item: ProductSearchFilterModel.Options) -> Unit =
    { item ->
        searchFilterModel.value = searchFilterModel.value.copy(
            options = searchFilterModel.value.options?.map {
                if (it.id == item.id) {
                    item.copy(
                        isActive = item.isActive.not()
                    )
                } else {
                    it
                }
            }
        )
    }

fun AdapterCallback(subscriptionGroupId: String) = fun(brazeUser: BrazeUser) =
    brazeUser.addToSubscriptionGroup(subscriptionGroupId)

fun AdapterCallback(owner: LoyaltyLandingActivity): (LoyaltyRewardItemModel) -> Unit {
    return { loyaltyReward ->
        owner.viewModel.input.clickReward(loyaltyReward)
    }
}

/**
 * The adapter's item is set before onSelectedType runs, so the listener sees the new selection. A
 * null listener is skipped.
 */
fun AdapterCallback(activity: AddressTypeAdapter): (IAddressTypeMember) -> Unit {
    return { addressType ->
        activity.item = addressType
        activity.onSelectedType?.invoke(addressType)
    }
}

@JvmName("AdapterCallback_productFilter")
fun AdapterCallback(delegate: FilterDelegate): (selectedItem: ProductFilterModel.Option) -> Unit =
    { selectedItem ->
        val sortCode = selectedItem.code
        if (sortCode != null) {
            delegate.sorting = sortCode
            delegate.filterTabBarAdapter.sortByTitle =
                delegate.buildSortOptions()
                    .find { it.code == delegate.sorting }
                    ?.label
            delegate.onSortingSelected(selectedItem)
        }
    }
