/*
 * Bundles zero-argument factories and actions behind one function type. The constructor fixes a
 * receiver and an integer kind, and invoke casts the receiver to the type that kind needs and then
 * builds or returns a value from it. Results include a Balloon tooltip, a Retrofit auth service,
 * RecyclerView adapters, Unit for the mark-as-read action, and whatever the forwarded library
 * calls return. Because the return type is Any?, each caller has to cast the result back to the
 * type its kind produces, and a mismatched target fails with ClassCastException.
 */
package app.ui.callbacks3

import android.app.Activity
import android.net.Uri
import androidx.recyclerview.widget.ConcatAdapter
import com.braze.models.cards.Card
import com.braze.support.BrazeImageUtils
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.profile.idea.IdeaBoardFragment
import com.zalvator.app.ui.questionnaire.style.SelectStyleFragment
import com.zalvator.data.data.remote.auth.AuthMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.network.SessionExpiredInterceptor
import com.zalvator.data.util.network.providers.ConverterFactoryProvider
import com.zalvator.di.R
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import org.json.JSONObject
import retrofit2.Retrofit

class FragmentFactoryCallback(val target: Any, val kind: Int) : () -> Any?
{
        override fun invoke(): Any?
        {
            // Every call builds a new object; nothing is cached between invokes.
            return when(kind)
            {
                // ForYouFragment
                0 -> (target as ForYouFragment).createLazyValue(0)
                // ProductListingFragment
                1 ->
                {
                    // The tooltip's content comes from the fragment's guide layout. Outside
                    // touches and clicks are both set not to dismiss it, so it stays visible until
                    // it is dismissed from code.
                    val fragment = target as ProductListingFragment
                    // Create a Balloon tooltip
                    Balloon.Builder(fragment.requireContext())
                        .setVisibleArrow(false) // Disable the arrow pointing to the target
                        .setLayout(fragment.guide) // Set the layout for the tooltip
                        .run { setLifecycleOwner(lifecycleOwner) } // Lifecycle owner taken from the builder itself
                        .setBackgroundColorResource(R.color.transparent) // Transparent background
                        .setBalloonAnimation(BalloonAnimation.OVERSHOOT) // Set animation style
                        .setDismissWhenTouchOutside(false) // Prevent dismissal when touching outside
                        .setDismissWhenClicked(false) // Prevent dismissal when clicked
                        .setMarginHorizontalResource(R.dimen.space_2) // Set horizontal margin
                        .build() // Build the Balloon instance
                }
                // ChatWindowActivity
                2 ->
                {
                    (target as ChatWindowActivity).chatViewModel.input.markAsRead()
                    // Only the markAsRead side effect matters for this kind, so it returns Unit.
                    Unit
                }
                // Card
                3 -> Card.d(target as Card)
                // Kinds 3 to 6 and kind 8 only cast the target to the single parameter type of the
                // called method. The method's result is returned unchanged.
                4 -> com.braze.models.dust.c_2.b(target as JSONObject)
                5 -> BrazeInAppMessageManager.W(target as Activity)
                6 -> BrazeImageUtils.c(target as Uri)
                // SessionExpiredInterceptor
                7 ->
                {
                    val interceptor = target as SessionExpiredInterceptor

                    // The Retrofit wrapper is built from the interceptor's OkHttp client and the
                    // Gson converter factory.
                    val retrofitBuilder = RetrofitBuilder(interceptor.okHttpClient, ConverterFactoryProvider.gsonConverterFactory)
                    val builder = Retrofit.Builder().client(retrofitBuilder.okHttpClient).baseUrl(interceptor.baseUrl)
                    // Each factory is added only when it is non-null. With no adapter factory, the
                    // service falls back to Retrofit's built-in call adapters.
                    retrofitBuilder.converterFactory?.let { builder.addConverterFactory(it) }
                    retrofitBuilder.adapterFactory?.let { builder.addCallAdapterFactory(it) }
                    // Every invoke builds a new Retrofit instance, pointed at the interceptor's
                    // base URL.
                    builder.build().create(AuthMobileService::class.java)
                }
                8 -> com.braze.triggers.actions.c_2.d(target as com.braze.triggers.events.b_2)
                // IdeaBoardFragment
                9 ->
                {
                    val fragment = target as IdeaBoardFragment
                    // The spacer height is space_1_5 in pixels. getDimension returns a float and
                    // toInt drops the fraction, so 18.75 becomes 18.
                    EmptySpaceAdapter(fragment.requireContext(), fragment.resources.getDimension(R.dimen.space_1_5).toInt())
                }
                // SelectStyleFragment
                else ->
                    {
                        val fragment = target as SelectStyleFragment
                        // Stacks four adapters in order: the header, a white spacer, the style
                        // list and a bottom white spacer. Setting isolateViewTypes to false lets
                        // the sub-adapters share view types, so equal view type ids across them
                        // must mean the same layout. The bottom spacer's height truncates each
                        // dimension separately before adding them, so a bar size of 56.7 and
                        // space_1 of 8.5 give 56 + 8 = 64.
                        ConcatAdapter(
                                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                                fragment.headerAdapter.value,
                                EmptySpaceAdapter(fragment.requireContext(), fragment.resources.getDimension(R.dimen.space_2).toInt(), R.color.white),
                                fragment.styleAdapter.value,
                                EmptySpaceAdapter(fragment.requireContext(), fragment.resources.getDimension(R.dimen.questionnaire_bottom_bar_size).run { toInt() + fragment.resources.getDimension(R.dimen.space_1).toInt() }, R.color.white)
                        )
                    }
            }
        }
}
