/*
 * Binds one navigation entry to the review screen. A PostReviewRequest and an ENTRY_POINT string
 * in the entry's arguments overwrite the shared refs, which otherwise keep their current values,
 * so ids set by one entry carry over to later entries that pass none. The resulting values go to
 * InitData, and ProductReviewScreen is shown with the activity's view model and a back action that
 * finishes the activity.
 */
package com.zalvator.app.ui.product.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalvator.app.ui.product.review.rating.ProductReviewScreen
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import kotlin.jvm.internal.Ref

/**
 * Review screen of a navigation entry: values passed with the entry replace the shared ids
 * before the review data is loaded and shown.
 */
@Composable
fun ProductReviewScreenContent(
    navController: NavHostController,
    activity: ProductReviewComposeActivity,
    utmModel: DeepLinkUTMModel?,
    deeplinkUrl: String?,
    orderIdRef: Ref.ObjectRef<String>,
    shipmentIdRef: Ref.ObjectRef<String>,
    productIdRef: Ref.ObjectRef<String?>,
    entryPointRef: Ref.ObjectRef<String?>,
    entry: NavBackStackEntry,
) {
    // An entry without arguments is read as an empty bundle, so requestParam is null and the ref
    // values are passed on as the defaults.
    val arguments = entry.arguments ?: bundleOf()
    val requestParam = BundleCompat.getParcelable(
        arguments,
        "POST_REVIEW_REQUEST",
        PostReviewRequest::class.java,
    )
    orderIdRef.element = requestParam?.orderNo.toDefaultValue(orderIdRef.element)
    shipmentIdRef.element = requestParam?.shipmentId.toDefaultValue(shipmentIdRef.element)
    productIdRef.element =
        requestParam?.productId.toDefaultValue(productIdRef.element.toDefaultValue())
    // getString returns the default when the key is missing or maps to null, so the current entry
    // point is kept in that case.
    entryPointRef.element = arguments.getString("ENTRY_POINT", entryPointRef.element)

    // The overall rating is passed through, but InitData's effect is keyed only on the ids, so a
    // new rating with unchanged ids does not reload.
    activity.InitData(
        orderId = orderIdRef.element,
        shipmentId = shipmentIdRef.element,
        productId = productIdRef.element,
        overallRating = requestParam?.overallRating,
        entryPoint = entryPointRef.element,
        deeplinkUrl = deeplinkUrl,
        utmModel = utmModel,
    )

    // Remembered per activity, so recompositions pass the same lambda instance.
    val onBack: () -> Unit = remember(activity) { { activity.finish() } }
    ProductReviewScreen(
        navController,
        onBack,
        activity.viewModel,
    )
}
