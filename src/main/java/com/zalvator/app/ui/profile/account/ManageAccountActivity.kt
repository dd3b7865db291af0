package com.zalvator.app.ui.profile.account

import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityManageAccountBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.profile.account.adapter.RetainAccountAdapter
import com.zalvator.app.ui.profile.account.dialog.DeleteAccountReasonDialog
import com.zalvator.app.ui.profile.account.viewmodel.ManageAccountViewModel
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.auth.UserInfoModel
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType
import com.zalvator.model.model.profile.account.ManageAccountModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Manage account: privacy settings, the delete request, and keeping an account whose deletion is
 * pending.
 */
class ManageAccountActivity : BaseActivity<ActivityManageAccountBinding>() {
    internal val profileViewModel by viewModel<ProfileViewModel>()
    internal val manageAccountViewModel by viewModel<ManageAccountViewModel>()

    private val titleAdapter by lazy {
        TitleWithViewAllAdapter(
            ViewTitleModel(
                ViewTitleType.WITH_IMAGE,
                icon = R.drawable.ic_privacy,
                titleStyle = R.style.TextAppearance_ZalvaTor_Label2,
                viewAll = false,
                titleRes = R.string.profile_edit_manage_privacy,
            ),
        ) { routable.toManagePrivacy(this) }
    }

    /**
     * The delete row is built hidden and appears only for an active account.
     */
    private val profileAdapter by lazy {
        TitleWithViewAllAdapter(
            ViewTitleModel(
                ViewTitleType.WITH_IMAGE,
                icon = R.drawable.ic_bin3,
                titleStyle = R.style.TextAppearance_ZalvaTor_Label2,
                titleRes = R.string.profile_edit_delete_request,
            ),
        ) { manageAccountViewModel.input.getAccountDeletable() }.apply { isShow = false }
    }

    /**
     * The keep-account card starts hidden and appears only while a deletion is requested.
     */
    private val accountAdapter by lazy { RetainAccountAdapter(::showRetainConfirmDialog) }

    private val concatAdapter by lazy { ConcatAdapter(titleAdapter, profileAdapter, accountAdapter) }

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
    override fun initObserver() {
        super.initObserver()
        profileViewModel.input.fetchProfile()

        // An active account offers the delete row; a requested deletion offers keeping it instead.
        profileViewModel.profile.observe(this) { profile ->
            profileAdapter.isShow = profile.status == UserInfoModel.ACTIVE
            accountAdapter.isShow = profile.status == UserInfoModel.DELETE_REQUESTED
        }
        // Any error code wins over status; only "SUCCESS" without a code goes on to the confirm
        // dialog.
        manageAccountViewModel.deletableAccount.observe(this) { model ->
            if (model?.errorCode == null && model?.status == "SUCCESS") {
                showAccountDeleteConfirmDialog(this)
            } else {
                showDeleteAccountFailure(model?.errorCode)
            }
        }
        manageAccountViewModel.requestDeleteAccount.observe(this) { model ->
            if (model?.errorCode == null && model?.status == "SUCCESS") {
                profileViewModel.input.logout()
            } else {
                showDeleteAccountFailure(model?.errorCode)
            }
        }
        manageAccountViewModel.retainAccount.observe(this) { model ->
            if (model?.errorCode == null && model?.status == "SUCCESS") {
                snackbarNegative(getString(R.string.account_retain_confirm_success))
                // Profile is fetched bypassing cache so the retained account state is shown right
                // away.
                profileViewModel.input.getProfileWithoutCache()
            } else {
                showRetainAccountFailure(model?.errorCode)
            }
        }
        // After the deleted account is logged out, the app goes back to shopping as a guest.
        profileViewModel.logoutEvent.observe(this) { routable.toShop(this) }
        manageAccountViewModel.error.observe(this) {
            // A null exception message falls back to the generic error string.
            snackbarNegative(it.message.toDefaultValue(getString(R.string.common_default_error)))
        }
    }

    override fun initView() {
        super.initView()
        setupToolbar(title = getString(R.string.profile_edit_manage_account), backButton = true)
        binding.rvProfile.adapter = concatAdapter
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

    internal fun showRetainAccountFailure(data: String?) {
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

    internal fun showDeleteAccountFailure(data: String?) {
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
     * This is internal so that AccountDeleteConfirmListener can open the reason step; the typed
     * reason goes with the delete request.
     */
    internal fun showAccountDeleteReasonDialog() {
        DeleteAccountReasonDialog.newInstance(
            emptyList(),
            cancel = {},
            confirm = { reason -> manageAccountViewModel.input.requestDeleteAccount(reason) },
        ).show(supportFragmentManager, "DeleteAccountReasonDialog")
    }
}
