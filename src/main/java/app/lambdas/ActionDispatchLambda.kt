/*
 * Dispatches a callback to one of five branches chosen by [type]. Each branch casts [target] and
 * the argument to what it expects, so a mismatched pairing throws ClassCastException. The branches
 * add a product with quantity 1, route the profile's affiliate entry from a status and website URL
 * pair, open a product gallery item by position, and store hashtag info on the detail activity's
 * adapter. The default places a Placeable at the origin inside a placement scope.
 */
package app.lambdas

import androidx.compose.ui.layout.Placeable
import com.zalvator.app.ui.common.adapter.MediaGalleryAdapter
import com.zalvator.app.ui.idea.hashtag.IdeaHashtagDetailActivity
import com.zalvator.app.ui.idea.hashtag.adapter.HashtagInfoAdapter
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.viewholder.ProductGalleryViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.image.MediaAssetModel

// Callback shared by several screens; [type] selects the action run against [target].
class ActionDispatchLambda(val target: Any?, val type: Int) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val productId = value as String
                // Each call adds exactly one unit; [target] receives the product id and the fixed
                // quantity 1.
                val quantity: Int = 1
                (target as Function2<String, Int, *>).invoke(productId, quantity)
            }

            1 -> {
                val pair = value as Pair<*, *>
                val status = pair.first as AffiliateStatusModel?
                val websiteUrl = pair.second as String?
                val activity = target as MainActivity
                // Agents open the web view only once registration is complete, and non-agents only
                // when they are influencers. Every other case goes to the affiliate landing route
                // with the My Profile entry point. For example, an agent with unfinished
                // registration lands there with its status, and a null status lands there without
                // one.
                when {
                    status != null -> {
                        if (status.isAgent()) {
                            if (status.isRegisterCompleted()) {
                                activity.routable.toInAppWebView(activity, websiteUrl.toDefaultValue(), true)
                            }
                            else {
                                activity.routable.toAffiliateNav(activity, "affiliate/landing", status, entryPoint = "My Profile")
                            }
                        }
                        else {
                            if (status.isInfluencer) {
                                activity.routable.toInAppWebView(activity, websiteUrl.toDefaultValue(), true)
                            }
                            else {
                                activity.routable.toAffiliateNav(activity, "affiliate/landing", status, entryPoint = "My Profile")
                            }
                        }
                    }

                    else -> activity.routable.toAffiliateNav(activity, "affiliate/landing", entryPoint = "My Profile")
                }
            }

            2 -> {
                val position = value as Int
                val holder = target as ProductGalleryViewHolder
                val items = holder.galleryAdapter.items
                if (items != null) {
                    // getOrNull turns an out-of-range position into a no-op; position 5 in a
                    // three-item list does nothing.
                    val item = items.getOrNull(position)
                    if (item != null) {
                        // Only item types 0 and 2 act; a tap on any other type is ignored.
                        when (item.type) {
                            0 -> {
                                // Images are opened as a list where every image entry is switched to type 3.
                                val galleryItems = holder.galleryItems
                                if (galleryItems != null) {
                                    // The list is built from holder.galleryItems, not the adapter
                                    // items, and keeps their order and size. Types [0, 2, 0]
                                    // become [3, 2, 3], and [position] is passed on unchanged.
                                    val list = ArrayList<MediaAssetModel>(galleryItems.size)
                                    for (galleryItem in galleryItems) {
                                        var model = galleryItem
                                        if (model.type == 0) {
                                            // copy creates a new model, so the entries in
                                            // holder.galleryItems keep type 0 and only the new
                                            // list holds the type-3 versions.
                                            model = model.copy(type = 3)
                                        }
                                        list.add(model)
                                    }
                                    holder.onImageClick.invoke(list, position)
                                }
                            }

                            2 -> {
                                holder.onYoutubeClick.invoke(item.url)
                            }
                        }
                    }
                }
            }

            // (Kind 3 opened a photo picker sheet SearchDetailActivity no longer has; nothing builds it.)
            4 -> {
                val model = value as IdeaHashTagModel
                val activity = target as IdeaHashtagDetailActivity
                // Each call replaces the adapter's hashtag info with the newly received model.
                activity.hashtagInfoAdapter.hashtagInfo = model
            }

            else -> {
                // Any [type] without its own branch, including 3, reaches this placement branch
                // and needs a PlacementScope argument with a Placeable target.
                val scope = value as Placeable.PlacementScope
                // placeRelative is only callable inside a PlacementScope, hence the with block.
                // Relative placement mirrors x in right-to-left layouts, so x 0 is always the
                // start edge.
                with(scope) {
                    (target as Placeable).placeRelative(0, 0)
                }
            }
        }
    }
}
