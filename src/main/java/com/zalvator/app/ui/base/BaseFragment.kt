/*
 * Gives screen fragments a shared lifecycle: the view binding lives from onCreateView to
 * onDestroyView, and onViewCreated then runs overlap handling, view setup and observer setup in
 * that order. Each view model the subclass returns has its error event shown as an alert, and
 * loading can be shown on the fragment's own loading view or on the host activity's.
 */
package com.zalvator.app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.common.dialog.CustomMyOrderDialog
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.routable.AppRoutable
import org.koin.android.ext.android.inject
import retrofit2.HttpException

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    companion object {
        const val PREVIOUS_LANGUAGE = "PREVIOUS_LANGUAGE"
    }

    private var _binding: B? = null
    /**
     * Throws IllegalStateException outside the window from onCreateView to onDestroyView.
     */
    val binding get() = checkNotNull(_binding)

    /** Read by [DismissLoadingRunnable]. */
    @JvmField
    internal var loadingView: LoadingCustomView? = null

    val appRoutable: AppRoutable by inject()
    val preference: AppPreference by inject()
    val localizedResources: LocalizedResources by inject()
    private val featureFlagUseCase: GetFeatureFlagUseCase by inject()

    /**
     * Resolved once on first use and kept for the fragment's lifetime; reading it before the
     * fragment is attached throws.
     */
    val fragmentContext: Context by lazy {
        requireContext()
    }

    val fragmentActivity: FragmentActivity by lazy {
        requireActivity()
    }

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): B

    open fun initView() {
        // Subclasses that override initView must call super, or loadingView stays null and
        // showLoadingView and dismissLoadingView have nothing to act on.
        loadingView = LoadingCustomView(requireContext())
    }

    abstract fun getViewModels(): List<BaseViewModel>?

    open fun initObserver() {
        getViewModels()?.forEach {
            // Observing with viewLifecycleOwner drops each subscription in onDestroyView, so a
            // recreated view subscribes again without stacking observers.
            it.error.observe(viewLifecycleOwner, ::onError)
        }
    }

    open fun activityShowLoading() {
        // Does nothing when the host activity is not a BaseActivity.
        getBaseActivity()?.showLoadingView()
    }

    open fun activityDismissLoading() {
        getBaseActivity()?.dismissLoadingView()
    }

    open fun getBaseActivity(): BaseActivity<*>? {
        return if (requireActivity() is BaseActivity<*>) {
            requireActivity() as BaseActivity<*>
        } else {
            null
        }
    }

    open fun dismissLoadingView() {
        requireActivity().runOnUiThread(DismissLoadingRunnable(this))
    }

    open fun showLoadingView() {
        requireActivity().runOnUiThread {
            // The isLoading check keeps a second call from showing the loader again; with no
            // loadingView the safe call makes this a no-op.
            if (loadingView?.isLoading != true) loadingView?.onShowLoading()
        }
    }

    private fun onError(throwable: Throwable) {
        if (throwable is HttpException) {
            // An HTTP error shows Retrofit's status message under the app name title; any other
            // error shows its own message, possibly null, with no title.
            val error = throwable.message()
            showAlertMessage(error, titleId = R.string.app_name, positiveId = R.string.ok)
        } else {
            showAlertMessage(throwable.message)
        }
    }

    /**
     * A plain alert with the message and one button that closes it; the title is optional.
     */
    fun showAlertMessage(
        message: String?,
        @StringRes titleId: Int? = null,
        @StringRes positiveId: Int = R.string.ok
    ) {
        AlertDialog.Builder(requireContext()).apply {
            titleId?.let { setTitle(it) }
            setMessage(message)
            setPositiveButton(positiveId, null)
        }.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    open fun handleVisualOverlaps() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters to subclasses: handleVisualOverlaps runs first, then initView creates
        // loadingView, then initObserver subscribes to view model errors.
        handleVisualOverlaps()
        initView()
        initObserver()
    }
    fun cannotCancelOrder(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes accept: Int
    ) {
        // Both dialog buttons only dismiss it; the class name serves as the fragment tag.
        val dialog = CustomMyOrderDialog.newInstance(
            title = getString(title),
            message = getString(message),
            accept = getString(accept),
            type = "TYPE_CANCEL"
        )
        dialog.setupListener(object : CustomMyOrderDialog.CustomAlertDialogListener {
            override fun onAccept() {
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }

        })
        dialog.show(parentFragmentManager, CustomMyOrderDialog::class.java.name)
    }
}
