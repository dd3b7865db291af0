/*
 * Routes one incoming value to one of eight screen handlers, picked by the integer `type` fixed at
 * construction. Because the class is itself a `(Any?) -> Unit`, an instance can be passed wherever
 * a one-argument callback is expected. Each branch casts `target` to the screen or adapter it
 * drives and casts `p1` to the payload that screen needs. A `type` paired with the wrong `target`
 * or payload is not caught at construction; it fails with a cast exception only when `invoke`
 * runs.
 */
package app.ui.callbacks2

import androidx.core.view.isVisible
import com.ethanhua.skeleton.Skeleton
import com.google.android.gms.auth.api.identity.Identity
import com.google.gson.JsonSyntaxException
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.filter.adapter.FilterSingleSelectAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.onboarding.OnBoardingActivity
import com.zalvator.app.ui.product.location.AddressPickerBottomSheetDialogFragment
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.app.ui.questionnaire.user.SetUserDobFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.visible
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.location.Province
import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import com.zalvator.model.model.questionnaire.onboard.OnboardStyle
import com.zalvator.style.util.extension.getErrorMessage
import com.zalvator.style.util.extension.loadImage
import com.zalvator.data.common.exception.GuestUnAuthorizeException
import java.io.EOFException

/**
 * `target` is the receiver every branch casts and mutates, and `type` selects the branch; both are
 * read only inside `invoke`, so one instance always drives the same handler.
 */
class ActionDispatcher(
    val target: Any,
    val type: Int
) : (Any?) -> Unit {
    /**
     * `p1` has a different meaning per branch. Only type 3 casts it to a nullable type, and type 2
     * ignores it. The other branches use non-null casts, so a null value there throws.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            // Type 0 fills the variant confirmation sheet from a loaded `ProductModel`.
            0 -> {
                // ConfirmVariantBottomSheetFragment: binds the loaded product variant
                (target as ConfirmVariantBottomSheetFragment).apply {
                    val model = p1 as ProductModel
                    // Both loading placeholders are hidden and `showFinalPriceSkeleton` is then
                    // called, so that call runs after any earlier skeleton is gone.
                    binding.layoutProductVariantAboutInfo.layoutFinalPriceLoadingSkeleton
                        .isVisible = false
                    viewSkeletonScreen?.hide()
                    showFinalPriceSkeleton()
                    val variant = model.variant
                    // With a null variant the branch stops here, and none of the adapters,
                    // bindings or buttons below are updated.
                    if (variant != null) {
                        priceSectionAdapter.setBestPriceItem(force = false)
                        bulkPriceAdapter.item = model
                        variantExpandableAdapter.item = variant
                        serviceExpandableAdapter.items = model.installService
                        serviceExpandableAdapter.selectedItem = selectedInstallationItem
                        product = model

                        // The product and its id are stored on the view model before
                        // `fetchABFinalPrice`, so the fetch uses this product.
                        productDetailViewModel.getProductModel = model
                        productDetailViewModel.productId = model.objectId.toDefaultValue()
                        productDetailViewModel.input.fetchABFinalPrice()
                        binding.apply {
                            // The quantity bounds are assigned before `updateQuantityBackground`
                            // and `updateQuantityButtons`, so both calls read the new limits.
                            minQuantity = model.minQuantity.toDefaultValue()
                            maxQuantity = model.stock.toDefaultValue()
                            // A missing stock count turns off the stock limit. The out-of-stock
                            // label below then stays hidden even though the stock is missing.
                            ignoreStockLimit = model.stock == null
                            updateQuantityBackground()
                            updateQuantityButtons()
                            model.gallery?.getOrNull(0)?.url.loadImage(layoutProductVariantAboutInfo.imgProduct)
                            layoutProductVariantAboutInfo.apply {
                                // The remaining-stock banner appears only when
                                // `isStockLessThanOrEqual(3)` holds; 3 is the threshold passed in.
                                layoutStockRemaining.isVisible = model.isStockLessThanOrEqual(3)
                                tvStockRemaining.text = String.format(
                                    getString(R.string.product_out_of_product_quantity),
                                    model.stock.toDefaultValue(),
                                )
                                // Example: stock = 0 shows the label, while stock = null sets
                                // `ignoreStockLimit` to true and keeps it hidden.
                                tvOutOfStock.isVisible =
                                    model.stock.toDefaultValue() == 0 && !ignoreStockLimit

                                layoutPriceDetail.apply {
                                    tvPricePerUnitPrefix.text = String.format(
                                        getString(R.string.product_price_per_unit_quantity),
                                        model.unitPackage ?: resources.getString(R.string.product_default_unit),
                                    )
                                    tvPricePerUnit.text = String.format(
                                        getString(R.string.variant_price),
                                        model.getPricePackageDisplayFormatted(),
                                    )
                                    // The price-per-package row is shown only when the model
                                    // carries a package price, and the coverage row only when it
                                    // has a coverage area.
                                    layoutParent.isVisible = model.pricePackage != null
                                    layoutQuantityValue.isVisible = model.coverageArea != null
                                    tvValueQuantityPrefix.text = String.format(
                                        getString(R.string.product_value_unit_package),
                                        model.unitPackage ?: getString(R.string.product_default_unit),
                                    )
                                    tvValueQuantity.text = String.format(
                                        getString(R.string.variant_quantity),
                                        model.coverageArea.toDefaultValue(),
                                        model.unit ?: getString(R.string.product_default_unit),
                                    )
                                }
                            }
                        }

                        // Only the two purchase actions set up the price section and the area
                        // calculator. Every other action instead removes the installation-service
                        // adapter from the concatenated list.
                        if (actionType == "BUY_NOW" || actionType == "ADD_TO_CART") {
                            priceSectionAdapter.init(
                                product = product,
                                quantity = variantViewModel.quantity.toDefaultValue(),
                                serviceItem = selectedInstallationItem,
                            )
                            // The area calculator is used only when the product enables it and has
                            // both a coverage area and a package unit; if any of these is missing,
                            // the calculator is left untouched.
                            if (product?.showAreaCalculator == true && product?.coverageArea != null && product?.unitPackage != null) {
                                val args = areaArgs
                                if (args != null) {
                                    // When the arguments carry an area, the calculator starts from
                                    // that area with the reserve settings passed in. Otherwise it
                                    // starts from the current quantity.
                                    val area = args.area
                                    if (area != null) {
                                        areaCalculatorAdapter.init(
                                            product = product,
                                            quantity = area.toDouble(),
                                            isReserveChecked = args.isAreaReserveCheck,
                                            reservePercentage = args.areaReservePercentage,
                                        )
                                    } else {
                                        // The reserve percentage falls back to 10 when the
                                        // arguments leave it null. `updateQuantity` then pushes
                                        // the same quantity again after `init`.
                                        areaCalculatorAdapter.init(
                                            product = product,
                                            quantity = variantViewModel.quantity.toDefaultValue(),
                                            reservePercentage = args.areaReservePercentage ?: 10,
                                            isReserveChecked = args.isAreaReserveCheck,
                                        )
                                        areaCalculatorAdapter.updateQuantity(quantity = variantViewModel.quantity.toDefaultValue())
                                    }
                                } else {
                                    // Without any arguments the calculator uses a 10 percent
                                    // reserve and leaves the reserve-checked flag to the adapter's
                                    // own default.
                                    areaCalculatorAdapter.init(
                                        product = product,
                                        quantity = variantViewModel.quantity.toDefaultValue(),
                                        reservePercentage = 10
                                    )
                                    areaCalculatorAdapter.updateQuantity(
                                        quantity = variantViewModel.quantity.toDefaultValue()
                                    )
                                }
                            }
                        } else {
                            concatAdapter.removeAdapter(serviceExpandableAdapter)
                        }
                        val layoutVfButton = binding.layoutVfButton
                        layoutVfButton.isVisible = true
                        // Button page per action: add to cart, buy now, or the default page
                        layoutVfButton.displayedChild = when (actionType) {
                            "ADD_TO_CART" -> 1
                            "BUY_NOW" -> 2
                            else -> 0
                        }
                        // These calls come last, after `product` and the adapters are set, so the
                        // button and the summary reflect the new state.
                        updateConfirmButton()
                        updateSummary()
                    }
                }
            }

            // Type 1 copies the questionnaire title and description into the date-of-birth screen.
            1 -> (target as SetUserDobFragment).apply {
                (p1 as QuestionnaireDataModel).let {
                    binding.tvTitle.text = it.title
                    binding.tvDescription.text = it.description
                }
            }

            // Type 2 ignores `p1`. It clears the paging flag and the scroll listener before
            // `loadProducts(false)`, so the reload does not start out in a paging state.
            2 -> (target as ForYouFragment).apply {
                isPaging = false
                scrollListener.reset()
                loadProducts(false)
            }

            // Type 3 accepts null. A province shows the button with its name, and null hides the
            // button.
            3 -> (target as AddressPickerBottomSheetDialogFragment).apply {
                val province = p1 as Province?
                province?.let { item ->
                    binding.buttonSelectedProvince.visible()
                    binding.buttonSelectedProvince.text = item.provinceName
                } ?: run {
                    binding.buttonSelectedProvince.gone()
                }
            }

            // Type 4 switches the onboarding layout. Only `NO_SPLASH` shows the phone input and
            // requests a phone number hint through Google Identity.
            4 -> (target as OnBoardingActivity).apply {
                val style = p1 as OnboardStyle
                if (style == OnboardStyle.NO_SPLASH) {
                    binding.layoutWithSplash.isVisible = false
                    binding.layoutWithPhoneInput.isVisible = true
                    val signInClient = Identity.getSignInClient(this@apply)
                    val intent =
                        signInClient.getPhoneNumberHintIntent(phoneHintRequest)
                    // The success and failure listeners come from the activity. This branch only
                    // starts the request and does not wait for its result.
                    intent
                        .addOnSuccessListener(onSendIntentSuccess())
                        .addOnFailureListener(onSendIntentFailure())
                } else {
                    binding.layoutWithSplash.isVisible = true
                    binding.layoutWithPhoneInput.isVisible = false
                }
            }

            // Type 5 turns an error into a negative snackbar. A guest authorization error gets the
            // generic retry message. End-of-stream and JSON syntax errors give a null message, so
            // no snackbar appears for them. Any other error uses `getErrorMessage`.
            5 -> (target as BaseActivity).apply {
                (p1 as Throwable).let {
                    val message =
                            if (it is GuestUnAuthorizeException) getString(R.string.common_system_error_please_try_again) else {
                                it.takeUnless { tr ->
                                    tr is EOFException || tr is JsonSyntaxException
                                }?.let { tr -> getErrorMessage(tr) }
                            }
                    message?.let { text -> snackbarNegative(text) }
                }
            }

            // Type 6 treats `p1` as a loading flag. True binds a new shimmer skeleton over the
            // idea list, and false hides the current one if there is one.
            6 -> (target as IdeaBoardFragment).apply {
                if (p1 as Boolean) {
                    // The new skeleton replaces the stored reference, so a later false hides only
                    // the most recent skeleton.
                    skeletonScreen =
                            Skeleton.bind(binding.rvIdea).adapter(concatAdapter.value)
                                .color(R.color.skeleton_shimmer)
                                .load(com.zalvator.app.R.layout.item_profile_idea_board_skeleton).show()
                } else {
                    skeletonScreen?.hide()
                }
            }

            else -> {
                (target as FilterSingleSelectAdapter).apply {
                    // Every `type` outside 0 to 6 lands here and forwards the value as a filter
                    // option to the adapter's `onClick`.
                    onClick.invoke(p1 as ProductFilterModel.Option)
                }
            }
        }
    }
}
