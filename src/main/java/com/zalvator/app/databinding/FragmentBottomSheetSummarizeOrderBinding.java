/*
 * Binds the fragment_bottom_sheet_summarize_order layout, a LinearLayout root, to ten typed final
 * fields: a button, three containers, a RecyclerView, four text views and a View. Callers get an
 * instance through inflate, which inflates the tree and delegates to bind, or through bind on a
 * root that is already inflated. bind checks every child id in a fixed order and throws a
 * NullPointerException naming the first id not found, so an instance only exists with all fields
 * non-null.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentBottomSheetSummarizeOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutProductDetail;

  @NonNull
  public final RecyclerView rvSummarizeOrder;

  /**
   * Typed as plain TextView, so any TextView subclass placed in the layout under this id fits the
   * field.
   */
  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewBar;

  /**
   * Stores the views as given and checks nothing; bind is the path that ensures none is null.
   */
  public FragmentBottomSheetSummarizeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull ConstraintLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull ConstraintLayout layoutProductDetail,
      @NonNull RecyclerView rvSummarizeOrder, @NonNull TextView tvCurrencySymbol,
      @NonNull TextView tvDescription, @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutProductDetail = layoutProductDetail;
    this.rvSummarizeOrder = rvSummarizeOrder;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvDescription = tvDescription;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSummarizeOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSummarizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_summarize_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSummarizeOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each check writes its id first, so a break leaves id naming the failing view. If tv_total
    // and view_bar are both absent, tv_total is reported because it comes earlier.
    missingId: {
      id = R.ViewIds.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.ViewIds.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.ViewIds.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.ViewIds.layout_product_detail;
      ConstraintLayout layoutProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetail == null) {
        break missingId;
      }

      id = R.ViewIds.rv_summarize_order;
      RecyclerView rvSummarizeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvSummarizeOrder == null) {
        break missingId;
      }

      id = R.ViewIds.tv_currency_symbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.ViewIds.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all ten lookups pass, so a wrong root type with
      // every child present throws ClassCastException here.
      return new FragmentBottomSheetSummarizeOrderBinding((LinearLayout) rootView, btnPay,
          layoutFooter, layoutHeader, layoutProductDetail, rvSummarizeOrder, tvCurrencySymbol,
          tvDescription, tvTotal, tvTotalPrice, viewBar);
    }
    // Reached only through a break; converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
