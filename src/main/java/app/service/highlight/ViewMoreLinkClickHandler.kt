package app.service.highlight

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.service.adapter.ViewMoreServiceAdapter
import com.zalvator.model.model.service.installer.ServicePopularModel

/** (app.service.highlight) click handler for the other categories link button */
class ViewMoreLinkClickHandler(
    private val holder: ViewMoreServiceAdapter.ViewHolder,
    private val model: ServicePopularModel
) : (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        // A null link URL is passed as an empty string; the holder decides what to do with it.
        holder.onSeeMoreService(model.otherCategoriesLinkUrl.orEmpty())
    }
}
