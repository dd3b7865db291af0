/*
 * Routes UI events from many screens through one (Any?) -> Any? class: target and case index are
 * fixed at construction, and invoke casts both target and argument to what that case expects.
 * Cases span image-picker results, chat video preview, sample toggling, bottom-sheet offset,
 * shipment choice, profile navigation, clipboard copy, sheet height, sort filtering and list
 * adapter removal. Some cases return a value the caller uses, such as the sample toggle's Boolean
 * and the sheet's IntOffset; others return Unit or whatever the called method returns.
 */
package app.product

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SheetState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toFile
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.shipment.viewmodel.ShipmentViewModel
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.loyalty.landing.bottomsheet.PendingPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.media.image.ImagePickerComposeActivity
import com.zalvator.app.ui.order.detail.viewholder.OrderNumberViewHolder
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ReviewImagesAdapter
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.toProductSortType
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.model.model.profile.ProfileStyleModel
import com.zalvator.model.model.profile.mapToStyle
import com.zalvator.model.model.ugc.UGCUserModel

// Shared callback whose behaviour is selected by [caseIndex]; [target] is the object the chosen callback acts on.
class UiActionCallback(val target: Any, val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> {
      val adapter = target as ReviewImagesAdapter
      val index = p1 as Int
      adapter.onClick(adapter.items, index)
    }

    1 -> {
      val it = p1 as Uri
      target as ImagePickerComposeActivity
      target.showLoading()
      // The single file path goes into an array and is then copied into an ArrayList, the type
      // putStringArrayListExtra requires.
      val images = arrayOf(it.toFile().absolutePath)
      target.imageSelectionGalleryViewModel.input.eventProfileImageUpdated()
      val resultIntent = Intent()
      resultIntent.putStringArrayListExtra(
        "SELECTED_IMAGES",
        ArrayList<String>().apply {
          images.forEach { add(it) }
        }
      )
      // The result is set before finish so the launching screen receives RESULT_OK with the path
      // list under SELECTED_IMAGES.
      target.setResult(RESULT_OK, resultIntent)
      target.hideLoading()
      target.finish()
    }

    2 -> {
      val url = p1 as String
      target as ChatWindowActivity
      target.routable.toPreviewVideo(activity = target, url = url)
    }

    3 -> {
      val sample = p1 as GetProductFreeSampleModel.Sample
      target as SampleBottomSheetDialogFragment
      when {
        (target.sampleAmount == target.sampleLimit && sample.check.not()).not() -> {
          // An unchecked sample is being selected, so the count goes up; a checked one is being
          // deselected, so it goes down.
          if (sample.check.not()) {
            target.sampleAmount++
          } else {
            target.sampleAmount--
          }
          target.binding.tvAmount.text = target.getString(R.string.sample_amount, target.sampleAmount)
          // Both purchase buttons are enabled only while at least one sample is counted.
          val isEnable = target.sampleAmount > 0
          target.binding.btnAddToCart.isEnabled = isEnable
          target.binding.btnBuyNow.isEnabled = isEnable
          true
        }

        else -> {
          // A refused toggle still re-syncs the buttons and returns false to signal that nothing
          // changed.
          val isEnable = target.sampleAmount > 0
          target.binding.btnAddToCart.isEnabled = isEnable
          target.binding.btnBuyNow.isEnabled = isEnable
          false
        }
      }
    }

    4 -> {
      val state = target as SheetState
      val density = p1 as Density
      // Shifts content up by the sheet's current offset; toInt truncates, so 250.7 px gives
      // IntOffset(0, -250), and requireOffset throws if the sheet has no offset yet.
      IntOffset(y = -state.requireOffset().toInt(), x = 0)
    }

    5 -> {
      val delivery = p1 as DeliveryOptionModel
      target as ShipmentViewModel
      target.input.setSelectedShipment(delivery)
    }

    6 -> {
      val it = p1 as ProfileAction

      // Each ProfileAction subtype maps to one ProfileFragment call; any other action does
      // nothing.
      when {
        it is ProfileAction.EditProfileClick -> {
          target as ProfileFragment
          target.profileViewModel.input.eventEditProfileClicked()
          target.appRoutable.toProfileEdit(target.requireActivity())
        }

        it is ProfileAction.EditStyleClick -> {
          target as ProfileFragment
          // A null profile or style value passes null to navigation instead of failing.
          target.appRoutable.toMyStyleWithStyle(
            activity = target.requireActivity(),
            displayName = (target.profileViewModel.profile.value as ProfileModel?)?.displayName,
            style = (target.profileViewModel.style.value as ProfileStyleModel?)?.mapToStyle(),
            isRecommend = true,
            isEdit = true
          )
        }

        it is ProfileAction.EmptyStyleClick -> {
          target as ProfileFragment
          target.appRoutable.toQuestionnaire(
            target.requireActivity(),
            true,
            userId =(target.profileViewModel.profile.value as ProfileModel?)?.userId
          )
        }

        it is ProfileAction.HamburgerMenuClick -> {
          target as ProfileFragment
          target.profileViewModel.input.clickHamburgerMenu()
        }

        it is ProfileAction.SeeZalvaTorClubClick -> {
          target as ProfileFragment
          target.openLoyaltyLanding()
        }

        it is ProfileAction.LoginClick -> {
          target as ProfileFragment
          // The login-start event is recorded with its source label before the auth screen opens
          // through startActivityLauncher.
          target.mainPageViewModel.input.eventLoginInitiate("Profile Tab")
          target.appRoutable.toAuth(target.requireActivity(), true, target.startActivityLauncher)
        }

        it is ProfileAction.MyUgcPostClick -> {
          target as ProfileFragment
          // Sets the shared static entry-point label before navigating; it keeps this value until
          // something assigns it again.
          AnalyticsEventHelper.eventEntryPoint = "My Profile"
          target.appRoutable.toUGCCreatorPostListing(
            target.requireActivity(),
            userId = (target.profileViewModel.ugcUser.value as UGCUserModel?)?.userId.toDefaultValue(),
            userName = (target.profileViewModel.ugcUser.value as UGCUserModel?)?.displayName
          )
        }

        else -> {
          
        }
      }
    }

    7 -> {
      val holder = target as OrderNumberViewHolder
      val it = p1 as ConstraintLayout
      // Copies whatever text tvClipBoard currently shows.
      holder.copyClipboard(holder.binding.tvClipBoard.text.toString())
    }

    8 -> {
      target as PendingPointDescriptionBottomSheetFragment
      val height = p1 as Int

      // The sheet only grows: with tmpHeight 400, a reported height of 380 changes nothing, while
      // 420 is applied.
      if (height >= target.tmpHeight) {
        target.updateSheetHeight(height)
      } else {}
    }

    9 -> {
      val option = p1 as ProductFilterModel.Option
      // Options without a code are ignored; otherwise the mapped sort value, which may be null, is
      // sent as an event before the sort is applied.
      if (option.code != null) {
        val target = target as FilterFragment
        target.viewModel.input.eventProductListSorted(option.code?.toProductSortType()?.value)
        target.onSortingSelected(option.code.orEmpty())
      } else {}
    }

    else -> {
      // Every index other than 0 to 9 removes these three adapters from the ConcatAdapter,
      // dropping their rows from the product detail list.
      target as ProductDetailFragment
      target.concatAdapter.removeAdapter(target.viewTogetherTitleAdapter.value)
      target.concatAdapter.removeAdapter(target.horizontalWrapperAdapter.value)
      target.concatAdapter.removeAdapter(target.horizontalSpaceAdapter.value)
      Unit
    }
  }
}
