package app.ui.callbacks2

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.affiliate.landing.SummarizeOrderBottomSheetDialogFragment
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.filter.adapter.FilterSingleSelectAdapter
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.app.ui.idea.landing.post.IdeaPostLandingActivity
import com.zalvator.app.ui.idea.landing.post.adapter.IdeaPostLandingHeaderWithFilterAdapter
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.product.detail.viewholder.AreaCalculatorViewHolder
import com.zalvator.app.ui.search.result.SearchResultActivity
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.renderHtml
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.display
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.loyalty.redeem.RewardDetailModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.isFromPDP
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.style.util.extension.getDimensionPixelSize
import com.zalvator.style.util.extension.loadImage
import kotlin.jvm.functions.Function1

/**
 * Shared callback that runs the body selected by [kind] against [target].
 */
class CallbackDispatcher3(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
  /**
   * The value of kind picks one body; each body casts target and p to the types it expects, so a
   * mismatched pair fails with ClassCastException at the cast.
   */
  override fun invoke(p: Any?): Any? {
  when (kind) {
    0 -> run {
      
val target = target as ConfirmVariantBottomSheetFragment
val installations = p as List<InstallationItemModel>
// copy returns a new object and the result is not stored, so this line leaves installService
// unchanged.
target.product?.installService?.copy(installations = installations)
target.variantViewModel.input.updateServicePrice(installations)
val isAreaCalculationSupported = target.product?.isAreaCalculationSupported.toDefaultValue()
val selectedItem = installations.firstOrNull {
    it.id == target.selectedInstallationItem?.id
}?.servicePriceModel
if (selectedItem != null) {
    target.priceSectionAdapter.updateServicePrice(selectedItem)
    target.priceSectionAdapter.updateArea(target.productDetailViewModel.area)
    target.serviceExpandableAdapter.updateServicePrice(
        selectedItem,
        isAreaCalculationSupported
    )
} else {
    // With no match for the selected item, the expandable adapter shows the first installation's
    // price; the price section adapter is left unchanged.
    installations.firstOrNull()?.servicePriceModel?.let {
        target.serviceExpandableAdapter.updateServicePrice(
            it,
            isAreaCalculationSupported
        )
    }
}
// Receives null when nothing matched, including when installations is empty.
target.productDetailViewModel.input.setInstallationMinimumAmount(selectedItem?.minimumAmount)
    }
    
    1 -> run {
      
val target = target as LoyaltyRewardDetailActivity
val model = p as RewardDetailModel
target.binding.apply {
    model.logoUrl.loadImage(
        ivLogo,
        placeholderDrawable = R.drawable.placeholder_default
    )
    model.bannerUrl.loadImage(
        ivCover,
        placeholderDrawable = R.drawable.placeholder_default
    )
    // Hides the logo view when there is no logo URL; loadImage above has already been called with
    // that URL.
    ivLogo.visibility = if (model.logoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    includeContent.apply {
        tvTitle.text = model.rewardTitle

        tvSubtitle.text = model.itemSubtitle
        tvSubtitle.visibility = if (model.itemSubtitle.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        wbDescription.renderHtml(
            model.itemDescription.toDefaultValue(),
            0.9
        )
        wbDescription.webViewClient =
            target.MyWebViewClient {
                
// Links in the description are routed as deep links using the DEEPLINK query parameter of the
// clicked URI; the parameter may be absent and yields null.
val url = it.getQueryParameter(DEEPLINK)
target.routable
    .deepLinkExternalWebview(target, url)
            }
        wbDescription.visibility = if (model.itemDescription.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The description title follows the same rule as the description body, so both hide
        // together.
        target.binding.includeContent.tvDesctiptionTitle.visibility = if (model.itemDescription.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        wbTerm.renderHtml(
            model.termCondition.toDefaultValue(),
            0.9
        )
        wbTerm.webViewClient =
            target.MyWebViewClient {
                
val url = it.getQueryParameter(DEEPLINK)
target.routable
    .deepLinkExternalWebview(target, url)
            }
        wbTerm.visibility = if (model.termCondition.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvTermTitle.visibility = if (model.termCondition.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvPoint.text = model.redeemPoint?.toDouble()?.toCurrencyFormat()

        tvExpiryDate.text = String.format(
            target.getString(R.string.loyalty_reward_detail_redeem_until),
            model.endDate?.toDate()?.display("dd MMM yyyy")
        )
    }
}
// A null balance is shown through its default value instead of leaving the text unset.
val point = model.balancePoint
target.binding.tvYourPoint.text = point.toDefaultValue().toCurrencyFormat()
    }
    
    2 -> run {
      
(target as AreaCalculatorViewHolder).onIconClick(p as AppCompatImageView)
    }
    
    3 -> run {
      
target as ChatWindowActivity
target.chatViewModel.input.removeMessage(p as BaseMessageModel)
    }
    
    4 -> run {
      
val lastWord = p as SearchDetailModel?
val target = target as SearchResultActivity
// Opens the product directly when the search found exactly one product and nothing else.
val productId = lastWord
    ?.takeIf { detailModel -> detailModel.product?.size == 1 }
    ?.product
    ?.firstOrNull()
    ?.takeIf {
        // The product list must hold exactly one item, the seller and hashtag lists must be empty,
        // and the search must come from the For You tab; otherwise the result tabs are shown.
        lastWord != null &&
            lastWord.seller.toDefaultValue().isEmpty() &&
            lastWord.hashtag.toDefaultValue().isEmpty() &&
            target.fromType == SearchFromType.FOR_YOU_TAB
    }?.id

if (productId != null) {
    AnalyticsEventHelper.setEventEntryPoint("Search")
    target
        .routable
        .toProductDetail(
            target,
            productId,
            analytics = AnalyticsEventModel(
                pageEntryPoint = "Search",
                entryPointData = AnalyticsPropertiesValue.PageEntryPointData.SearchPage.SEARCH_PRODUCT_CLICK
            )
        )
    // Closes the result screen so that back from the product detail skips the search results.
    target.finish()
} else {
    target.setupToolbar(
        target.binding.root,
        showBackButton = true,
        showSearchBox = true,
        paddingTop = target.getDimensionPixelSize(R.dimen.space_1),
        showShadow = false,
        isTransparent = true,
        onBackClick = { target.finish() }
    )
    val searchDetailModel = target.intent.extras?.getParcelableCompat(
        "MODEL",
        SearchDetailModel::class.java
    )
    (target.intent.getStringExtra("KEYWORD") ?: searchDetailModel?.keyword)
        ?.let { key ->
            target.binding.includeToolbar.includeToolbarSearchBox.etSearch.setText(
                key
            )
        }
    // True when lastWord is null or has no products; passed to the tab provider.
    val emptyData = lastWord?.product.isNullOrEmpty()
    target.binding.apply {
        vp.offscreenPageLimit = 3
        vp.adapter = target.viewPagerAdapter
        // Clears earlier tabs before adding new ones, so running this branch again does not
        // duplicate pages.
        target.viewPagerAdapter.removeAll()
        val tabs by lazy(SearchResultTabsProvider(emptyData, target))
        target.viewPagerAdapter.addAll(tabs)
        TabLayoutMediator(target.binding.layoutTab, target.binding.vp) { tab, position ->
            
val (tabName) = target.tabNames[position]
tab.text = tabName
    }.attach()
        viewDummy.requestFocus()
        target.binding.layoutTab.addOnTabSelectedListener(target.SearchResultTabSelectedListener())
        // Opens the first tab with results, checking products, then sellers, then hashtags; with
        // none it falls back to the first tab.
        vp.currentItem = when {
            !lastWord?.product.isNullOrEmpty() -> 0
            !lastWord?.seller.isNullOrEmpty() -> 1
            !lastWord?.hashtag.isNullOrEmpty() -> 2
            else -> 0
        }
        // Reads the tab position after vp.currentItem is set, so the event names the tab chosen
        // above.
        target.chatViewModel.input.eventSearchEnterPageViewed(
            tabName = target.tabNames[target.binding.layoutTab.selectedTabPosition].first
        )
    }
}
    }
    
    5 -> run {
      
val itemModels = p as List<RoomModel>
val target = target as IdeaPostLandingActivity
(target.headerWithFilterAdapter.value as IdeaPostLandingHeaderWithFilterAdapter).setRooms(
    itemModels.toMutableList().apply {
        // Inserts an "all rooms" entry at index 0 with a null id; its title and code are the same
        // string.
        add(
            0,
            RoomModel(
                id = null,
                title = target.getString(R.string.idea_landing_all_rooms),
                code = target.getString(R.string.idea_landing_all_rooms)
            )
        )
    }
)
    }
    
    6 -> run {
      
(target as SimilarProductBottomSheetDialogFragment).dismiss()
    }
    
    7 -> {
        (target as Function1<Any?, Any?>).invoke(p)
        // Returns p itself rather than Unit, so the caller gets back the value it passed in.
        return p
    }

    8 -> run {
      
target as CouponActivity
when {
    // From the product detail page the coupon is only saved and confirmed with a snackbar; from
    // elsewhere it is selected and validated.
    target.collectCouponViewModel.couponArgs?.sourceScreen.isFromPDP() -> {
        target.collectCouponViewModel.input.saveCollectedCoupon(p as CouponModel)
        target.snackbarPositive(
            msg = target.getString(R.string.coupon_seller_collected_message)
        )
    }

    else -> {
        target.selectedCoupon = p as CouponModel
        target.sellerCouponAdapter.value.selectedCoupon = p
        // Stores a CouponModel that carries only the code, then validates the stored code; a null
        // code is sent as its default value.
        target.collectCouponViewModel.input.setCouponCode(couponCode = CouponModel(couponCode = p.couponCode))
        target.collectCouponViewModel.input.couponCode.apply {
            target.collectCouponViewModel.input.validateCoupon(
                ValidateCouponRequest(
                    listOf(this?.couponCode.toDefaultValue())
                )
            )
        }
    }
}
    }
    
    9 -> run {
      
(target as FilterSideSheetDialogFragment).viewModel.addSelectedFilter(
    p as SelectedProductFilterModel
)
    }
    
    10 -> run {
      
val option = p as ProductFilterModel.Option

target as FilterPopupWindow

// Marks only the option whose code equals the chosen one as selected; with a null sortingItem an
// empty list is not built and null is submitted.
val sortingOptions = target.sortingItem?.options?.map {
    it.copy(isSelected = option.code == it.code)
}
(target.singleSelectAdapter.value as FilterSingleSelectAdapter).submitList(sortingOptions)
    }
    
    else -> run {
      
(target as SummarizeOrderBottomSheetDialogFragment).apply {
    // Calls the listener before dismissing; a null listener is skipped but the sheet still closes.
    eventListener?.invoke()
    dismiss()
}
    }
    
  }
  // Every branch except 7 returns Unit; branch 7 returns the argument it was given.
  return Unit
  }
}
