package com.zalvator.app.ui.profile.account

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityManageAccountBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.profile.account.dialog.DeleteAccountReasonDialog
import com.zalvator.app.ui.profile.account.viewmodel.ManageAccountViewModel
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.profile.account.ManageAccountModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen listing account actions under the profile header, and running the delete and retain flows
 * through confirmation and error dialogs.
 */
class ManageAccountActivity : BaseActivity<ActivityManageAccountBinding>() {
    private val profileViewModel by viewModel<ProfileViewModel>()
    internal val manageAccountViewModel by viewModel<ManageAccountViewModel>()

    private val profileAdapter by lazy { ProfileAdapter(::handleActionClicked) }
    private val accountAdapter by lazy { ManageAccountAdapter(::handleActionClicked) }
    private val titleAdapter by lazy { TitleAdapter() }

    /**
     * Rows are shown in this order: the profile header, then the title, then the account actions.
     */
    private val concatAdapter by lazy { ConcatAdapter(profileAdapter, titleAdapter, accountAdapter) }

    companion object {
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, ManageAccountActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(profileViewModel, manageAccountViewModel)

    override fun getViewBinding() = ActivityManageAccountBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps(gravity = Gravity.TOP)
    }

    /**
     * The profile fetch is triggered here, before the observers are registered, so the screen
     * loads its data as soon as it is set up.
     */
    @SuppressLint("HardwareIds")
    override fun initObserver() {
        profileViewModel.input.fetchProfile()

        profileViewModel.profile.observe(this, ::handleProfileLoaded)
        manageAccountViewModel.deletableAccount.observe(this, ::handleNewListItems)
        manageAccountViewModel.requestDeleteAccount.observe(this, ::handleRequestDeleteCompleted)
        profileViewModel.logoutEvent.observe(this, ::handleLogoutEvent)
        profileViewModel.error.observe(this, ::handleError)
        manageAccountViewModel.retainAccount.observe(this, ::handleRetainAccountCompleted)
    }

    override fun initView() {
        binding.includeToolbar.apply {
            setupToolbar(
                showBackButton = true,
                showCloseButton = false,
                showSearchButton = false,
                showCartButton = false,
            )
            tvToolbarTitle.text = getString(R.string.profile_edit_manage_account)
            tvToolbarTitle.visibility = View.VISIBLE
        }
        binding.rvProfile.adapter = concatAdapter
    }

    private fun handleLogoutEvent(event: UiEvent) {
        // finishAffinity closes every activity in this task, not just this screen, so no signed-in
        // screen is left after logout.
        event.action { finishAffinity() }
    }

    /**
     *  Handles items/actions coming from UI events to forward to view model
     */
    private fun handleActionClicked(item: ManageAccountItem) {
        // Both the action list and the reason dialog send their clicks here, so a new item type
        // needs a branch here.
        when (item) {
            is MANAGE_ACCOUNT_DEACTIVATE_ACCOUNT -> return
            is MANAGE_ACCOUNT_RETAIN_ACCOUNT -> showRetainConfirmDialog()
            is MANAGE_ACCOUNT_DELETE_ACCOUNT -> handleDeleteAccountClicked()
            is MANAGE_ACCOUNT_TERMS_CONDITIONS -> handleTermsConditionsClicked()
        }
    }

    private fun handleTermsConditionsClicked() {
        openDefaultBrowser(this, AppConstants.TERMS_AND_CONDITIONS_URL)
    }

    /**
     * Handles the result of an account deletion request
     */
    private fun handleRequestDeleteCompleted(data: String) {
        // Any value other than DELETE_SUCCESS is treated as a failure code, and it picks the
        // message shown to the user.
        if (data == ManageAccountModel.DELETE_SUCCESS) {
            // A successful deletion leaves this screen and starts the main activity, using the
            // application context.
            return startMainActivity(applicationContext)
        }
        showDeleteAccountFailure(data)
    }

    /**
     * Handles the result of a request to retain the account
     */
    private fun handleRetainAccountCompleted(data: String) {
        // A REMOVED status counts as success and goes to the main activity. Every other status
        // shows a retain failure.
        if (data == UserDeleteRequestStatus.REMOVED) {
            return startMainActivity(applicationContext)
        }
        when (data) {
            ManageAccountModel.USER_DELETE_REQUEST_NO_OPEN -> showRetainAccountFailure(data)
            else -> showRetainAccountFailure(data)
        }
    }

    /**
     * Asks the user to confirm keeping the account.
     */
    private fun showRetainConfirmDialog() {
        // Builds a dialog with the retain and cancel labels and the blue_dark_100 and white
        // colors. The final flag is passed as false.
        val dialog = CustomAlertDialog.newInstance(
            getString(R.string.account_retain_confirm_title),
            getString(R.string.account_retain_confirm_description),
            getString(R.string.account_retain_confirm_option_retain),
            getString(R.string.account_option_cancel),
            R.color.blue_dark_100,
            R.color.white,
            false,
        )
        // On accept, the listener sends the retain request to the view model. Either button closes
        // the dialog.
        dialog.setupListener(RetainConfirmListener(dialog, this))

        // The tag names this dialog in the fragment manager.
        dialog.show(supportFragmentManager, "RetainConfirmDialog")
    }

    /**
     * Handles the user clicking on the delete account prompt.
     */
    private fun handleDeleteAccountClicked() {
        showAccountDeleteConfirmDialog(this)
    }

    private fun showRetainAccountFailure(data: String) {
        when (data) {
            // USER_DELETE_REQUEST_NO_OPEN gets its own description. Any other code falls back to
            // the default text.
            ManageAccountModel.USER_DELETE_REQUEST_NO_OPEN -> showErrorDialog(
                this,
                resources.getString(R.string.account_retain_fail_title),
                resources.getString(R.string.account_retain_fail_not_open_description),
            )
            else -> showErrorDialog(
                this,
                resources.getString(R.string.account_retain_fail_title),
                resources.getString(R.string.account_retain_fail_default_description),
            )
        }
    }

    private fun handleError(data: Message) {
        val title = getErrorDialogTitle(applicationContext)
        val content = data.content
        showErrorDialog(this, title, content)
    }
    private fun handleNewListItems(items: List<ManageAccountItem>) {
        accountAdapter.submitList(items)
    }

    private fun handleProfileLoaded(items: List<ProfileModel>) {
        // Only the first profile is shown. This expects a non-empty list, because first() throws
        // on an empty one.
        items.first().let {
            profileAdapter.submitList(listOf(ProfileTitleItem(it)))
        }
    }

    private fun showDeleteAccountFailure(data: String) {
        val accountFailureTitle = resources.getString(R.string.account_delete_fail_order_title)
        // Associated SELLER_FOUND and INSTALLER_FOUND codes share one message. Unknown codes get
        // the default description.
        val accountFailureDescription = when (data) {
            ManageAccountModel.ORDER_PENDING_WITH_USER ->
                resources.getString(R.string.account_delete_fail_order_description)
            ManageAccountModel.USER_DELETE_REQUEST_OPEN ->
                resources.getString(R.string.account_delete_fail_request_has_been_open_description)
            ManageAccountModel.SELLER_FOUND,
            ManageAccountModel.INSTALLER_FOUND,
            -> resources.getString(R.string.account_delete_fail_associate_description)
            else -> resources.getString(R.string.account_delete_fail_default_description)
        }
        showErrorDialog(this, accountFailureTitle, accountFailureDescription)
    }

    /**
     * Error dialog shared by the failure paths. Both buttons only dismiss it, so the error leads
     * to no further action.
     */
    private fun showErrorDialog(fragmentActivity: FragmentActivity, title: String, description: String) {
        val acceptButton = fragmentActivity.getString(R.string.account_delete_fail_button_accept)
        val cancelButton = fragmentActivity.getString(R.string.account_delete_confirm_button_cancel)
        val dialog = CustomAlertDialog.newInstance(
            title,
            description,
            acceptButton,
            cancelButton,
            R.color.blue_dark_100,
            R.color.white,
            false,
        )
        dialog.setupListener(
            object : CustomAlertDialog.CustomAlertDialogListener {
                override fun onAccept() {
                    dialog.dismiss()
                }

                override fun onCancel() {
                    dialog.dismiss()
                }
            },
        )

        dialog.show(fragmentActivity.supportFragmentManager, "AccountDeleteErrorDialog")
    }

    private fun showAccountDeleteConfirmDialog(fragmentActivity: FragmentActivity) {
        val title = getString(R.string.account_delete_confirm_title)
        val description = getString(R.string.account_delete_confirm_description)
        val acceptButton = getString(R.string.account_delete_confirm_button_accept)
        val cancelButton = getString(R.string.account_delete_confirm_button_cancel)
        // Uses red_500 rather than blue_dark_100, which sets the destructive confirmation apart
        // from the other dialogs.
        val dialog = CustomAlertDialog.newInstance(
            title,
            description,
            acceptButton,
            cancelButton,
            R.color.red_500,
            R.color.white,
            false,
        )
        // Accepting opens the reason dialog. The delete request is not sent until reasons are
        // submitted.
        dialog.setupListener(AccountDeleteConfirmListener(dialog, this))

        dialog.show(fragmentActivity.supportFragmentManager, "AccountDeleteConfirmDialog")
    }

    /**
     * Requests account deletion with the reasons the user submitted.
     */
    private fun handleReasonsSubmitted(reasons: List<String>, action: DeleteOptionAction?) {
        // Without a user id no request is sent, and nothing is shown to the user.
        val userId = getUserId(applicationContext)
        if (userId != null) manageAccountViewModel.input.requestDeleteAccount(userId, reasons)
    }

    /**
     * This is internal so that AccountDeleteConfirmListener can open the reason step.
     */
    internal fun showAccountDeleteReasonDialog() {
        DeleteAccountReasonDialog.newInstance(
            listOf("reason1", "reason2", "reason3"),
            callback = ::handleReasonsSubmitted,
            handleActionClicked = ::handleActionClicked,
        ).show(supportFragmentManager, "DeleteAccountReasonDialog")
    }
}
