/*
 * Shows a bottom sheet with a wrap-up content model as Compose content plus an action button,
 * choosing the Thai or English variant by the system locale. The model goes into the fragment
 * arguments in newInstance and is read back in onCreate, before initView uses it. The button runs
 * the button callback and then dismisses, and each dismissal then runs the dismiss callback. Show
 * and slide events pass the button container's layout params and original height to
 * PeekMarginUpdater and BottomSheetSlideListener.
 */
package com.zalvator.app.ui.loyalty

import com.zalvator.designsystem.compose.theme.AppTheme
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.databinding.FragmentBottomSheetContainerBinding
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentModel
import org.koin.android.ext.android.inject
import app.loyalty.wrapup.BottomSheetSlideListener
import app.loyalty.wrapup.PeekMarginUpdater

internal class NNClubWrapUpContentBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetContainerBinding>() {

    companion object {
        fun newInstance(
            nnClubWrapUpContentModel: NNClubWrapUpContentModel?,
            onDismiss: () -> Unit,
            onButtonClicked: () -> Unit,
        ): NNClubWrapUpContentBottomSheetFragment {
            val args = Bundle().apply {
                // A null model is stored as is, and initView then throws because it finds no
                // language variant.
                putParcelable("ARGS", nnClubWrapUpContentModel)
            }
            // The callbacks live only on this instance, not in the arguments, so a fragment
            // recreated by the system falls back to the empty defaults until its caller
            // (OrderFragment) sets them again.
            return NNClubWrapUpContentBottomSheetFragment().apply {
                arguments = args
                this.onDismissCallback = onDismiss
                this.onButtonClickedCallback = onButtonClicked
            }
        }
    }

    private val localizedResources: LocalizedResources by inject()
    /**
     * Stays null if the arguments lack the model, and initView needs it to be non-null.
     */
    private var contentModel: NNClubWrapUpContentModel? = null
    internal var onDismissCallback: (() -> Unit) = { }
    internal var onButtonClickedCallback: (() -> Unit) = { }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentBottomSheetContainerBinding {
        return FragmentBottomSheetContainerBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive system recreation, so reading them here also restores the model for a
        // recreated fragment before initView runs.
        contentModel = arguments?.getParcelableCompat("ARGS", NNClubWrapUpContentModel::class.java)
    }

    override fun initView() = with(binding) {
        super.initView()

        btnAction.setOnDelayClickable {
            onButtonClickedCallback.invoke()
            // Dismissing this way still closes the sheet after state was saved, and onDismiss
            // still fires, so a button tap runs both callbacks.
            dismissAllowingStateLoss()
        }
        val clBtnParam = clBtnAction.layoutParams as ConstraintLayout.LayoutParams
        // Both helpers get this same height, captured once before either of them receives the
        // params object.
        val originalHeight = clBtnParam.height
        setOnShowCallback { PeekMarginUpdater(originalHeight, clBtnParam, binding, this@NNClubWrapUpContentBottomSheetFragment).invoke() }
        setOffsetSlideCallback { BottomSheetSlideListener(originalHeight, clBtnParam, binding, this@NNClubWrapUpContentBottomSheetFragment).invoke(it) }

        // Any locale code other than "th" picks the English variant.
        val isThaiLang = localizedResources.getCorrespondingSystemLocaleCode() == "th"
        val itemModel = (if (isThaiLang) contentModel?.th else contentModel?.en)
            ?: throw IllegalStateException("nnClubWrapUpContentModel can't be null")

        with(binding) {
            layoutCompose.setContent { AppTheme { NNClubWrapUpContent(itemModel) } }
            btnAction.text = itemModel.buttonTitle
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback.invoke()
    }
}
