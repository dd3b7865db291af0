/*
 * Shows a style's landing screen as a two-column staggered feed, with a loading skeleton, a title
 * header and a room filter row. Adapters, view models and decorations are all built lazily on
 * first read, and call sites cast them to their concrete types. onCreate reads the "STYLE" extra
 * and, only when it is present, asks the view model to load popular, banner, filter and feed data.
 * setupViews fills the header and filter adapters and observes four product-list results with this
 * activity as lifecycle owner. Fragment attachment is forwarded to StyleLandingFragmentManager,
 * which is set up with the idea view model.
 */
package com.zalvator.app.ui.style.landing

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.e0_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import appbar.AppBarHolder
import base.BaseActivity
import com.zalvator.app.prod.R
import com.zalvator.model.model.category.StyleModel
import contract.StyleLandingResultContract
import databinding.ActivityStyleLandingBinding
import decoration.ItemDecorationList
import decoration.ProductItemDecoration
import extension.registerLifecycleOwner
import feed.RecyclerViewAdapter
import idea.IdeaViewModel
import ideafeed.StyleLandingFragmentManager
import ideafeed.StyleLandingView
import landing.StyleLandingDefaultFactory
import landing.StyleLandingLazyFactory
import landing.StyleLandingObserver
import landing.StyleLandingScrollListener
import recycler.setupDefaults
import result.StyleLandingResultHandler
import skeleton.SkeletonScreen
import skeleton.defaultSkeleton
import styleadapter.StyleFilterAdapter
import styleadapter.StyleTitleAdapter
import stylefilter.StyleFilterType
import styleviewmodel.StyleLandingViewModel
import viewmodel.LazyViewModelFactory
import com.zalvator.model.R as ModelR

internal class StyleLandingActivity :
    BaseActivity<ActivityStyleLandingBinding>(),
    StyleLandingView {
    /**
     * Shadowed by the onAttachFragment parameter of the same name, so that method must reach this
     * field through this.
     */
    private val fragmentManager: StyleLandingFragmentManager = StyleLandingFragmentManager()

    /**
     * LazyThreadSafetyMode.NONE drops locking, so this value and lazyViewModel must only be first
     * read from a single thread, such as the main thread.
     */
    private val ideaViewModel by lazy(LazyThreadSafetyMode.NONE, LazyViewModelFactory(this, 18))

    private val lazyViewModel by lazy(LazyThreadSafetyMode.NONE, LazyViewModelFactory(this, 19))

    private val lazyDefaultFilter by lazy(StyleLandingDefaultFactory.DEFAULT_FILTER)

    /**
     * Values from StyleLandingLazyFactory are cast where they are used (StyleTitleAdapter,
     * RecyclerViewAdapter, AppBarHolder), so a factory returning another type fails with
     * ClassCastException on first use.
     */
    private val titleAdapter by lazy(StyleLandingLazyFactory(this, 6))

    private val lazyProductAdapter by lazy(StyleLandingLazyFactory(this, 5))

    private val lazyBannerAdapter by lazy(StyleLandingLazyFactory(this, 4))

    private val lazyPopularProducts by lazy(StyleLandingLazyFactory(this, 7))

    private val filterAdapter by lazy(StyleLandingDefaultFactory.FILTER_ADAPTER)

    /**
     * registerForActivityResult must run before the activity reaches STARTED; as a property
     * initializer it runs during construction, which meets that rule.
     */
    val resultLauncher =
        registerForActivityResult(StyleLandingResultContract(), StyleLandingResultHandler(this, 28))

    private val lazyAppBarHolder by lazy(StyleLandingLazyFactory(this, 1))

    private val lazyFeedActionListener by lazy(StyleLandingLazyFactory(this, 3))

    private val lazyProductDecoration by lazy(StyleLandingLazyFactory(this, 2))

    private val lazyStyleFeedDecoration by lazy(StyleLandingDefaultFactory.STYLE_FEED_DECORATION)

    private val lazyFeedAdapter by lazy(StyleLandingLazyFactory(this, 0))

    /**
     * Stays null until setupViews attaches it to the loading layout.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Each read repeats the cast, but the lazy delegate creates the view model only once.
     */
    val viewModel: StyleLandingViewModel
        get() = lazyViewModel as StyleLandingViewModel

    fun getAppBarHolder(): AppBarHolder = lazyAppBarHolder as AppBarHolder

    override fun setupViews() {
        super.setupViews()
        skeletonScreen =
            binding.layoutLoadingSkeleton.defaultSkeleton(R.layout.view_product_listing_skeleton)

        // Inside run the receiver is the view model, so the lifecycle owner must be named
        // explicitly as this@StyleLandingActivity.
        viewModel.run {
            (titleAdapter as StyleTitleAdapter).run {
                title = resources.getString(ModelR.string.style_popular_product)
                // Redraws the header once the title is set; without it an already bound header
                // would keep the old text.
                notifyDataSetChanged()
            }
            // LiveData observers tied to the activity only deliver while it is started and are
            // removed when it is destroyed.
            popularProductListResult.observe(
                this@StyleLandingActivity,
                Observer(StyleLandingObserver(this@StyleLandingActivity, 2)),
            )
            bannerProductListResult.observe(
                this@StyleLandingActivity,
                Observer(StyleLandingObserver(this@StyleLandingActivity, 3)),
            )
            allProductListResult.observe(
                this@StyleLandingActivity,
                Observer(StyleLandingObserver(this@StyleLandingActivity, 4)),
            )
            relatedProductListResult.observe(
                this@StyleLandingActivity,
                Observer(StyleLandingObserver(this@StyleLandingActivity, 5)),
            )

            // Order here is the on-screen order, with ALL first; the whole list replaces the
            // adapter's itemList rather than being appended to it.
            ArrayList<StyleFilterType>().apply {
                add(StyleFilterType.ALL)
                add(StyleFilterType.BEDROOM)
                add(StyleFilterType.LIVING)
                add(StyleFilterType.OFFICE)
                add(StyleFilterType.KITCHEN)
            }.let { filterTypes ->
                (filterAdapter as StyleFilterAdapter).run {
                    itemList = filterTypes
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun setupLayout() {
        super.setupLayout()
        initWindow(binding.root, null, true, false, 0, 0, false, false, true, false)
        com.bumptech.glide.c_2.X0(
            binding.layoutAppBar,
            binding.layoutCollapsingToolbar,
            Pair(com.bumptech.glide.c_2.f1(this, ModelR.color.bg_button_dark_transparent), Color.WHITE),
            Pair(
                com.bumptech.glide.c_2.f1(this, ModelR.color.gray_200),
                com.bumptech.glide.c_2.f1(this, R.color.grayscale_dark_300),
            ),
            binding.layoutToolbar.ivToolbarBack,
        )

        com.bumptech.glide.c_2.X0(
            binding.layoutAppBar,
            binding.layoutCollapsingToolbar,
            Pair(com.bumptech.glide.c_2.f1(this, ModelR.color.transparent), Color.WHITE),
            Pair(
                com.bumptech.glide.c_2.f1(this, ModelR.color.transparent),
                com.bumptech.glide.c_2.f1(this, ModelR.color.transparent),
            ),
            binding.layoutToolbar.imgToolbarNotification,
            binding.layoutToolbar.imgToolbarCart,
        )
        binding.rvStyleLanding.run {
            setupDefaults()
            // Two spans; GAP_HANDLING_NONE keeps items where they are laid out instead of shifting
            // them to close gaps after a scroll.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            // One ProductItemDecoration per feed layout id (image, hashtag, blog, external link),
            // so four in all; other view types get no spacing from this list.
            addItemDecoration(
                ItemDecorationList(
                    listOf(
                        R.layout.item_feed_image,
                        R.layout.item_feed_hashtag,
                        R.layout.item_feed_blog,
                        R.layout.item_feed_external_link,
                    ).map {
                        ProductItemDecoration(
                            itemLayoutId = it,
                            defaultDimenSize =
                            resources
                                .getDimension(ModelR.dimen.space_1)
                                .toInt(),
                            columnCount = 2,
                        )
                    },
                ),
            )
            addOnScrollListener(StyleLandingScrollListener())
            // Set after the layout manager and decorations, so the first layout already uses both.
            adapter = lazyFeedAdapter as RecyclerViewAdapter
        }
    }

    override fun getItemList(): List<Any> = listOf(viewModel)

    override fun inflateBinding(): ActivityStyleLandingBinding =
        ActivityStyleLandingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "STYLE" extra no load is requested, but the fragment manager and lifecycle
        // registration below still run.
        intent.getParcelableExtra<StyleModel>("STYLE").let { style ->
            if (style != null) {
                viewModel.onLoadingPopularProductListClick(com.bumptech.glide.c_2.X1(style.id, ""))
                // The banner query prefers searchTerm and falls back to the same value the popular
                // and filter loads use when searchTerm is null.
                viewModel.onLoadingBannerProductListClick(
                    style.searchTerm ?: com.bumptech.glide.c_2.X1(style.id, ""),
                )
                viewModel.onLoadingFilterClick(com.bumptech.glide.c_2.X1(style.id, ""))
                viewModel.onLoadingFeedClick()
            }
        }

        fragmentManager.setup(this, supportFragmentManager, this, router, ideaViewModel as IdeaViewModel)

        registerLifecycleOwner(this)
    }

    override fun onAttachFragment(
        fragmentManager: e0_2,
        fragment: Fragment,
    ) {
        // Forwards every attached fragment to the field, not to the parameter it shadows.
        this.fragmentManager.onAttachFragment(fragmentManager, fragment)
    }
}
