package com.zalvator.app.ui.profile.payment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import com.zalvator.app.databinding.ActivityProfilePaymentBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.payment.adapter.ProfileSavedCardAdapter
import com.zalvator.app.ui.profile.payment.viewmodel.ProfilePaymentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen listing the user's saved cards, with add and delete actions that both end in a fresh card
 * fetch.
 */
class ProfileSavedCardActivity : BaseActivity<ActivityProfilePaymentBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ProfileSavedCardActivity::class.java))
        }
    }

    /**
     * View callback that refetches the card list; onAddCard calls it right after addCreditCard.
     */
    val initialLazy by lazy {
        { _: View ->
            viewModel.input.getCreditCard()

        }
    }
    /**
     * Activity-result callback that refetches the card list once a launched screen returns.
     */
    val resultLazy by lazy {
        { _: ActivityResult ->
            viewModel.input.getCreditCard()
        }
    }

    private val viewModel: ProfilePaymentViewModel by viewModel()
    /**
     * A guest-mode change also triggers a card refetch, observed in initObserver.
     */
    private val mainViewModel: MainPageViewModel by viewModel()
    override fun getViewBinding(): ActivityProfilePaymentBinding =
        ActivityProfilePaymentBinding.inflate(layoutInflater)

    override fun initView() {
        binding.includeToolbar.apply {
            setupToolbar(
                isCloseable = true
            )
            tvToolbarTitle.apply {
                text = getString(com.zalvator.app.R.string.profile_payment_title)
                visibility = View.VISIBLE
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.apply {
            // A null result leaves the list unchanged. The adapter is built once and reused on
            // later results.
            myCard.observe(this@ProfileSavedCardActivity, { result ->
                binding.apply {
                    result?.let { cardResponseModel ->
                        rvCard.apply {
                            // Reusing the adapter keeps the delete and add callbacks bound to this
                            // activity.
                            adapter =
                                (adapter as? ProfileSavedCardAdapter?)?.apply {
                                    setItem(cardResponseModel)
                                    notifyDataSetChanged()
                                } ?: ProfileSavedCardAdapter(::onAddCard, ::deleteDialog).apply {
                                    setItem(cardResponseModel)
                                }
                        }
                    }
                }
            }
            )
            deleteStatus.observe(this@ProfileSavedCardActivity, { status ->
                when (status) {
                    is Response.Loading -> {
                        showLoadingDialog()
                    }
                    is Response.Success -> {
                        hideLoadingDialog()
                        // A successful delete refetches the list. An error only closes the loading
                        // dialog, so the list stays as shown.
                        viewModel.input.getCreditCard()
                    }
                    is Response.Error -> {
                        hideLoadingDialog()
                    }
                }
            })
        }

        // isGuest is unused; any emission, including the first one on observe, requests the cards.
        mainViewModel.isGuestMode.observe(this, { isGuest ->
            viewModel.input.getCreditCard()
        })
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    private fun onAddCard() {
        viewModel.input.addCreditCard()
        initialLazy.invoke(binding.root)
    }

    /**
     * Deletion runs only after the user accepts. Cancelling just closes the dialog.
     */
    private fun deleteDialog(cardId: String) {
        val alertDialog = CustomAlertDialog(
            title = getString(com.zalvator.app.R.string.confirmation_title),
            detail = getString(com.zalvator.app.R.string.dialog_confirm_del_credit_card),
            positiveLabel = getString(com.zalvator.app.R.string.confirm),
            negativeLabel = getString(com.zalvator.app.R.string.cancel)
        )
        alertDialog.listener = object : CustomAlertDialog.CustomAlertDialogListener {
            override fun onCancel() {
                alertDialog.dismiss()
            }

            override fun onAccept() {
                alertDialog.dismiss()
                viewModel.input.deleteCreditCard(cardId)
            }
        }
        alertDialog.show(supportFragmentManager,CustomAlertDialog::class.simpleName)
    }
}
