/*
 * Function objects that pass results on to screens. They send errors to a snackbar, trend section
 * lists and a product's related posts to their screens' adapters, questionnaire clicks to a view
 * model, and a load flag to a Compose state. Each one holds the screen or state it updates.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.zalvator.app.ui.auth.login.LoginFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.questionnaire.content.SelectContentFragment
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.model.model.questionnaire.QuestionnaireContentModel
import kotlinx.coroutines.launch

class LoginErrorObserver(private val loginFragment: LoginFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Shows the error's string form if both the message and the localized message are null.
        loginFragment.requireActivity().snackbarNegative(throwable.message ?: throwable.localizedMessage ?: throwable.toString())
    }

}

class TrendsSectionListObserver(private val landingFragment: HomeTrendsLandingFragment) : (List<GroupIdeaVideoNocItemModel>?) -> Unit {
    override fun invoke(dataList: List<GroupIdeaVideoNocItemModel>?) {
        landingFragment.run {
            binding.layoutRefresh.isRefreshing = false
            // goToSectionList runs in a coroutine in the fragment's lifecycle scope. A null list
            // is replaced by an empty list.
            lifecycleScope.launch {
                goToSectionList(dataList?: listOf())
            }
        }
    }
}

class StateResetCallback(private val showButton: MutableState<Long>) : (Boolean) -> Unit {
    override fun invoke(isLoad: Boolean) {
        // Only true resets the value to 0; false leaves the current value unchanged.
        if (isLoad) showButton.value = 0L
    }
}

class QuestionnaireContentClick(private val selectContentFragment: SelectContentFragment) : (QuestionnaireContentModel) -> Unit {
    override fun invoke(model: QuestionnaireContentModel) {
        selectContentFragment.viewModel.input.setClickContent(model)
    }
}

class ProductRelatedPostsRemover(private val productDetailFragment: ProductDetailFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        productDetailFragment.apply {
            // Both the related-posts adapter and its spacer come from lazy values, so reading them
            // here creates them if needed. Removing the adapter and hiding the spacer drops the
            // section from the list.
            concatAdapter.removeAdapter(postRelatedAdapter.value)
            postRelatedSpaceAdapter.value.show(false)
        }
    }
}
