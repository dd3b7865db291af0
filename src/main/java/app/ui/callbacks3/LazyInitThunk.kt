/*
 * Runs one deferred action on a captured object, where the kind decides the cast and the action,
 * and returns whatever that branch produces. Some branches build UI pieces when first needed: a
 * spacer adapter, a list of tab titles, an image adapter, or a spacer from a product detail
 * fragment. Other branches pass the object to static calls and return the result. The rest cause
 * side effects, such as requesting an OTP, closing a producer channel, flipping a boolean state or
 * sending a back click. Branches with only side effects return Unit explicitly. Any kind above 15
 * falls through to the product detail fragment branch.
 */
package app.ui.callbacks3

import androidx.compose.runtime.MutableState
import app.braze.thunks.ChatProfileThunk
import com.braze.Braze
import com.braze.models.Banner
import com.zalvator.app.databinding.ActivityIdeaBoardDetailMotionBinding
import com.zalvator.app.R.id as ViewIds
import com.zalvator.app.ui.auth.register.RegisterFragment
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.adapter.ProfileEditImageAdapter
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.di.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

/**
 * No-argument thunk acting on the captured [target], chosen by [kind]; used for lazy
 * initializers and small callbacks.
 */
class LazyInitThunk(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as ForYouFragmentV2
                // The spacer height is a dimension resource in pixels, truncated to an int.
                // requireContext throws if the fragment is not attached when this runs.
                EmptySpaceAdapter(
                    fragment.requireContext(),
                    fragment.resources.getDimension(R.dimen.space_1_5).toInt(),
                    R.color.semantic_gray_neutral_bg_lightgray
                )
            }

            1 -> {
                Braze.L(target as Braze)
            }

            2 -> {
                Braze.b2(target as JSONObject)
            }

            3 -> {
                (target as RegisterFragment).requestOtp()
                Unit
            }

            4 -> {
                com.braze.communication.dust.h_2.b(target as Ref.ObjectRef<*>)
            }

            5 -> {
                com.braze.dispatch.f.a(target as com.braze.dispatch.f)
            }

            6 -> {
                (target as ProducerScope<*>).channel.close()
                Unit
            }

            7 -> {
                val binding = target as ActivityIdeaBoardDetailMotionBinding
                // From either edit-button state, animate back to the title state.
                when (binding.layoutMotionEdittext.currentState) {
                    // Only the two edit-button states start a transition; any other current state
                    // leaves the layout untouched.
                    ViewIds.idea_title_edit_hide_button,
                    ViewIds.idea_title_edit_show_button -> {
                        // The transition starts from whatever the current state is, so the same
                        // call works from either edit-button state before transitionToEnd plays
                        // it.
                        binding.layoutMotionEdittext.setTransition(
                            binding.layoutMotionEdittext.currentState,
                            ViewIds.idea_title
                        )
                        binding.layoutMotionEdittext.transitionToEnd()
                    }
                    else -> {
                    }
                }
            }

            8 -> {
                val activity = target as ChatEntryPointActivity
                // The list order, seller first and then installer, sets the order of the tab
                // titles.
                listOf(
                    activity.getString(R.string.chat_tab_seller),
                    activity.getString(R.string.chat_tab_installer)
                )
            }

            9 -> {
                com.braze.managers.h_2.c(target as Banner)
            }

            10 -> {
                com.braze.managers.s0_2.a(target as com.braze.managers.o0_2)
            }

            11 -> {
                // BackClick is a single object, so every call sends the same instance to the
                // captured handler.
                val action = CheckoutActions.BackClick
                (target as Function1<CheckoutActions.BackClick, Unit>)
                    .invoke(action)
            }

            12 -> {
                com.braze.models.outgoing.event.a_2.n(target as String)
            }

            13 -> {
                val activity = target as ProfileEditActivity
                // The image adapter's callback is a kind 7 thunk bound to the activity.
                ProfileEditImageAdapter(ChatProfileThunk(activity, 7))
            }

            14 -> {
                com.braze.triggers.managers.a_2.a(target as com.braze.triggers.actions.a_2)
            }

            15 -> {
                val state = target as MutableState<Boolean>
                // Each call flips the flag, so two calls restore the first value; the read and the
                // write are separate steps, not one atomic toggle.
                state.value = !state.value
                Unit
            }

            else -> {
                (target as ProductDetailFragment).createSpacer(R.dimen.space_1_5)
            }
        }
    }
}
