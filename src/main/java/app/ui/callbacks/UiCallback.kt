/*
 * Turns a single untyped value into an action on a screen, fragment, adapter or view model, with
 * the branch chosen by the integer kind fixed at construction. Each branch casts both the held
 * target and the incoming value to the types it expects, so pairing a kind with the wrong target
 * or value throws ClassCastException at the first cast. The branches rebuild home tabs, react to
 * an app update level, forward idea post actions, toggle a review icon, fill a board list, add
 * picked images, share a screenshot, apply an idea filter and handle loyalty menu items. Any kind
 * other than 0 to 7 falls to the loyalty branch.
 */
package app.ui.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.R
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.model.HomeNavigationUiTab
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.board.IdeaBoardMovePostBottomSheetDialogFragment
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.adapter.IdeaPostLandingHeaderWithFilterAdapter
import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.main.NotifyUserUpdateListener
import com.zalvator.app.ui.mystyle.MyStyleActivity
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.app.util.extensions.shareScreen
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.common.config.AppUpdate
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.image.ImageUri
import com.zalvator.style.util.extension.convertBitmapToURI
import java.io.IOException
import com.zalvator.di.R as DiR

// Single callback type whose behaviour on [target] is chosen by [kind].
class UiCallback(val target: Any?, val kind: Int) : (Any?) -> Unit {
    /**
     * List and function-type casts below are unchecked at runtime, so a list with wrong element
     * types only fails later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val homeTabs = value as List<HomeNavigationUiTab>
                this.target as HomeFragment
                // All pages are removed and replaced by the fragments of the new tab list.
                target.viewPagerAdapter.removeAll()
                target.tabFragments = homeTabs.map { it.fragment }
                target.viewPagerAdapter.addAll(target.tabFragments)
                // Only the current page is notified. Its position comes from the view model's
                // current page value, passed through toDefaultValue.
                target.viewPagerAdapter.notifyItemChanged(target.homeViewModel.currentPage.value.toDefaultValue())
                target.navigationTabs = homeTabs
                // The mediator is attached after target.tabs is set, since the tab configurator is
                // built from the target. The two flags are autoRefresh off and smooth scroll on.
                // Each emission gets a new UiCallback, so the mediator is kept on the tab layout and
                // the previous one is detached first.
                val tabLayout = target.binding.tabLayoutHome
                (tabLayout.getTag(R.id.tab_layout_home) as TabLayoutMediator?)?.detach()
                tabLayout.setTag(R.id.tab_layout_home, TabLayoutMediator(
                    tabLayout,
                    target.binding.vpHome,
                    false,
                    true,
                    HomeTabConfigurator(target),
                ).also { it.attach() })
            }
            1 -> {
                // The value may be null, and a null goes to the else branch like any level other
                // than NOTIFY or FORCE.
                val appUpdate = value as AppUpdate?
                this.target as MainActivity
                // Only NOTIFY and FORCE show an update prompt. Every other case, null included,
                // asks the consent view model for the latest terms and consent instead.
                when (appUpdate) {
                    AppUpdate.NOTIFY -> {
                        val dialog = CustomAlertDialog.newInstance(
                            target.getString(DiR.string.update_app_notify_title),
                            target.getString(DiR.string.update_app_notify_description),
                            target.getString(DiR.string.update_app_notify_accept),
                            target.getString(DiR.string.update_app_notify_cancel),
                            DiR.color.blue_dark_100,
                            DiR.color.white,
                        )
                        dialog.setupListener(NotifyUserUpdateListener(dialog, target))
                        // Back press and outside taps cannot dismiss the dialog, so it closes only
                        // through its buttons.
                        dialog.isCancelable = false
                        // The tag names the dialog inside the activity's fragment manager.
                        dialog.show(target.supportFragmentManager, "NotifyUserUpdateDialog")
                    }
                    AppUpdate.FORCE -> {
                        target.showDialogForceUserUpdate()
                    }
                    else -> target.consentViewModel.input.getLatestTermAndConsent()
                }
            }

            2 -> {
                val action = value as IdeaPostAction
                (target as HomeTrendsLandingFragment).handleIdeaPostAction(action)
            }

            3 -> {
                val showNewReuseReviewIcon = value as Boolean
                (target as ((Boolean) -> Unit)).invoke(showNewReuseReviewIcon)
            }

            4 -> {
                val boards = value as List<IdeaBoardModel>
                target as IdeaBoardMovePostBottomSheetDialogFragment
                // Default boards are dropped, so the adapter lists only non-default boards.
                target.adapter.setItems(boards.filter { it.isDefault.not() })
            }

            5 -> {
                val imageList = value as List<Uri>
                this.target as ProductReviewComposeViewModel
                if (imageList.isNotEmpty()) {
                    imageList.map {
                        // The timestamp is read once per item, so items mapped within the same
                        // millisecond get the same value.
                        ImageUri(System.currentTimeMillis(), it)
                    }.forEach {
                        target.input.addImageUri(it)
                    }
                }
            }

            6 -> {
                val button = value as MaterialButton
                this.target as MyStyleActivity
                // The share event is recorded before any share attempt, so it is sent even if
                // every attempt below fails.
                target.myStyleViewModel.input.eventQuizResultShared()
                try {
                    // The pager's first child is cast to RecyclerView, and the page view at
                    // currentPage is captured. If the layout manager is null or that page is not
                    // laid out, the whole pager is captured instead.
                    val v =
                        target.binding.pagerStyle[0].let { inner ->
                            with(inner as RecyclerView) {
                                layoutManager?.findViewByPosition(
                                    target.currentPage,
                                ) ?: target.binding.pagerStyle
                            }
                        }
                    target.shareScreen(target.convertBitmapToURI(v))
                } catch (e: Exception) {
                    // After any failure of the first attempt, the whole pager is captured and
                    // shared.
                    try {
                        target.shareScreen(target.convertBitmapToURI(target.binding.pagerStyle))
                    } catch (e: Exception) {
                        // If both captures fail, a fixed app's store listing is opened through the
                        // market scheme.
                        try {
                            target.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.instagram.android"),
                                ),
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            // When no activity handles the market scheme, the same listing is
                            // opened as a web page. An exception here is not caught.
                            target.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android"),
                                ),
                            )
                        }
                    }
                }
            }

            7 -> {
                val action = value as IdeaFilterAction
                // Each action sets at most one of these three, and name becomes the filterType
                // label sent downstream.
                var style: StyleModel? = null
                var room: RoomModel? = null
                var hashtag: IdeaHashTagModel? = null
                var name: String? = null

                when (action) {
                    is IdeaFilterAction.StyleSelectedAction -> {
                        style = action.style
                        name = "Style"
                    }

                    is IdeaFilterAction.RoomSelectedAction -> {
                        room = action.room
                        name = "Room"
                    }

                    is IdeaFilterAction.HashtagSelectedAction -> {
                        hashtag = action.hashtag
                        name = "Idea Hashtag"
                    }
                    else -> {}
                }

                this.target as IdeaPostLandingHeaderWithFilterAdapter
                val isChange = (style != null && style.id != target.selectedStyle?.id) ||
                    (room != null && room.id != target.selectedRoom?.id) ||
                    (hashtag != null && hashtag.id != target.selectedHashtag?.id)
                // The check compares ids, so a changed object with the same id fires nothing. An
                // action outside the three handled cases leaves all three null and fires nothing.
                if (isChange.not()) return
                // The elvis keeps earlier selections for the categories this action does not
                // touch, so selections build up. For example, with style A already selected, a
                // room R action emits a feed action with style A, room R and filterType "Room".
                target.selectedStyle = style ?: target.selectedStyle
                target.selectedRoom = room ?: target.selectedRoom
                target.selectedHashtag = hashtag ?: target.selectedHashtag
                target.onAction(
                    IdeaFilterAction.IdeaFeedSelectedAction(
                        style = target.selectedStyle,
                        room = target.selectedRoom,
                        hashtag = target.selectedHashtag,
                        filterType = name,
                    )
                )
            }
            else -> {
                // The value is a menu item id. Ids other than the two handled below do nothing.
                val itemId = value as Int
                this.target as LoyaltyLandingActivity
                when (itemId) {
                    R.id.question -> {
                        val pointDescription = target.viewModel.pointDescriptionHtml.value
                        // An empty description shows no sheet.
                        if (pointDescription.isEmpty()) return
                        val fragment = LoyaltyPointDescriptionBottomSheetFragment.newInstance(pointDescription)
                        fragment.show(target.supportFragmentManager, LoyaltyPointDescriptionBottomSheetFragment::class.java.name)
                    }
                    R.id.term_condition -> {
                        // This menu id routes to toLoyaltyMyRedeem, with the activity passed as
                        // context.
                        target.routable.toLoyaltyMyRedeem(target)
                    }
                }
            }
        }
    }

}
