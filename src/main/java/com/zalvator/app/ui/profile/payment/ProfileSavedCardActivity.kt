/*
 * Shows the signed-in user's saved payment cards in one RecyclerView, or a login prompt for
 * guests, and swaps the adapter each time mainViewModel.guestMode emits. A fetch through
 * profileViewModel.input fills myCard, whose observer pushes the cards into savedCardAdapter.
 * Deleting starts from a card row and goes through a confirm dialog. Its outcome comes back on
 * deleteStatus as a snackbar. Returning from the add-card screen triggers a fresh fetch.
 */
package com.zalvator.app.ui.profile.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityProfilePaymentBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.LoginRequireAdapter
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.payment.adapter.ProfileSavedCardAdapter
import com.zalvator.app.ui.profile.payment.viewmodel.ProfilePaymentViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileSavedCardActivity : BaseActivity<ActivityProfilePaymentBinding>() {

    companion object {
        /**
         * Passes no extras; everything shown is loaded by the view models once the guestMode
         * observer fires.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ProfileSavedCardActivity::class.java))
        }
    }

    val profileViewModel: ProfilePaymentViewModel by viewModel()

    val mainViewModel: MainPageViewModel by viewModel()

    /**
     * Cards added on the card screen show up once it returns.
     */
    private val addCardLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs on every return, whatever the result code, so the list is fetched again even
            // when no card was added. As a property initializer it is registered before the
            // activity reaches STARTED, which registerForActivityResult requires.
            profileViewModel.input.getMyCreditCard()
        }

    /**
     * The add action opens the add-card screen through addCardLauncher so its return triggers the
     * fetch above. The delete action receives a card id.
     */
    val savedCardAdapter by lazy {
        ProfileSavedCardAdapter(
            { routable.toCheckoutPaymentMyCardCompose(this, addCardLauncher) },
            ::deleteDialog,
        )
    }

    /**
     * Lazy, so the getString calls run after the activity has its resources rather than during
     * construction.
     */
    val loginRequireAdapter by lazy {
        LoginRequireAdapter(
            R.drawable.ic_require_login_card,
            getString(R.string.authen_require_profile_title),
            getString(R.string.authen_require_profile_card_sub_title),
        ) {
            // Logs the login attempt with this screen's label before routing to authentication.
            mainViewModel.input.eventLoginInitiate("Saved Card")
            routable.toAuth(this, true)
        }
    }

    override fun getViewBinding(): ActivityProfilePaymentBinding =
        ActivityProfilePaymentBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps()
    }

    override fun initView() {
        super.initView()
        setupToolbar(title = getString(R.string.profile_payment_title), backButton = true)
    }

    override fun initObserver() {
        super.initObserver()
        profileViewModel.apply {
            // An empty list shows the empty layout.
            myCard.observe(this@ProfileSavedCardActivity) { cards ->
                savedCardAdapter.setItem(cards)
                binding.layoutEmpty.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
            }
            // This observer never touches the adapter, so any change to the list has to arrive
            // through myCard.
            deleteStatus.observe(this@ProfileSavedCardActivity) { isSuccess ->
                if (isSuccess) {
                    snackbarPositive(getString(R.string.profile_payment_delete_card_success))
                } else {
                    snackbarNegative(getString(R.string.profile_payment_delete_card_failed))
                }
            }
        }

        // A guest sees the login prompt; a signed-in user sees the cards, fetched again.
        mainViewModel.guestMode.observe(this) { isGuest ->
            if (isGuest) {
                binding.rvCard.adapter = loginRequireAdapter
            } else {
                binding.rvCard.adapter = savedCardAdapter
                // Fetching only in this branch means guests never send the card request.
                profileViewModel.input.getMyCreditCard()
            }
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(profileViewModel)

    /**
     * Cancel only closes the dialog; nothing is deleted unless the user accepts.
     */
    private fun deleteDialog(cardId: String) {
        val dialog = CustomAlertDialog.newInstance(
            getString(R.string.profile_payment_delete_title),
            getString(R.string.profile_payment_delete_description),
            getString(R.string.profile_payment_delete_confirm),
            getString(R.string.profile_payment_delete_cancel),
        )
        dialog.setupListener(object : CustomAlertDialog.CustomAlertDialogListener {
            override fun onCancel() {
                dialog.dismiss()
            }

            override fun onAccept() {
                dialog.dismiss()
                // The result is not handled here; it arrives later through deleteStatus.
                profileViewModel.input.deleteCreditCard(cardId)
            }
        })
        dialog.show(supportFragmentManager, "CustomAlertDialog")
    }
}
