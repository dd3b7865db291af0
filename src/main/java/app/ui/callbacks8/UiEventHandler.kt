/*
 * Routes UI events from several screens through one function object. kind picks a branch, which
 * casts target to that screen's fragment, activity, view model or callback and casts value to the
 * event type it expects. The branches cancel an order, show confirm-receipt states, share a
 * bitmap, rebuild coupon info, run a callback, edit UGC images, fill a postal code field, close a
 * deleted post and update coverage on a product page. The only state kept between calls is the
 * postal code watcher used by kind 6. Every branch returns Unit, and a value or target of the
 * wrong type fails its cast.
 */
package app.ui.callbacks8

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.ui.address.guest.GuestAddressBottomSheetDialogFragment
import com.zalvator.app.ui.address.guest.PostalCodeTextWatcher
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.coupon.viewmodel.CouponViewModelImpl
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.order.viewmodel.ConfirmShipmentReceiveUiState
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity
import com.zalvator.app.ui.ugc.create.action.ImageAction
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.CouponTypeModel
import com.zalvator.model.model.product.coupon.GroupCouponModel
import com.zalvator.model.model.product.coupon.GroupCouponPaginationModel
import com.zalvator.model.model.product.location.PostalCode
import java.io.File
import java.io.FileOutputStream

class UiEventHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any {

    /**
     * Holds the watcher kind 6 last attached so that a later call can remove it. It is null until
     * the first postal code emission.
     */
    private var postalCodeWatcher: PostalCodeTextWatcher? = null

    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val it = value as MaterialButton
                (target as MyOrderDetailFragment).apply {
                    // A null detail model leaves the apply block without navigating, and the
                    // branch still returns Unit.
                    val item = orderDetailViewModel.orderDetailModel.value as MobileOrderDetailShipmentModel? ?: return@apply
                    // The cancel screen is opened through resultCancelLauncher, so its result
                    // comes back to this fragment's launcher. The total is null when the shipment
                    // has no payment.
                    appRoutable.toCancelOrder(
                        requireActivity(),
                        resultCancelLauncher,
                        item,
                        false,
                        item.payment?.totalAmount,
                    )
                }
                Unit
            }
            1 -> {
                val state = value as ConfirmShipmentReceiveUiState
                // Loading shows the loading view, and Error and Success first dismiss it. Any
                // other state matches no case and changes nothing.
                when {
                    state is ConfirmShipmentReceiveUiState.Loading -> {
                        (target as OrderFragment).showLoadingView()
                    }
                    state is ConfirmShipmentReceiveUiState.Error -> {
                        (target as OrderFragment).apply {
                            dismissLoadingView()
                            requireActivity().snackbarNegative(text = state.message, showCloseIcon = true)
                        }
                    }
                    state is ConfirmShipmentReceiveUiState.Success -> {
                        (target as OrderFragment).apply {
                            dismissLoadingView()
                            (requireActivity() as MyOrderActivity).navigateToSuccessTabAndReload()
                        }
                    }
                }
                Unit
            }
            2 -> {
                val it = value as Bitmap
                (target as WebViewFragment).apply {
                    // The file name is fixed, so each share overwrites the image written by the
                    // last one.
                    val cachePath = File(requireContext().externalCacheDir, "shared_image.png")
                    val stream = FileOutputStream(cachePath)
                    // PNG is lossless, so the quality value 100 does not change the output.
                    it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.close()

                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "image/*"
                        // FileProvider turns the cached file into a content URI. The authority
                        // must match a provider the app declares.
                        putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(requireContext(), "com.zalvator.app.prod.fileprovider", cachePath),
                        )
                        // This grants the receiving app read access to that content URI for the
                        // share.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }

                    startActivity(Intent.createChooser(shareIntent, "Share Image"))
                }
                Unit
            }
            3 -> {
                val list = value as List<CouponModel>
                (target as CouponViewModelImpl).apply {
                    // The coupons come from mutableUserCoupon. If that is null, nothing is posted.
                    val usersCouponList = mutableUserCoupon.value ?: return@apply
                    // All user coupons go into one group whose count is the list size. For
                    // example, 4 coupons give one GroupCouponModel with couponCount 4, wrapped as
                    // page 1.
                    val groupCouponModel = usersCouponList.run {
                        listOf(
                            GroupCouponModel(couponCount = size, couponList = this),
                        )
                    }
                    val paginationModel = GroupCouponPaginationModel(
                        1,
                        groupCouponModel,
                    )
                    val typeModel = CouponTypeModel(null, paginationModel)

                    mutableCouponInfo.postValue(typeModel)
                }
                Unit
            }
            4 -> {
                val it = value as String
                (target as () -> Unit).invoke()
                Unit
            }
            5 -> {
                val action = value as ImageAction
                val activity = (target as CreateUGCPostActivity)
                when (action) {
                    is ImageAction.RemoveClick -> {
                        // With no selected images (null), a remove click does nothing.
                        activity.viewModel.selectedImages.value?.let { images ->
                            val updatedImages = mutableListOf<ImageUri>()
                            // Removal matches by id, so every image with the removed id is dropped
                            // and the others keep their order.
                            for (image in images) {
                                if (image.id != action.imageUri.id) {
                                    updatedImages.add(image)
                                }
                            }
                            // The filtered list is stored before the event is sent. For example,
                            // removing position 1 from 3 images reports count 2 and position 1.
                            activity.viewModel.input.selectImageUri(updatedImages)
                            activity.viewModel.input.eventPostImageDeleted(updatedImages.size, action.position)
                        }
                    }
                    is ImageAction.AddClick -> {
                        // AddClick opens the system photo picker limited to images. The chosen
                        // images are handled by that launcher's callback.
                        activity.imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                }
                Unit
            }
            6 -> {
                val list = value as List<PostalCode>?
                val fragment = target as GuestAddressBottomSheetDialogFragment
                fragment.apply {
                    binding.viewAddress.menuPostalCode.apply {
                        // The postal code menu is enabled each time codes arrive. A null list
                        // throws at the !! below, before the adapter is built.
                        this.isEnabled = true
                        val adapter = ArrayAdapter<String?>(
                            requireContext(),
                            R.layout.view_spinner_item,
                            list!!.map { it.postCode },
                        )
                        editText?.let { editText ->
                            if (editText is AutoCompleteTextView) {
                                // The previous watcher is replaced on each emission, so only one
                                // watcher is on the field.
                                postalCodeWatcher?.let { editText.removeTextChangedListener(it) }
                                postalCodeWatcher = PostalCodeTextWatcher(fragment).also { editText.addTextChangedListener(it) }
                                // A postal code already in the view model takes priority.
                                // Otherwise the first code in the list is used, or null for an
                                // empty list.
                                val postalCodeStr = viewModel.postalCode.value ?: run {
                                    list.getOrNull(0)?.postCode
                                }
                                // setText runs after the new watcher is attached, so the watcher
                                // also sees this text change.
                                editText.setText(postalCodeStr)
                            }
                        }
                        binding.viewAddress.layoutPostCode.setAdapter(adapter)
                    }
                }
                Unit
            }
            7 -> {
                val hasDeleted = value as Boolean
                // Only true closes the screen, returning RESULT_OK with HAS_DELETED set to true.
                // False leaves the screen open.
                if (hasDeleted) {
                    val intent = Intent().apply {
                        putExtra("HAS_DELETED", true)
                    }
                    (target as UGCPostDetailActivity).apply {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
                Unit
            }
            else -> {
                val combineResult = value as Boolean?
                (target as ProductDetailFragment).apply {
                    // A null result throws at the !!, so the adapter only ever receives true or
                    // false.
                    priceSectionAdapter.updateOutOfCoverageArea(combineResult!!)
                }
                Unit
            }
        }
    }
}
