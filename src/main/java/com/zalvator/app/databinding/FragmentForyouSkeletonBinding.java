/*
 * Binds the For You loading-skeleton layout. inflate turns the layout resource into a view tree,
 * and bind walks that tree to find nine placeholder children by id, wrapping each one in its own
 * item binding. The result keeps two header-title, three product-list and four shop-by-category
 * placeholders as final fields next to the root ConstraintLayout. Callers either inflate fresh
 * views or bind to a tree inflated elsewhere. Both paths end in bind, so a layout that lacks any
 * of the nine ids fails there and not later, when a field is first used.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class FragmentForyouSkeletonBinding implements ViewBinding {
  /**
   * The root of the bound tree, which getRoot also returns. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type throws a ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field wraps the first header placeholder, not the child view itself. The header, product
   * and category fields below work the same way, so their inner views are reached through these
   * wrappers.
   */
  @NonNull
  public final ItemHeaderTitleSkeletonBinding viewHeaderTitleSkeleton;

  @NonNull
  public final ItemHeaderTitleSkeletonBinding viewHeaderTitleSkeleton2;

  @NonNull
  public final ItemProductListSkeletonBinding viewProductItemSkeleton1;

  @NonNull
  public final ItemProductListSkeletonBinding viewProductItemSkeleton2;

  @NonNull
  public final ItemProductListSkeletonBinding viewProductItemSkeleton3;

  @NonNull
  public final ItemShopByCategorySkeletonBinding viewShopByCategorySkeleton1;

  @NonNull
  public final ItemShopByCategorySkeletonBinding viewShopByCategorySkeleton2;

  @NonNull
  public final ItemShopByCategorySkeletonBinding viewShopByCategorySkeleton3;

  @NonNull
  public final ItemShopByCategorySkeletonBinding viewShopByCategorySkeleton4;

  /**
   * Stores the resolved parts without checking them. bind is the path that finds every argument
   * under the same root before calling this.
   */
  public FragmentForyouSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemHeaderTitleSkeletonBinding viewHeaderTitleSkeleton,
      @NonNull ItemHeaderTitleSkeletonBinding viewHeaderTitleSkeleton2,
      @NonNull ItemProductListSkeletonBinding viewProductItemSkeleton1,
      @NonNull ItemProductListSkeletonBinding viewProductItemSkeleton2,
      @NonNull ItemProductListSkeletonBinding viewProductItemSkeleton3,
      @NonNull ItemShopByCategorySkeletonBinding viewShopByCategorySkeleton1,
      @NonNull ItemShopByCategorySkeletonBinding viewShopByCategorySkeleton2,
      @NonNull ItemShopByCategorySkeletonBinding viewShopByCategorySkeleton3,
      @NonNull ItemShopByCategorySkeletonBinding viewShopByCategorySkeleton4) {
    this.rootView = rootView;
    this.viewHeaderTitleSkeleton = viewHeaderTitleSkeleton;
    this.viewHeaderTitleSkeleton2 = viewHeaderTitleSkeleton2;
    this.viewProductItemSkeleton1 = viewProductItemSkeleton1;
    this.viewProductItemSkeleton2 = viewProductItemSkeleton2;
    this.viewProductItemSkeleton3 = viewProductItemSkeleton3;
    this.viewShopByCategorySkeleton1 = viewShopByCategorySkeleton1;
    this.viewShopByCategorySkeleton2 = viewShopByCategorySkeleton2;
    this.viewShopByCategorySkeleton3 = viewShopByCategorySkeleton3;
    this.viewShopByCategorySkeleton4 = viewShopByCategorySkeleton4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentForyouSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForyouSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is left to the explicit addView below, so the root is added at most once, whichever flag is
    // passed.
    View root = inflater.inflate(R.layout.fragment_foryou_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentForyouSkeletonBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. Each step assigns it before searching, so when a step
    // breaks out of the labeled block it still names the view that was not found.
    int id;
    // Each break leaves this block, skips the return and falls through to the error below. The
    // block only completes by returning the finished binding.
    missingId: {
      id = R.id.view_header_title_skeleton;
      // Searches beneath rootView for the first header placeholder. A null result means the layout
      // lacks this id.
      View viewHeaderTitleSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTitleSkeleton == null) {
        break missingId;
      }
      // Each placeholder is wrapped as soon as it is found, so the item binding's bind runs before
      // any later id is checked.
      ItemHeaderTitleSkeletonBinding binding_viewHeaderTitleSkeleton = ItemHeaderTitleSkeletonBinding.bind(viewHeaderTitleSkeleton);

      id = R.id.view_header_title_skeleton_2;
      View viewHeaderTitleSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTitleSkeleton2 == null) {
        break missingId;
      }
      ItemHeaderTitleSkeletonBinding binding_viewHeaderTitleSkeleton2 = ItemHeaderTitleSkeletonBinding.bind(viewHeaderTitleSkeleton2);

      id = R.id.view_product_item_skeleton_1;
      View viewProductItemSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProductItemSkeleton1 == null) {
        break missingId;
      }
      ItemProductListSkeletonBinding binding_viewProductItemSkeleton1 = ItemProductListSkeletonBinding.bind(viewProductItemSkeleton1);

      id = R.id.view_product_item_skeleton_2;
      View viewProductItemSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProductItemSkeleton2 == null) {
        break missingId;
      }
      ItemProductListSkeletonBinding binding_viewProductItemSkeleton2 = ItemProductListSkeletonBinding.bind(viewProductItemSkeleton2);

      id = R.id.view_product_item_skeleton_3;
      View viewProductItemSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProductItemSkeleton3 == null) {
        break missingId;
      }
      ItemProductListSkeletonBinding binding_viewProductItemSkeleton3 = ItemProductListSkeletonBinding.bind(viewProductItemSkeleton3);

      id = R.id.view_shop_by_category_skeleton_1;
      View viewShopByCategorySkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (viewShopByCategorySkeleton1 == null) {
        break missingId;
      }
      ItemShopByCategorySkeletonBinding binding_viewShopByCategorySkeleton1 = ItemShopByCategorySkeletonBinding.bind(viewShopByCategorySkeleton1);

      id = R.id.view_shop_by_category_skeleton_2;
      View viewShopByCategorySkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShopByCategorySkeleton2 == null) {
        break missingId;
      }
      ItemShopByCategorySkeletonBinding binding_viewShopByCategorySkeleton2 = ItemShopByCategorySkeletonBinding.bind(viewShopByCategorySkeleton2);

      id = R.id.view_shop_by_category_skeleton_3;
      View viewShopByCategorySkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (viewShopByCategorySkeleton3 == null) {
        break missingId;
      }
      ItemShopByCategorySkeletonBinding binding_viewShopByCategorySkeleton3 = ItemShopByCategorySkeletonBinding.bind(viewShopByCategorySkeleton3);

      id = R.id.view_shop_by_category_skeleton_4;
      View viewShopByCategorySkeleton4 = ViewBindings.findChildViewById(rootView, id);
      if (viewShopByCategorySkeleton4 == null) {
        break missingId;
      }
      ItemShopByCategorySkeletonBinding binding_viewShopByCategorySkeleton4 = ItemShopByCategorySkeletonBinding.bind(viewShopByCategorySkeleton4);

      // Reached only when all nine lookups succeeded. Several parameters share a type, so swapping
      // two of them would still compile; the argument order must match the constructor's parameter
      // order.
      return new FragmentForyouSkeletonBinding((ConstraintLayout) rootView,
          binding_viewHeaderTitleSkeleton, binding_viewHeaderTitleSkeleton2,
          binding_viewProductItemSkeleton1, binding_viewProductItemSkeleton2,
          binding_viewProductItemSkeleton3, binding_viewShopByCategorySkeleton1,
          binding_viewShopByCategorySkeleton2, binding_viewShopByCategorySkeleton3,
          binding_viewShopByCategorySkeleton4);
    }
    // Turns the numeric id into its resource name for the message. For example, if
    // view_header_title_skeleton_2 and view_product_item_skeleton_3 are both absent, the header
    // check breaks first. The exception then names only the header id, and the product id goes
    // unreported until the header is restored.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so a caller that wants to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
