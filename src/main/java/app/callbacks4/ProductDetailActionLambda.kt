package app.callbacks4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntOffset
import app.ui.callbacks2.TestTagNavCallback
import com.zalvator.app.compose.order.OrderDetailActions
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.ToolbarDialogListener
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.model.PostAuthorUiModel
import com.zalvator.app.ui.idea.post.model.mapToIdeaPostModel
import com.zalvator.app.ui.idea.post.viewholder.author.PostAuthorViewHolder
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel
import com.zalvator.app.ui.product.detail.viewholder.UnifiedProductListItems
import com.zalvator.app.ui.product.detail.viewholder.UnifiedProductsViewHolder
import com.zalvator.designsystem.components.AccordionLayout
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.di.R
import com.zalvator.model.model.product.unified.UnifiedProductModel
import com.skydoves.expandablelayout.ExpandableLayout
import kotlin.math.roundToInt

/**
 * Callbacks for several product, idea, toolbar and order screens, chosen by [caseIndex].
 * `bind` and `external` are the two captured values each callback works on.
 */
class ProductDetailActionLambda(
    private val caseIndex: Int,
    private val bind: Any?,
    private val external: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // `bind` is the product model (UnifiedProductModel), `external` is the ViewHolder.
            val holder = external as UnifiedProductsViewHolder
            val products = bind as UnifiedProductModel
            (p1 as LazyListScope).item {
                UnifiedProductListItems(
                    products = products,
                    holder = holder,
                )
            }
            Unit
        }
        1 -> {
            // `bind` is the PostAuthorUiModel item, `external` is the holder.
            val authorModel = bind as PostAuthorUiModel
            val postId = authorModel.postId
            // A post without an id cannot be saved, so the click is ignored rather than sending a
            // null id.
            if (postId != null) {
                (external as PostAuthorViewHolder).onAction(
                    IdeaPostAction.SaveClick(
                        postId = postId,
                        savedIn = !authorModel.isSavedInMyIdea,
                        post = mapToIdeaPostModel(authorModel),
                        callback = TestTagNavCallback(3),
                    )
                )
            }
            Unit
        }
        2 -> {
            // `bind` is the activity,
            // `external` is the () -> Unit callback handed to the dialog listener.
            val activity = bind as BaseActivity
            // Positive button colors are set here; the negative button keeps the dialog's own
            // styling.
            val customAlertDialog = CustomAlertDialog.newInstance(
                title = activity.getString(R.string.chat_dialog_title),
                description = activity.getString(R.string.chat_dialog_description),
                positiveMessage = activity.getString(R.string.chat_dialog_positive_button),
                negativeMessage = activity.getString(R.string.chat_dialog_negative_button),
                backgroundPositiveColor = R.color.blue_dark_100,
                textPositiveColor = R.color.white,
            )
            // The listener gets the dialog itself as well as the callback, so it can act on that
            // dialog when a button is pressed.
            customAlertDialog.setupListener(ToolbarDialogListener(customAlertDialog, external as () -> Unit))
            // The tag names this dialog in the fragment manager.
            customAlertDialog.show(activity.supportFragmentManager, "CustomAlertDialog")
        }

        3 -> {
            // `bind` is the AccordionLayout, `external` is the expandable layout.
            val expanded = p1 as Boolean
            (bind as AccordionLayout).setExpandedState(external as ExpandableLayout, !expanded)
            Unit
        }
        4 -> {
            // Vertical offset from the sum of the two captured float states.
            val floatValue = (bind as MutableFloatState).floatValue
            // The sum is rounded to whole pixels; for example 12.4 plus 3.3 gives 15.7, which
            // becomes y = 16, with x fixed at 0.
            IntOffset(
                x = 0,
                y = ((external as MutableFloatState).floatValue + floatValue).roundToInt(),
            )
        }
        else -> {
            // `bind` is the order action callback, `external` is the viewModel.
            val action = p1 as BlueprintDialogAction
            when (action) {
                // The left button only closes the dialog; no action is sent.
                BlueprintDialogAction.LeftButtonClicked -> {
                    // nothing to do
                }
                BlueprintDialogAction.RightButtonClicked -> {
                    (bind as (OrderDetailActions) -> Unit).invoke(OrderDetailActions.OpenCartScreen)
                }
                is BlueprintDialogAction.ShowDialog -> {
                    // When the dialog is hidden, the pending UI event is reset so it does not show
                    // again.
                    if (!action.boolean) {
                        (external as OrderDetailViewModel).input.resetUiEvent()
                    }
                }
            }
            Unit
        }
    }
}
