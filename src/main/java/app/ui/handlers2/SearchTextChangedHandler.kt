package app.ui.handlers2

import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.extension.toDefaultValue

class SearchTextChangedHandler(val activity: SearchDetailActivity) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(text: Any?, start: Any?, before: Any?, count: Any?) {
        // The camera icon shows only when the text is empty and image search is enabled; a null
        // flag becomes its default value. text must be a CharSequence.
        if ((text as CharSequence).isEmpty()
            && activity.mainPageViewModel.searchImageFeatureEnable.value.toDefaultValue()
        ) {
            activity.setCameraIconMode()
        } else {
            activity.setClearIconMode()
        }
    }

}
