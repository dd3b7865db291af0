/*
 * Shows a product commission as Compose content above a submit button. The button's text comes
 * from the arguments, and a click runs the stored callback. initView first sizes the sheet to its
 * minimum height. It then hooks the base sheet's show and slide callbacks so the button's bottom
 * margin follows the slide and returns to zero once the sheet is shown. updateSheetHeight turns a
 * pixel height into a fraction of the screen height and applies that fraction as both the height
 * and the peek height.
 */
package com.zalvator.app.ui.product.affiliate

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetPendingPointDescriptionBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.getPx
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.commission.ProductCommissionModel
import com.zalvator.style.util.extension.getDrawableResource
import kotlin.math.max

/**
 * Created through newInstance; the commission and the button's text are kept in the arguments, so a
 * sheet the system recreates shows them again. The button's action is held in a field, which the
 * product page gives a recreated sheet again.
 */
class AffiliateCommissionBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentBottomSheetPendingPointDescriptionBinding>() {
    /**
     * Nullable: it is null when there are no arguments or when null was put under MODEL.
     */
    internal val model: ProductCommissionModel? by lazy { arguments?.getParcelableCompat(MODEL, ProductCommissionModel::class.java) }
    /**
     * requireArguments throws if no arguments were set; a missing key becomes an empty label.
     */
    private val textButton: String by lazy { requireArguments().getString(TEXT_BUTTON).orEmpty() }
    /**
     * Defaults to a no-op, so a click before a callback is assigned does nothing.
     */
    internal var buttonClickCallback: () -> Unit = {}

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentBottomSheetPendingPointDescriptionBinding.inflate(inflater, container, false)

    /**
     * Sizes the sheet to the given content height plus spacing, never below the minimum height.
     */
    fun updateSheetHeight(internalBottomSpacing: Int?) {
        // Falls back to a fresh DisplayMetrics when the preference holds none.
        val displayMetrics = preference.displayMetric ?: DisplayMetrics()
        val minSheetHeight = 300.getPx()
        val bottomSpacing = resources.getDimensionPixelSize(R.dimen.space_6)
        // A null argument means the minimum height; otherwise the given height plus space_6 is
        // used.
        val targetHeight =
            internalBottomSpacing?.let { it + bottomSpacing } ?: minSheetHeight
        val maxSheetHeight = displayMetrics.heightPixels

        // The result never drops below the minimum, e.g. a target of 400 px against a 600 px
        // minimum gives 600, and on a 2000 px tall screen a ratio of 0.3.
        val finalHeight = max(targetHeight, minSheetHeight)
        val ratio = finalHeight.toFloat() / maxSheetHeight.toFloat()

        setHeightRatio(ratio)
        setPeekHeightRatio(ratio)

        // setupFullHeight and onShowCallback run only once the sheet view exists; before that,
        // only the ratios are set.
        bottomSheet?.let {
            setupFullHeight(it)
            onShowCallback?.invoke()
        }
    }

    override fun initView() {
        super.initView()
        val binding = binding

        updateSheetHeight(null)

        binding.btnSubmit.text = textButton
        // Gives non-influencer commissions a trailing chevron icon placed after the text.
        if (model?.isInfluencer.toDefaultValue().not()) {
            binding.btnSubmit.icon = binding.btnSubmit.context.getDrawableResource(R.drawable.ic_chevron_right_line)
            binding.btnSubmit.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
        }
        binding.btnSubmit.setOnDelayClickable {
            buttonClickCallback()
        }

        // Assumes the button sits in a ConstraintLayout, otherwise the cast throws; both callbacks
        // below change this same params object and reassign it so the change takes effect.
        val layoutParams = binding.btnSubmit.layoutParams as ConstraintLayout.LayoutParams
        val baseButtonHeight = layoutParams.height
        val additionalTopSpacing = resources.getDimensionPixelSize(R.dimen.space_1_5)
        // The distance the button moves while sliding: its layout height plus space_1_5.
        val internalBottomSpacing = baseButtonHeight + additionalTopSpacing

        // When shown, the margin is reset to zero, which is also where the slide formula ends:
        // with a spacing of 200, offset 0 gives -200, offset 0.5 gives -100 and offset 1 gives 0.
        onShowCallback = {
            layoutParams.bottomMargin = 0
            binding.btnSubmit.layoutParams = layoutParams
        }
        // Moves the button together with the sheet while it slides.
        offsetSlideCallback = { offset ->
            layoutParams.bottomMargin = -internalBottomSpacing + internalBottomSpacing.times(offset).toInt()
            binding.btnSubmit.layoutParams = layoutParams
        }


        // The content receives this fragment rather than copied values.
        binding.layoutCompose.setContent {
            AppTheme {
                AffiliateCommissionSheetContent(this@AffiliateCommissionBottomSheetFragment).Content()
            }
        }
    }

    companion object {
        private const val MODEL = "MODEL"
        private const val TEXT_BUTTON = "TEXT_BUTTON"
        fun newInstance(
            model: ProductCommissionModel?,
            textButton: String,
            buttonClickCallback: () -> Unit
        ) = AffiliateCommissionBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // A null model is stored as null, so the lazy model getter later yields null.
                putParcelable(MODEL, model)
                putString(TEXT_BUTTON, textButton)
            }
            // Kept only in the field, not in the bundle.
            this.buttonClickCallback = buttonClickCallback
        }
    }
}
