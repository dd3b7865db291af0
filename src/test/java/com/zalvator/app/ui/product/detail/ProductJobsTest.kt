package com.zalvator.app.ui.product.detail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import com.zalvator.app.ui.media.MediaJobsTest
import com.zalvator.app.util.extensions.toImageFiles
import com.zalvator.model.model.image.ImageUri
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.Robolectric
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.zalvator.app.R
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zalvator.app.StartHost
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.centreColour
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.onScreen
import com.zalvator.app.allViews
import com.zalvator.app.composeRoots
import com.zalvator.app.viewTexts
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.address.guest.GuestAddressBottomSheetDialogFragment
import com.zalvator.app.ui.auth.AuthActivity
import com.zalvator.app.ui.auth.SignIn
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.data.util.sharedprefer.AppPreference
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.listing.viewholder.ProductListingSimilarViewHolder
import com.zalvator.app.ui.product.listing.ProductListingActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import android.app.Activity
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.zalvator.app.clickText
import com.zalvator.app.composeNodes
import com.zalvator.app.composeTexts
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonBottomSheetFragment
import com.zalvator.app.ui.product.notexist.ProductNotExistActivity
import com.zalvator.app.ui.review.ProductReviewsActivity
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.product.review.ProductReviewComposeActivity
import com.zalvator.app.ui.product.sample.SampleBottomSheetDialogFragment
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.app.ui.common.bottomsheet.CompleteAddToCartBottomSheetDialogFragment
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewUiState
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.variant.VariantBottomSheetFragment
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.common.core.model.Result
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.routable.AppRoutable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Product detail from the program's start: a product tap opens it through the router, it shows the
 * stand-in's product, and add to cart grows the stand-in's cart; from there, the product's reviews
 * and its seller's store. Signed in: my reviews, and a review written for a delivered order.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin anew. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun productTapShowsTheProductAndAddToCartGrowsTheCart() {
        val detail = openProduct("SKU-2001", "Cast-iron pan 28 cm")
        // The running flash sale (the Shop page's, which lists the pan) counts down on its page: 6 hours from the stand-in's start.
        val sale = detail.findViewById<View>(R.id.compose_flash_sale)
        assertTrue("flash sale countdown: ${composeTexts(sale)}", host.until { sale.isShown && "05" in composeTexts(sale) })
        // Its price row (the flash sale's) reads the pan's unit, a piece (the seed gives it no unit), not "/null".
        assertTrue("price row: ${texts(detail.window.decorView)}", host.until { texts(detail.window.decorView).let { "/piece" in it && it.none { t -> "null" in t } } })
        detail.findViewById<View>(R.id.layout_add_to_cart).performClick()
        assertTrue("cart grew", host.until { host.backend.carts.values.any { it["SKU-2001"] == 1 } })
    }

    @Test
    fun unknownProductOpensTheNotExistScreen() {
        val main = host.startMain()
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, "SKU-0000")
        val detail = host.next(main, ProductDetailActivity::class.java)
        assertTrue("detail closed", host.until { detail.isFinishing })
        host.next(detail, ProductNotExistActivity::class.java)
    }

    @Test
    fun seeAllOnTheProductPageListsTheProductsReviews() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        val root = reviewSection(detail)
        clickText(root, "See all")
        val reviews = host.next(detail, ProductReviewsActivity::class.java)
        val list = reviews.window.decorView
        // The stand-in's overall rating and the newest of the product's reviews.
        assertTrue("reviews shown: ${composeTexts(list)}", host.until {
            list.width > 0 && composeTexts(list).containsAll(listOf("4.5", "2 reviews", "Good table, slow delivery.", "Somchai P."))
        })
    }

    @Test
    fun aReviewPhotoOnTheProductPageOpensThatReview() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        val root = reviewSection(detail)
        // The section's photo strip: its first photo is the photo review's. The photos come on their own
        // request, which may answer after the reviews that show the section; the strip, under the section's
        // title, may lie below the drawn part of the list until the list scrolls on.
        var photo: SemanticsNode? = null
        assertTrue("review photo: ${composeTexts(root)}", host.until {
            photo = semantics(drawn(root)).firstOrNull {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("review image") == true &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null
            }
            photo?.let { shown(detail, it) || scrollOn(detail) } == true
        })
        photo!!.config[SemanticsActions.OnClick].action!!.invoke()
        val review = host.next(detail, ProductReviewsActivity::class.java)
        val shown = review.window.decorView
        assertTrue("review shown: ${composeTexts(shown)}", host.until {
            shown.width > 0 && composeTexts(shown).containsAll(listOf("Sturdy and beautiful.", "Malee K."))
        })
    }

    @Test
    fun reviewGalleryShowsTheReviewsWithPhotos() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        // The review section's photo strip opens the gallery of the product's reviews through the router.
        GlobalContext.get().get<AppRoutable>().toGalleryReview(detail, "SKU-1001")
        val gallery = host.next(detail, ProductReviewsActivity::class.java)
        // One card per photo: the review with a photo is there, the one without is not.
        assertTrue("gallery shown: ${texts(drawn(gallery))}", host.until {
            texts(drawn(gallery)).let { "Photos from customers" in it && "Sturdy and beautiful." in it && "Good table, slow delivery." !in it }
        })
    }

    @Test
    fun sellerOfTheProductShowsTheStoreAndItsProducts() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        // The seller section's "view shop" opens the seller's store through the router.
        var shop: View? = null
        assertTrue("view shop", host.until { shop = detail.findViewById(R.id.btn_view_shop); shop?.isShown == true || scrollOn(detail) })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
        shop!!.performClick()
        val seller = host.next(detail, SellerComposeActivity::class.java)
        assertTrue("store shown", host.until { texts(seller.window.decorView).containsAll(listOf("Timber House", "Fabric armchair")) })
        // A carousel's View all lists the shop's products (its filter names the seller's id).
        clickText(seller.window.decorView, "View all")
        val all = host.next(seller, ProductListingActivity::class.java).supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
        assertTrue("the shop's 9 products, not ${all.productListingAdapter.snapshot().items.map { it.item.title }}", host.until { all.productListingAdapter.itemCount == 9 })
    }

    @Test
    fun theStoresTabsShowItsCategoriesAndAboutTheShop() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        GlobalContext.get().get<AppRoutable>().toSeller(detail, "S10")
        val seller = host.next(detail, SellerComposeActivity::class.java)
        val root = seller.window.decorView
        assertTrue("store shown", host.until { composeTexts(root).containsAll(listOf("Timber House", "Categories", "About the shop")) })
        // The tabs move the pager: the seller's categories, then the shop's own words.
        clickText(root, "Categories")
        assertTrue("categories: ${composeTexts(root)}", host.until { "Furniture" in composeTexts(root) })
        // A category lists the shop's products in it: Timber House's one kitchen product, not Kitchen & Light's.
        clickText(root, "Kitchen")
        val kitchen = host.next(seller, ProductListingActivity::class.java).supportFragmentManager.fragments.filterIsInstance<ProductListingFragment>().single()
        assertTrue("the shop's kitchen products", host.until { kitchen.productListingAdapter.snapshot().items.map { it.item.title } == listOf("Oak cutting board") })
        clickText(root, "About the shop")
        assertTrue("about: ${composeTexts(root)}", host.until { "Solid wood furniture." in composeTexts(root) })
    }

    @Test
    fun myReviewsListsTheSignedInUsersReviews() {
        val main = host.startMain()
        signIn("mali@mail.example", "secret2")
        // The drawer's "My reviews" opens the screen through the router.
        GlobalContext.get().get<AppRoutable>().toMyReview(main)
        val reviews = host.next(main, MyReviewActivity::class.java)
        assertTrue("my reviews shown", host.until { texts(reviews.window.decorView).containsAll(listOf("Sturdy and beautiful.", "Heats evenly.")) })
    }

    @Test
    fun aReviewWrittenForADeliveredOrderIsPosted() {
        val main = host.startMain()
        signIn("anan@mail.example", "secret1")
        // A delivered order's "write a review" opens the review screen through the router.
        GlobalContext.get().get<AppRoutable>()
            .toProductReview(main, PostReviewRequest(shipmentId = "S26111000021", orderNo = "ZV2611100002", productId = "SKU-3001"), "My Order")
        val review = host.next(main, ProductReviewComposeActivity::class.java)
        assertTrue("order's product loaded", host.until { review.viewModel.uiState.value is ProductReviewUiState.Success })
        // Five stars, a comment, then send: what the screen's stars, text field and button hand the view model.
        review.viewModel.input.setRatingPostRequest("SKU-3001", 5)
        review.viewModel.input.updateRequest(review.viewModel.addReviewRequest.value.copy(opinionComment = "Warm light, solid base."))
        assertTrue(host.until { review.viewModel.addReviewRequest.value.opinionComment == "Warm light, solid base." })
        // A photo from the system photo picker, handed to the view model as the screen's add-photo does; Post sends it as the button does.
        val picked = Uri.parse("content://media/external/images/media/8")
        Robolectric.setupContentProvider(MediaJobsTest.MediaImages::class.java, picked.authority)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(review.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png.toByteArray()) }
        review.viewModel.input.addImageUri(ImageUri(System.currentTimeMillis(), picked))
        assertTrue(host.until { review.viewModel.selectedImageUri.value.size == 1 })
        review.viewModel.input.postReview(review.viewModel.selectedImageUri.value.toImageFiles(review, ProductReviewComposeActivity.MAX_REVIEW_POST_IMAGE_SIZE))
        // The stand-in takes it and answers SUCCESS; the screen goes on to its thanks page.
        val thanks = host.until { texts(drawn(review)).any { it.startsWith("Thanks for your review") } }
        assertTrue("thanks shown: ${review.viewModel.postReviewUiState.value} ${texts(drawn(review))}", thanks)
        // My reviews (the drawer's entry, through the router) lists the review just written.
        GlobalContext.get().get<AppRoutable>().toMyReview(review)
        val mine = host.next(review, MyReviewActivity::class.java)
        assertTrue("my reviews: ${texts(mine.window.decorView)}", host.until { texts(mine.window.decorView).contains("Warm light, solid base.") })
        // Its photo draws the picture picked (blue), as the stand-in serves it.
        assertTrue("review photo drawn", host.until {
            mine.findViewById<RecyclerView>(R.id.rv_review_photo)?.findViewById<ImageView>(R.id.img)?.let(::centreColour)
                ?.let { Color.blue(it) > 200 && Color.red(it) < 60 } == true
        })
    }

    @Test
    fun choosingAnotherVariantChangesPriceAndStock() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        // The options row shows each wood's picture square, under a tap layer (it opens the variant sheet) that covers the row.
        var options: RecyclerView? = null
        assertTrue("options row", host.until { options = detail.findViewById(R.id.rv_variant_content); options?.childCount == 2 || scrollOn(detail) })
        layOutOnScreen(detail)
        val card = options!!.parent as ViewGroup
        val cells = options!!.children.map { onScreen(it.findViewById(R.id.img_variant)) }.toList()
        val layer = card.findViewById<View>(R.id.layout_on_top)
        assertTrue("cells $cells, layer ${onScreen(layer)} over ${onScreen(card)}, list ${onScreen(detail.findViewById(R.id.rv_product))}", cells.all { it.width() > 0 && it.width() == it.height() } &&
            onScreen(layer) == onScreen(card) && card.indexOfChild(layer) > card.indexOfChild(options) &&
            onScreen(detail.findViewById(R.id.rv_product)).width() == onScreen(detail.findViewById(android.R.id.content)).width())
        // Add to cart on a product with variants opens the variant sheet through the router.
        detail.findViewById<View>(R.id.layout_add_to_cart).performClick()
        var sheet: VariantBottomSheetFragment? = null
        assertTrue("sheet shown", host.until {
            sheet = detail.supportFragmentManager.findFragmentByTag(VariantBottomSheetFragment::class.java.name) as? VariantBottomSheetFragment
            sheet?.dialog?.isShowing == true
        })
        val root = sheet!!.dialog!!.window!!.decorView
        assertTrue("oak shown: ${texts(drawn(root))}", host.until { texts(drawn(root)).containsAll(listOf("฿12,900", "Only 8 left in stock")) })
        // The sheet's header (beside the picture) reads the best price with its currency, and no discount ticket without an amount.
        assertTrue("header: ${texts(root.findViewById(R.id.layout_price_info))}", host.until { "฿12,900" in texts(drawn(root).findViewById(R.id.layout_price_info)) })
        assertFalse(texts(root.findViewById(R.id.compose_final_price)).toString(), "฿" in texts(root.findViewById(R.id.compose_final_price)))
        assertNothingPiles(root)
        var walnut: View? = null
        assertTrue("walnut cell", host.until { walnut = withText(drawn(root), "Walnut"); walnut != null })
        // The Walnut cell (the clickable row that shows the text) is tapped: the sheet shows that product.
        generateSequence(walnut) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue("walnut shown: ${texts(drawn(root))}", host.until {
            texts(drawn(root)).let { "Only 2 left in stock" in it && "฿12,900" !in it && "฿14,900" in it }
        })
        // The options row's tap layer opens the sheet on its Save page, with Save alone; a tap on Save, Walnut picked, turns the page to Walnut and adds nothing to the cart.
        sheet!!.dismiss()
        layer.performClick()
        assertTrue("sheet from the options row", host.until {
            sheet = detail.supportFragmentManager.findFragmentByTag(VariantBottomSheetFragment::class.java.name) as? VariantBottomSheetFragment
            sheet?.dialog?.isShowing == true && withText(drawn(sheet!!.dialog!!.window!!.decorView), "Walnut") != null
        })
        val page = layOutOnScreen(sheet!!.dialog!!.window!!.decorView)
        generateSequence(withText(page, "Walnut")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue("walnut picked", host.until { "Only 2 left in stock" in texts(drawn(page)) })
        assertEquals(listOf(R.id.btn_save), listOf(R.id.btn_save, R.id.btn_add_to_cart, R.id.btn_buy_now).filter { page.findViewById<View>(it).isShown })
        val save = page.findViewById<View>(R.id.btn_save).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { floatArrayOf(it[0] + v.width / 2f, it[1] + v.height / 2f) } }
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, save[0], save[1], 0)) }
        assertTrue("page on walnut: ${texts(detail.window.decorView)}", host.until { texts(detail.window.decorView).let { t -> t.any { "Walnut dining table" in it } && t.none { "Oak dining table" in it } } })
        // The price section's total reads Walnut's best price.
        var total: List<String>? = null
        val walnutTotal = host.until { total = detail.findViewById<View>(R.id.compose_sum_final_price)?.let { texts(drawn(detail).findViewById(R.id.compose_sum_final_price)) }; total?.contains("฿14,900") ?: scrollOn(detail) }
        assertTrue("total: $total", walnutTotal)
        assertTrue("cart ${host.backend.carts}", host.backend.carts.values.none { "SKU-1007" in it })
    }

    @Test
    fun freeSamplesChosenOnTheProductPageGoToTheCart() {
        val detail = openProduct("SKU-1001", "Oak dining table") { signIn("anan@mail.example", "secret1") }
        // The price section's "free sample" button opens the sample sheet through the router.
        var button: View? = null
        assertTrue("free sample button", host.until { button = detail.findViewById<View>(R.id.btn_free_sample); button?.isShown == true || scrollOn(detail) })
        button!!.performClick()
        var sheet: SampleBottomSheetDialogFragment? = null
        assertTrue("sheet shown", host.until {
            sheet = detail.supportFragmentManager.findFragmentByTag(SampleBottomSheetDialogFragment::class.java.name) as? SampleBottomSheetDialogFragment
            sheet?.dialog?.isShowing == true
        })
        val root = sheet!!.dialog!!.window!!.decorView
        // The stand-in's samples of the product's wood finishes.
        val names = { allViews(drawn(root)).filter { it.id == R.id.tv_name } }
        assertTrue("samples shown: ${texts(drawn(root))}", host.until { names().size == 2 })
        assertNothingPiles(root)
        // None ticked ("Amount: 0"): add to cart is disabled; an empty add is refused by the stand-in, and the sheet stays open.
        assertFalse("add to cart disabled", root.findViewById<View>(R.id.btn_add_to_cart).isEnabled)
        root.findViewById<View>(R.id.btn_add_to_cart).performClick()
        host.idle(2000)
        assertTrue("sheet open after an empty add", sheet!!.dialog?.isShowing == true)
        // Both ticked, then added.
        val sampleNames = names().map { (it as TextView).text.toString() }
        names().forEach { name -> generateSequence(name) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        root.findViewById<View>(R.id.btn_add_to_cart).performClick()
        assertTrue("samples in the cart", host.until { host.backend.carts["U1001"]?.size == 2 })
        assertTrue("sheet closed", host.until { sheet!!.dialog?.isShowing != true })
        var added: CompleteAddToCartBottomSheetDialogFragment? = null
        assertTrue("added sheet shown", host.until { added = detail.supportFragmentManager.findFragmentByTag(CompleteAddToCartBottomSheetDialogFragment::class.java.name) as? CompleteAddToCartBottomSheetDialogFragment; added?.dialog?.isShowing == true })
        // The cart lists the samples by their names at ฿0; its total, ฿0 before, is unchanged by them.
        added!!.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_view_cart).performClick()
        val cart = host.next(detail, MyCartV2Activity::class.java)
        assertTrue("samples in the cart: ${texts(drawn(cart))}", host.until { texts(drawn(cart)).map { it.trim() }.containsAll(sampleNames) })
        assertTrue("cart amounts: ${texts(drawn(cart))}", texts(drawn(cart)).filter { it.startsWith("฿") }.all { it == "฿0" })
    }

    @Test
    fun theComparisonBadgeOpensTheTableAndAddsTheComparedProductToTheCart() {
        // The comparison table is for signed-in users; the badge shows for a category with a table.
        val detail = openProduct("SKU-1001", "Oak dining table") { signIn("anan@mail.example", "secret1") }
        assertTrue("badge shown", host.until { detail.findViewById<View>(R.id.layout_comparison_badge_wrapper).isShown })
        detail.findViewById<View>(R.id.layout_comparison_badge).performClick()
        var sheet: ComparisonBottomSheetFragment? = null
        assertTrue("sheet shown", host.until {
            sheet = detail.supportFragmentManager.findFragmentByTag(ComparisonBottomSheetFragment::class.java.name) as? ComparisonBottomSheetFragment
            sheet?.dialog?.isShowing == true
        })
        val root = sheet!!.dialog!!.window!!.decorView
        // Both tables side by side, with the stand-in's prices and specs.
        assertTrue("table shown", host.until {
            root.width > 0 && composeTexts(root).containsAll(listOf("Compare dining tables", "฿12,900", "฿14,900", "Wood", "Oak", "Walnut"))
        })
        // The compared (second) column's add to cart.
        var button: SemanticsNode? = composeNodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Add to cart" } == true }
        while (button!!.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue("walnut in the cart", host.until { host.backend.carts["U1001"]?.get("SKU-1007") == 1 })
        assertTrue("added shown", host.until { "Added to cart" in composeTexts(root) })
    }

    @Test
    fun aGuestSignedInFromTheProductPageSeesThePageAsTheUser() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        val badge = detail.findViewById<View>(R.id.layout_comparison_badge_wrapper)
        // A guest's bookmark asks for a sign-in first: the phone and the code the stand-in sends.
        var bookmark: View? = null
        assertTrue("bookmark", host.until { bookmark = detail.findViewById(R.id.btn_bookmark); bookmark?.isShown == true })
        assertTrue("badge hidden", !badge.isShown)
        assertTrue("bookmark enabled", bookmark!!.isEnabled)
        bookmark!!.performClick()
        val auth = host.next(detail, AuthActivity::class.java)
        val signIn = SignIn(host, main)
        signIn.typeOtp(auth, signIn.requestOtp(auth, "0812345678"))
        assertTrue("signed in", host.until { !GlobalContext.get().get<AppPreference>().isGuestMode })
        // The sign-in screen closes with its answer, which goes back to the page.
        assertTrue("sign-in closed", host.until { auth.isFinishing })
        shadowOf(detail).receiveResult(auth.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        // The page reloads for the user: the comparison badge, for signed-in users only, shows.
        assertTrue("badge shown", host.until { badge.isShown })
    }

    @Test
    fun anAddressPickedOnTheProductPageShowsItsDeliveryOptions() {
        val detail = openProduct("SKU-1001", "Oak dining table") { signIn("anan@mail.example", "secret1") }
        val location = shippingLocation(detail)
        val select = host.next(detail, AddressComposeActivity::class.java)
        val root = select.window.decorView
        assertTrue("addresses shown", host.until { "Anan Sukjai" in composeTexts(root) })
        clickText(root, "Anan Sukjai")
        // The dialog is read once it is laid out (its window has a size to draw).
        assertTrue(host.until { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.let { v -> v.width > 0 && v.height > 0 } } == true })
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, select.getString(R.string.common_later))
        assertTrue("picked", host.until { select.isFinishing })
        shadowOf(detail).receiveResult(select.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // The stand-in's options for the address; the first one is shown, free from ฿1,000.
        assertTrue("options: ${viewTexts(location)}", host.until { viewTexts(location).containsAll(listOf("Khlong Toei, 10110", "Standard delivery")) })
    }

    @Test
    fun aGuestsAreaAndPostalCodeShowTheDeliveryOptions() {
        val detail = openProduct("SKU-2001", "Cast-iron pan 28 cm")
        val location = shippingLocation(detail)
        var sheet: GuestAddressBottomSheetDialogFragment? = null
        assertTrue("form shown", host.until {
            sheet = detail.supportFragmentManager.fragments.filterIsInstance<GuestAddressBottomSheetDialogFragment>().firstOrNull()
            sheet?.dialog?.isShowing == true
        })
        val form = sheet!!.dialog!!.window!!.decorView
        assertNothingPiles(layOutOnScreen(form))
        assertTrue(viewTexts(form).toString(), viewTexts(form).containsAll(listOf("Shipping location", "Province, district and subdistrict", "Postal code")))
        // The area field opens the picker: province, district, sub-district; the postal code follows.
        form.findViewById<View>(R.id.tvAddress).performClick()
        for (place in listOf("Bangkok", "Pathum Wan", "Lumphini")) {
            var row: View? = null
            assertTrue("$place listed", host.until {
                val picker = sheet!!.childFragmentManager.fragments.lastOrNull() as? androidx.fragment.app.DialogFragment
                val list = picker?.dialog?.window?.decorView?.let { allViews(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull()
                row = list?.let { (0 until it.childCount).map { i -> it.getChildAt(i) } }?.firstOrNull { place in viewTexts(it) }
                row != null
            })
            allViews(row!!).first { it.hasOnClickListeners() }.performClick()
            host.idle()
        }
        assertTrue("postal code", host.until { form.findViewById<TextView>(R.id.layout_post_code).text.toString() == "10330" })
        val submit = form.findViewById<View>(R.id.btn_submit)
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertTrue("options: ${viewTexts(location)}", host.until { viewTexts(location).containsAll(listOf("Pathum Wan, 10330", "Standard delivery")) })
        // The area is kept: the next product page shows it.
        GlobalContext.get().get<AppRoutable>().toProductDetail(detail, "SKU-1001")
        val next = host.next(detail, ProductDetailActivity::class.java)
        assertTrue("next page's area", host.until { next.findViewById<View>(R.id.layout_shipping_location)?.let { "Pathum Wan, 10330" in viewTexts(it.parent as View) } == true || scrollOn(next) })
    }

    @Test
    fun aSharedLinkShowsLinkCopied() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        detail.findViewById<View>(R.id.layout_toolbar_share).performClick()
        var chooser: Intent? = null
        assertTrue("share sheet", host.until { chooser = shadowOf(detail).nextStartedActivity; chooser?.action == Intent.ACTION_CHOOSER })
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, null)
        assertTrue("snackbar", host.until { "Link copied" in viewTexts(detail.window.decorView) })
    }

    /** Taps the price section's shipping row once the page shows it; the section. */
    private fun shippingLocation(detail: ProductDetailActivity): View {
        var location: View? = null
        assertTrue("shipping row", host.until { location = detail.findViewById(R.id.layout_shipping_location); location?.isShown == true || scrollOn(detail) })
        val section = location!!.parent as View
        assertTrue(viewTexts(section).toString(), "Enter your address to see shipping options" in viewTexts(section))
        assertTrue(location!!.isEnabled)
        location!!.performClick()
        return section
    }

    /** Scrolls the product page down to its review section, which shows once the stand-in's reviews are in; its window's root. */
    private fun reviewSection(detail: ProductDetailActivity): View {
        val root = detail.window.decorView
        // The section shows once the stand-in's overall rating and reviews are in and the list has scrolled it
        // into the drawn part of the window: a row the list holds below that part is composed there, but is
        // laid out only as it is drawn.
        assertTrue("review section: ${composeTexts(root)}", host.until {
            semantics(drawn(root)).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "See all" } == true && shown(detail, it) } ||
                scrollOn(detail)
        })
        host.idle()
        return root
    }

    /** Whether [node] is laid out inside the part of the product page's list that the window draws. */
    private fun shown(detail: ProductDetailActivity, node: SemanticsNode): Boolean {
        val drawn = android.graphics.Rect()
        val center = node.boundsInWindow.center
        return detail.findViewById<RecyclerView>(R.id.rv_product).getGlobalVisibleRect(drawn) &&
            node.layoutInfo.isPlaced && drawn.contains(center.x.toInt(), center.y.toInt())
    }

    /** The semantics nodes of the Compose views under [root], read without drawing the window. */
    private fun semantics(root: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Scrolls the product page's sections on, as the rows under the gallery bind only as they come into view; false, to wait on. */
    private fun scrollOn(detail: ProductDetailActivity): Boolean {
        detail.findViewById<RecyclerView>(R.id.rv_product).scrollBy(0, 100)
        return false
    }

    /** Draws [activity]'s window as the device's next frame would (Compose lays out there). */
    private fun drawn(activity: android.app.Activity): View = drawn(activity.window.decorView)

    private fun drawn(view: View): View {
        val root = view.rootView
        if (root.width > 0 && root.height > 0) root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        return root
    }

    /** The first view under [view] that shows [text]. */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** Signs in through the app's own email login against the stand-in, as its login screen does. */
    private fun signIn(email: String, password: String) {
        val done = GlobalScope.async(Dispatchers.IO) { GlobalContext.get().get<LoginWithEmailUseCase>()(LoginEmailRequest(email, password)) }
        assertTrue(host.until { done.isCompleted })
        assertTrue(done.getCompleted().toString(), done.getCompleted() is Result.Success)
    }

    private lateinit var main: MainActivity

    private fun openProduct(sku: String, title: String, first: () -> Unit = {}): ProductDetailActivity {
        main = host.startMain()
        first()
        // The screen's loading animations run forever: frames come only as the host's idle() moves the clock.
        ShadowChoreographer.setPaused(true)
        // A listing row opens the product through the router.
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, sku)
        val detail = host.next(main, ProductDetailActivity::class.java)
        assertTrue("title shown", host.until { texts(detail.window.decorView).any { it.contains(title) } })
        return detail
    }

    @Test
    fun viewCartInTheAddedSheetOpensTheCartWithTheProduct() {
        val detail = openProduct("SKU-2001", "Cast-iron pan 28 cm")
        detail.findViewById<View>(R.id.layout_add_to_cart).performClick()
        var sheet: CompleteAddToCartBottomSheetDialogFragment? = null
        assertTrue("added sheet shown", host.until {
            sheet = detail.supportFragmentManager.findFragmentByTag(CompleteAddToCartBottomSheetDialogFragment::class.java.name) as? CompleteAddToCartBottomSheetDialogFragment
            sheet?.dialog?.isShowing == true
        })
        // The sheet's total reads with its currency.
        assertEquals(listOf("฿", "1,290"), viewTexts(sheet!!.dialog!!.window!!.decorView.findViewById(R.id.view_price)))
        sheet!!.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_view_cart).performClick()
        val cart = host.next(detail, MyCartV2Activity::class.java)
        assertTrue("the pan in the cart: ${texts(drawn(cart))}", host.until { texts(drawn(cart)).any { it.contains("Cast-iron pan 28 cm") } })
    }

    @Test
    fun theDeliveryRowOpensTheShippingDetailWithTheOptionsForTheAddress() {
        val detail = openProduct("SKU-1001", "Oak dining table") { signIn("anan@mail.example", "secret1") }
        val location = shippingLocation(detail)
        val select = host.next(detail, AddressComposeActivity::class.java)
        val root = select.window.decorView
        assertTrue("addresses shown", host.until { "Anan Sukjai" in composeTexts(root) })
        clickText(root, "Anan Sukjai")
        // The dialog is read once it is laid out (its window has a size to draw).
        assertTrue(host.until { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.let { v -> v.width > 0 && v.height > 0 } } == true })
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, select.getString(R.string.common_later))
        assertTrue("picked", host.until { select.isFinishing })
        shadowOf(detail).receiveResult(select.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // The delivery row under the address opens the shipping detail.
        var delivery: View? = null
        assertTrue("delivery row: ${viewTexts(location)}", host.until { delivery = location.findViewById(R.id.layout_delivery); delivery?.isShown == true })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
        delivery!!.performClick()
        val shipping = host.next(detail, com.zalvator.app.ui.product.shipping.ProductShippingDetailActivity::class.java)
        val list = shipping.findViewById<RecyclerView>(R.id.rv_shipping)
        // One row a delivery option of the stand-in for the product and the address, under the header.
        assertTrue("rows: ${viewTexts(list)}", host.until {
            (0 until list.childCount).map { viewTexts(list.getChildAt(it)) }.let { rows ->
                rows.any { "Standard delivery" in it } && rows.any { "Express delivery" in it }
            }
        })
        // The standard row shows its first and last delivery dates (the stand-in's lead days from today).
        val dates = Regex("\\d{2} \\S+ \\d{4} - \\d{2} \\S+ \\d{4}")
        val rows = (0 until list.childCount).map { viewTexts(list.getChildAt(it)) }
        layOutOnScreen(shipping)
        assertNothingPiles(shipping.window.decorView)
        assertTrue(rows.toString(), rows.any { "Standard delivery" in it && it.any { text -> dates.matches(text) } })
        assertEquals("See details", shipping.findViewById<TextView>(R.id.sw_detail).text.toString())
    }

    /** The seed's floor tile is sold by area: 20 m² entered, with 10% extra for cutting, is 16 boxes of 1.44 m² at ฿504. */
    @Test
    fun anAreaEnteredInTheCalculatorGivesTheBoxesAndTheirPrice() {
        val detail = openProduct("SKU-4001", "Porcelain floor tile 60 x 60 cm")
        var area: TextView? = null
        assertTrue("area calculator", host.until { area = detail.findViewById(R.id.et_area); area?.isShown == true || scrollOn(detail) })
        area!!.setText("20")
        val row = generateSequence(area as View) { it.parent as? View }.first { it.parent is RecyclerView }
        assertTrue(viewTexts(row).toString(), host.until { row.findViewById<TextView>(R.id.tv_area_per_unit).text.toString() == "16" })
        // The info icon beside the reserve shows its tooltip.
        row.findViewById<View>(R.id.img_info).performClick()
        assertTrue("tooltip", host.until { shadowOf(detail.application).latestPopupWindow?.let { it.isShowing && detail.getString(R.string.product_area_recommended_info) in viewTexts(it.contentView) } == true })
        // It reads at a normal size, in a balloon no wider than the screen.
        val tip = shadowOf(detail.application).latestPopupWindow!!
        val tipText = allViews(tip.contentView).filterIsInstance<TextView>().first { it.text.toString() == detail.getString(R.string.product_area_recommended_info) }
        assertTrue("tooltip ${tipText.textSize}px in ${tip.width}x${tip.height}", tipText.textSize / detail.resources.displayMetrics.scaledDensity <= 20 && tip.width <= detail.resources.displayMetrics.widthPixels)
        // The price section under it prices the 16 boxes.
        assertTrue("price", host.until { (detail.findViewById<View>(R.id.tv_piece_per_unit)?.parent as View?)?.let { "฿8,064" in viewTexts(it) } == true || scrollOn(detail) })
        assertTrue("total: ${texts(detail.findViewById(R.id.compose_sum_final_price))}", host.until { "฿8,064" in texts(drawn(detail).findViewById(R.id.compose_sum_final_price)) })
        // The cart charges the 16 boxes at the box's price.
        detail.findViewById<View>(R.id.layout_add_to_cart).performClick()
        var sheet: CompleteAddToCartBottomSheetDialogFragment? = null
        assertTrue("added sheet", host.until { sheet = detail.supportFragmentManager.findFragmentByTag(CompleteAddToCartBottomSheetDialogFragment::class.java.name) as? CompleteAddToCartBottomSheetDialogFragment; sheet?.dialog?.isShowing == true })
        sheet!!.dialog!!.window!!.decorView.findViewById<View>(R.id.btn_view_cart).performClick()
        val cart = host.next(detail, MyCartV2Activity::class.java)
        assertTrue("cart: ${texts(drawn(cart))}", host.until { texts(drawn(cart)).any { it.contains("8,064") } })
    }

    @Test
    fun aGuestSignedInFromTheChatButtonGoesOnToTheSellersChat() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        // A guest's chat asks for a sign-in first: the phone and the code the stand-in sends.
        var chat: View? = null
        assertTrue("chat button", host.until { chat = detail.findViewById(R.id.layout_chat); chat?.isShown == true })
        assertTrue("chat enabled", chat!!.isEnabled)
        chat!!.performClick()
        val auth = host.next(detail, AuthActivity::class.java)
        val signIn = SignIn(host, main)
        signIn.typeOtp(auth, signIn.requestOtp(auth, "0812345678"))
        assertTrue("sign-in closed", host.until { auth.isFinishing })
        shadowOf(detail).receiveResult(auth.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        // The sign-in's answer opens the chat with the product's seller, whose channel opens.
        val window = host.next(detail, ChatWindowActivity::class.java)
        assertEquals("S10", window.intent.getStringExtra(ChatWindowActivity.SERVICE_PROVIDER_ID))
        assertTrue("channel opened", host.until { window.binding.includeToolbar.layoutToolbarChatHeader.tvStatus.text.isNotEmpty() })
    }

    /**
     * An out-of-stock product's page offers "Save to wishlist" in place of the cart buttons; once
     * saved, the button reads "Remove from wishlist".
     */
    @Test
    fun anOutOfStockProductIsSavedToTheWishlistFromItsPage() {
        val detail = openProduct("SKU-3001", "Brass floor lamp") { signIn("anan@mail.example", "secret1") }
        var save: TextView? = null
        assertTrue("save button", host.until { save = detail.findViewById(R.id.btn_save_favorite); save?.isShown == true && save?.text == "Save to wishlist" })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
        save!!.performClick()
        assertTrue("saved: ${save!!.text}", host.until { save!!.text == "Remove from wishlist" && "Saved to wishlist" in viewTexts(detail.window.decorView) })
        // The button takes one tap in 600 ms.
        host.idle(600)
        save!!.performClick()
        assertTrue("removed", host.until { "Removed from wishlist" in viewTexts(detail.window.decorView) })
    }

    /** A product with free samples shows its worded free sample button; its info, installment badge and price section read their values; a guest's tap asks for a sign-in. */
    @Test
    fun theFreeSampleButtonReadsItsWord() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        // The product info: the rating with the sold count and the SKU in one row, stars that fit it; the price with
        // its currency; the installment badge's amount.
        val info = detail.findViewById<View>(R.id.layout_product_info)
        assertTrue("price: ${viewTexts(detail.findViewById(R.id.layout_price))}", host.until { viewTexts(detail.findViewById(R.id.layout_price)).containsAll(listOf("฿", "12,900", "/piece")) && detail.findViewById<View>(R.id.layout_price).isShown })
        layOutOnScreen(detail)
        assertTrue("${viewTexts(info)}, stars ${onScreen(detail.findViewById(R.id.view_rating))} in ${onScreen(info)}",
            viewTexts(info).containsAll(listOf("4.5", "41", "sold", "SKU", "SKU-1001")) && onScreen(info).contains(onScreen(detail.findViewById(R.id.view_rating))))
        assertEquals("0% installment for orders from ฿3,000", detail.findViewById<TextView>(R.id.tv_installment_badge).text.toString())
        var button: TextView? = null
        assertTrue("free sample button", host.until { button = detail.findViewById(R.id.btn_free_sample); button?.isShown == true || scrollOn(detail) })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
        assertEquals("Get a free sample", button!!.text.toString())
        // The price section's total, with its currency.
        assertTrue("total: ${texts(detail.findViewById(R.id.compose_sum_final_price))}", host.until { "฿12,900" in texts(drawn(detail).findViewById(R.id.compose_sum_final_price)) })
        // A guest's free sample asks for a sign-in first.
        assertTrue(button!!.isEnabled)
        button!!.performClick()
        host.next(detail, AuthActivity::class.java)
    }

    /** A product of the listings that has stock reads ready to ship, not unavailable; its similar products show two a row. */
    @Test
    fun aProductWithStockReadsReadyToShip() {
        val detail = openProduct("SKU-1003", "Oak bookshelf 5 tiers")
        assertTrue(texts(drawn(detail)).toString(), host.until { detail.getString(R.string.pdp_ready_to_ship) in texts(drawn(detail)) })
        assertFalse(detail.getString(R.string.product_unavailable_description) in texts(drawn(detail)))
        // Its seller's section, with View shop.
        assertTrue("view shop", host.until { detail.findViewById<View>(R.id.btn_view_shop)?.isShown == true || scrollOn(detail) })
        // Its similar products ("You May Also Like") show two a row: a tile takes 6 of the grid's 12 spans.
        val list = detail.findViewById<RecyclerView>(R.id.rv_product)
        assertTrue("similar tile half wide", host.until {
            list.children.any { list.getChildViewHolder(it) is ProductListingSimilarViewHolder && (it.layoutParams as GridLayoutManager.LayoutParams).spanSize == 6 } ||
                list.scrollBy(0, 600).let { false }
        })
        // A tile's stars sit inside it, no taller than the rating that shows beside them.
        layOutOnScreen(detail)
        val tile = list.children.first { list.getChildViewHolder(it) is ProductListingSimilarViewHolder && it.findViewById<View>(R.id.tv_rating).isShown }
        val (stars, rating) = listOf(R.id.layout_rating, R.id.tv_rating).map { onScreen(tile.findViewById(it)) }
        assertTrue("stars $stars, rating $rating, tile ${onScreen(tile)}", stars.height() in 1..rating.height() && rating.width() > 0 && onScreen(tile).contains(stars))
    }

    /** The product page's cart bar sits at the screen's foot, clear of its toolbar and gallery; the sections start under the gallery. */
    @Test
    fun theProductPagesCartBarSitsClearOfItsToolbarAndGallery() {
        val detail = openProduct("SKU-2001", "Cast-iron pan 28 cm")
        fun rect(view: View) = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
        val bar = detail.binding.layoutActionItem
        assertTrue("bar shown", host.until { bar.isShown && bar.height > 0 })
        val screen = rect(detail.findViewById(android.R.id.content))
        val toolbar = rect(detail.binding.includeToolbar.root)
        val gallery = rect(detail.binding.rvImage)
        val list = rect(detail.findViewById(R.id.rv_product))
        val at = "bar ${rect(bar)}, toolbar $toolbar, gallery $gallery, list $list, screen $screen"
        assertEquals(at, screen.bottom, rect(bar).bottom)
        assertFalse(at, android.graphics.Rect.intersects(rect(bar), toolbar) || android.graphics.Rect.intersects(rect(bar), gallery))
        assertTrue(at, !gallery.isEmpty && list.top >= gallery.bottom)
        // Its chat, add to cart and buy now each take a place of their own in it, to be tapped.
        val buttons = listOf(R.id.layout_chat, R.id.layout_add_to_cart, R.id.btn_buy_now).map { rect(detail.findViewById(it)) }
        assertTrue("$buttons in ${rect(bar)}", buttons.all { !it.isEmpty && rect(bar).contains(it) })
        assertFalse("$buttons", buttons.withIndex().any { (i, a) -> buttons.drop(i + 1).any { android.graphics.Rect.intersects(a, it) } })
        assertEquals(listOf(listOf("Chat"), listOf("Add to cart")), listOf(R.id.layout_chat, R.id.layout_add_to_cart).map { viewTexts(detail.findViewById(it)) })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
    }

    /** In the comparison table, two quick taps on select another model open its model list once, without a crash. */
    @Test
    fun twoQuickTapsOnSelectAnotherModelOpenTheModelListOnce() {
        val detail = openProduct("SKU-1001", "Oak dining table") { signIn("anan@mail.example", "secret1") }
        assertTrue("badge shown", host.until { detail.findViewById<View>(R.id.layout_comparison_badge_wrapper).isShown })
        detail.findViewById<View>(R.id.layout_comparison_badge).performClick()
        var sheet: ComparisonBottomSheetFragment? = null
        assertTrue("sheet shown", host.until {
            sheet = detail.supportFragmentManager.findFragmentByTag(ComparisonBottomSheetFragment::class.java.name) as? ComparisonBottomSheetFragment
            sheet?.dialog?.isShowing == true
        })
        val root = sheet!!.dialog!!.window!!.decorView
        val select = detail.getString(R.string.pdp_comparison_select_other_model)
        assertTrue("select shown", host.until { root.width > 0 && select in composeTexts(root) })
        var button: SemanticsNode? = composeNodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == select } == true }
        while (button!!.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        // Both taps land before the first list has been shown.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        button.config[SemanticsActions.OnClick].action!!.invoke()
        val name = com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment::class.java.name
        assertTrue("model list shown", host.until { (detail.supportFragmentManager.findFragmentByTag(name) as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true })
        host.idle()
        assertEquals(1, detail.supportFragmentManager.fragments.count { it.tag == name })
    }

    /** The system recreates the product page while its comparison table is open: the page comes back, without a crash. */
    @Test
    fun thePageRecreatedWithTheComparisonTableOpenComesBack() {
        val main = host.startMain()
        signIn("anan@mail.example", "secret1")
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, "SKU-1001")
        val screen = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertTrue("badge shown", host.until { screen.get().findViewById<View>(R.id.layout_comparison_badge_wrapper).isShown })
        screen.get().findViewById<View>(R.id.layout_comparison_badge).performClick()
        val tag = ComparisonBottomSheetFragment::class.java.name
        assertTrue("sheet shown", host.until { (screen.get().supportFragmentManager.findFragmentByTag(tag) as? ComparisonBottomSheetFragment)?.dialog?.isShowing == true })
        host.idle()
        // The system stops the page, keeps its state and builds it anew from that state.
        val state = android.os.Bundle()
        screen.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(ProductDetailActivity::class.java, screen.intent).setup(state).get()
        host.idle()
        assertTrue(again.supportFragmentManager.findFragmentByTag(tag) is ComparisonBottomSheetFragment)
    }

    /** The system recreates the product page while the comparison's model list is open: the page comes back, without a crash. */
    @Test
    fun thePageRecreatedWithTheComparisonModelListOpenComesBack() {
        val main = host.startMain()
        signIn("anan@mail.example", "secret1")
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, "SKU-1001")
        val screen = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertTrue("badge shown", host.until { screen.get().findViewById<View>(R.id.layout_comparison_badge_wrapper).isShown })
        screen.get().findViewById<View>(R.id.layout_comparison_badge).performClick()
        var sheet: ComparisonBottomSheetFragment? = null
        assertTrue("sheet shown", host.until {
            sheet = screen.get().supportFragmentManager.findFragmentByTag(ComparisonBottomSheetFragment::class.java.name) as? ComparisonBottomSheetFragment
            sheet?.dialog?.isShowing == true
        })
        val root = sheet!!.dialog!!.window!!.decorView
        val select = screen.get().getString(R.string.pdp_comparison_select_other_model)
        assertTrue("select shown", host.until { root.width > 0 && select in composeTexts(root) })
        clickText(root, select)
        val tag = com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment::class.java.name
        assertTrue("model list shown", host.until { (screen.get().supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true })
        host.idle()
        val state = android.os.Bundle()
        screen.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(ProductDetailActivity::class.java, screen.intent).setup(state).get()
        host.idle()
        assertTrue(again.supportFragmentManager.findFragmentByTag(tag) is com.zalvator.app.ui.product.detail.bottomsheet.ComparisonVariationSelectBottomSheetFragment)
    }

    /** The system recreates a guest's product page while its affiliate join sheet is open: the sheet comes back, and its button opens the affiliate programme. */
    @Test
    fun theAffiliateJoinSheetRecreatedWithThePageStillOpensTheProgramme() {
        val main = host.startMain()
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, "SKU-1002")
        val screen = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertTrue("title shown", host.until { texts(screen.get().window.decorView).any { "Fabric armchair" in it } })
        // As a guest's tap on the product's affiliate tag asks it.
        screen.get().productDetailViewModel.input.getProductShareLink(com.zalvator.app.ui.product.detail.viewmodel.SourceButton.TAG)
        val tag = com.zalvator.app.ui.product.affiliate.AffiliateCommissionBottomSheetFragment::class.java.name
        assertTrue("join sheet shown", host.until { (screen.get().supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true })
        host.idle()
        val state = android.os.Bundle()
        screen.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(ProductDetailActivity::class.java, screen.intent).setup(state).get()
        var sheet: androidx.fragment.app.DialogFragment? = null
        assertTrue("join sheet back", host.until { sheet = again.supportFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment; sheet?.dialog?.isShowing == true })
        val button = sheet!!.dialog!!.findViewById<TextView>(R.id.btn_submit)
        assertEquals(again.getString(R.string.pdp_affiliate_bottom_sheet_register_button), button.text.toString())
        button.performClick()
        assertTrue("the programme opened", generateSequence { shadowOf(again).nextStartedActivity }.any { it.component?.className == com.zalvator.app.ui.affiliate.AffiliateActivity::class.java.name })
    }

    /** A text variant row given no options lays out empty, without a crash. */
    @Test
    fun aTextVariantRowWithNoOptionsLaysOutEmpty() {
        val main = host.startMain()
        val holder = com.zalvator.app.ui.variant.viewholder.VariantContentExpandableViewHolder.from(
            main.findViewById(android.R.id.content), com.zalvator.model.model.product.detail.variant.VariantContentType.TEXT, "SKU-1001"
        )
        holder.bind(emptyList())
        main.setContentView(holder.itemView)
        layOutOnScreen(main)
        assertEquals(0, holder.itemView.findViewById<RecyclerView>(R.id.rv_variant_content).childCount)
    }

    /** The often viewed together carousel keeps the room's products (the armchair first) when the similar ones (the category's, with the walnut table) fill the list under it. */
    @Test
    fun theViewedTogetherCarouselKeepsTheRoomsProductsUnderSimilarOnes() {
        val detail = openProduct("SKU-1003", "Oak bookshelf 5 tiers")
        host.idle(1000)
        val list = detail.findViewById<RecyclerView>(R.id.rv_product)
        fun row(holder: Class<*>) = list.children.filter { holder.isInstance(list.getChildViewHolder(it)) }.flatMap { texts(it) }.toList()
        assertTrue("similar walnut", host.until { "Walnut dining table" in row(ProductListingSimilarViewHolder::class.java) || list.scrollBy(0, 300).let { false } })
        val carousel = com.zalvator.app.ui.common.viewholder.HorizontalWrapperViewHolder::class.java
        assertTrue("carousel armchair", host.until { "Fabric armchair" in row(carousel) || list.scrollBy(0, -300).let { false } })
        assertFalse(row(carousel).toString(), "Oak dining table" in row(carousel))
    }

    /** The reviews screen reads each sub-rating with its fraction: the product's two reviews average 4.5 on quality. */
    @Test
    fun theReviewsScreenReadsTheSubRatingsWithTheirFraction() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        clickText(reviewSection(detail), "See all")
        val list = host.next(detail, ProductReviewsActivity::class.java).window.decorView
        assertTrue("sub-ratings: ${composeTexts(list)}", host.until {
            list.width > 0 && composeTexts(list).containsAll(listOf("(4.5)", "(4.0)"))
        })
    }

    /**
     * Typing a review keeps one keyboard listener on the review screen: each letter's redraw of
     * the review field replaces it, none piles up.
     */
    @Test
    fun typingAReviewKeepsOneKeyboardListenerOnTheReviewScreen() {
        val main = host.startMain()
        signIn("anan@mail.example", "secret1")
        GlobalContext.get().get<AppRoutable>()
            .toProductReview(main, PostReviewRequest(shipmentId = "S26111000021", orderNo = "ZV2611100002", productId = "SKU-3001"), "My Order")
        val review = host.next(main, ProductReviewComposeActivity::class.java)
        assertTrue("order's product loaded", host.until { review.viewModel.uiState.value is ProductReviewUiState.Success })
        // Five stars, as the screen's stars hand the view model; the review field shows under them.
        review.viewModel.input.setRatingPostRequest("SKU-3001", 5)
        fun field() = composeNodes(review.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertTrue("review field: ${composeTexts(review.window.decorView)}", host.until { field() != null })
        field()!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        host.idle()
        for (typed in listOf("W", "Wa", "War", "Warm")) {
            field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(typed))
            host.idle()
        }
        assertTrue("typed: ${composeTexts(review.window.decorView)}", "Warm" in composeTexts(review.window.decorView))
        // The window's layout listeners hold the field's keyboard listener once.
        val observer = review.window.decorView.viewTreeObserver
        val listeners = ViewTreeObserver::class.java.getDeclaredField("mOnGlobalLayoutListeners").apply { isAccessible = true }.get(observer)
        val all = listeners.javaClass.getDeclaredField("mData").apply { isAccessible = true }.get(listeners) as List<*>
        assertEquals(1, all.count { it!!.javaClass.name.startsWith("net.yslibrary.android.keyboardvisibilityevent") })
    }

    /** A wood picked by its picture in the variant sheet is named by its section (Wood), not by the row's kind. */
    @Test
    fun aWoodPickedByItsPictureInTheVariantSheetIsNamedByItsSection() {
        val detail = openProduct("SKU-1001", "Oak dining table")
        assertTrue("options row", host.until { detail.findViewById<RecyclerView>(R.id.rv_variant_content)?.childCount == 2 || scrollOn(detail) })
        detail.findViewById<View>(R.id.layout_add_to_cart).performClick()
        var sheet: VariantBottomSheetFragment? = null
        assertTrue("sheet shown", host.until {
            sheet = detail.supportFragmentManager.findFragmentByTag(VariantBottomSheetFragment::class.java.name) as? VariantBottomSheetFragment
            sheet?.dialog?.isShowing == true
        })
        val root = sheet!!.dialog!!.window!!.decorView
        var walnut: View? = null
        assertTrue("walnut cell", host.until { walnut = withText(drawn(root), "Walnut"); walnut != null })
        generateSequence(walnut) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val page = sheet!!.childFragmentManager.fragments.filterIsInstance<com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment>().single()
        assertTrue("walnut picked", host.until { "Only 2 left in stock" in texts(drawn(root)) })
        assertEquals("Wood", page.selectedServiceType)
    }
}

/** The texts that [view] shows: its text views' and its Compose views' text nodes. */
internal fun texts(view: View): List<String> = when {
    view is TextView -> listOf(view.text.toString())
    view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
