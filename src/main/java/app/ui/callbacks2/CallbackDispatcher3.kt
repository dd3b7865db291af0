package app.ui.callbacks2

import com.zalvator.app.ui.affiliate.landing.SummarizeOrderBottomSheetDialogFragment
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import kotlin.jvm.functions.Function1
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow
import com.zalvator.model.model.product.filter.ProductFilterModel

/**
 * Shared callback that runs the body selected by [kind] against [target].
 */
class CallbackDispatcher3(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
  /**
   * The value of kind picks one body; each body casts target and arg to the types it expects, so a
   * mismatched pair fails with ClassCastException at the cast.
   */
  override fun invoke(arg: Any?): Any? {
  when (kind) {
    3 -> run {
      
target as ChatWindowActivity
target.chatViewModel.input.removeMessage(arg as BaseMessageModel)
    }
    
    6 -> run {
      
(target as SimilarProductBottomSheetDialogFragment).dismiss()
    }
    
    7 -> {
        (target as Function1<Any?, Any?>).invoke(arg)
        // Returns arg itself rather than Unit, so the caller gets back the value it passed in.
        return arg
    }

    9 -> run {
      
(target as FilterSideSheetDialogFragment).viewModel.addSelectedFilter(
    arg as SelectedProductFilterModel
)
    }
    
    10 -> run {
      
val option = arg as ProductFilterModel.Option

target as FilterPopupWindow

// Marks only the option whose code equals the chosen one as selected; with a null sortingItem an
// empty list is not built and null is submitted.
val sortingOptions = target.sortingItem?.options?.map {
    it.copy(isActive = option.code == it.code)
}
target.singleSelectAdapter.submitList(sortingOptions)
    }
    
    else -> run {
      
(target as SummarizeOrderBottomSheetDialogFragment).apply {
    // Calls the listener before dismissing; a null listener is skipped but the sheet still closes.
    eventListener?.invoke()
    dismiss()
}
    }
    
  }
  // Every branch except 7 returns Unit; branch 7 returns the argument it was given.
  return Unit
  }
}
