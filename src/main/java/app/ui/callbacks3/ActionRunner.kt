/*
 * Runs one of four no-argument actions chosen by caseId against a single captured object, which
 * each branch casts to the type it needs, so a mismatched pairing of captured and caseId throws
 * ClassCastException on invoke. Ids 0 to 2 act for their side effects and return Unit, while every
 * other id, negative ones included, returns a newly built loyalty empty-state adapter.
 */
package app.ui.callbacks3

import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zalvator.app.ui.checkout.shipment.model.ShipmentActions
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.di.R
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

/**
 * No-argument action dispatcher by caseId; any id above 2 builds the loyalty empty-state adapter.
 */
class ActionRunner(
    val captured: Any,
    val caseId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseId) {
            0 -> {
                val fragment = captured as ForYouFragmentV2
                // Starts the auth route from the host activity, passing false and the fragment's
                // own startActivityLauncher; requireActivity throws if the fragment is detached.
                fragment.appRoutable.toAuth(fragment.requireActivity(), false, fragment.startActivityLauncher)
                Unit
            }
            1 -> {
                val fragment = captured as HomeTrendsLandingFragment
                val floatingActionButton = fragment.binding.fabIdeaPost
                // The button must leave its current parent first, because Android throws
                // IllegalStateException when a view that still has a parent is added to another
                // one. If the ancestor four levels up is not a CoordinatorLayout, the let block is
                // skipped and the button stays detached.
                fragment.binding.layoutParent.removeView(floatingActionButton)
                (fragment.binding.layoutParent.parent
                    ?.parent
                    ?.parent
                    ?.parent as? CoordinatorLayout)
                    ?.let { coordinatorLayout ->
                        // Create new FAB's layout params
                        val fabLayoutParams = CoordinatorLayout.LayoutParams(
                            CoordinatorLayout.LayoutParams.WRAP_CONTENT,
                            CoordinatorLayout.LayoutParams.WRAP_CONTENT
                        )
                        // END follows layout direction, so the button sits bottom-right in
                        // left-to-right layouts and bottom-left in right-to-left ones; the margin
                        // dimensions are truncated to whole pixels by toInt.
                        fabLayoutParams.gravity = Gravity.BOTTOM or Gravity.END
                        fabLayoutParams.setMargins(
                            0,
                            0,
                            coordinatorLayout.resources.getDimension(R.dimen.space_2_5).toInt(),
                            coordinatorLayout.resources.getDimension(R.dimen.space_9).toInt()
                        )

                        // Attach the modified FAB to the CoordinatorLayout
                        floatingActionButton.layoutParams = fabLayoutParams
                        coordinatorLayout.addView(floatingActionButton)
                        // The button is moved but left hidden, so it stays invisible until its
                        // visibility is changed again.
                        floatingActionButton.visibility = View.GONE
                    }
                Unit
            }
            2 -> {
                (captured as Function1<Any?, Unit>).invoke(ShipmentActions.BackClick)
                Unit
            }
            else -> {
                // The cast only checks the captured type; its value is not used.
                captured as LoyaltyLandingActivity
                // EmptyStateUiModel has no padding or button flag; the state shows icon, title and
                // description.
                EmptyStateAdapter(
                    EmptyStateUiModel(
                        imageResource = R.drawable.ic_magnifying_glass,
                        title = R.string.loyalty_landing_empty_reward_title,
                        description = R.string.loyalty_landing_empty_reward_description
                    )
                )
            }
        }
}
