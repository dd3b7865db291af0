/*
 * Binds the cancel-order screen layout, exposing its confirm button, reason editor, cards, two
 * lists and text views as final fields. inflate loads the layout and hands its root to bind. bind
 * finds each required child in a fixed nested order, binds the included toolbar through
 * ViewToolbarBinding, and builds the holder only when every lookup succeeds. The first view found
 * missing stops the chain, and its id's resource name goes into a NullPointerException. The root
 * view itself is stored twice, as rootView and as clCancelOrder.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ActivityCancelOrderBinding implements ViewBinding {
    @NonNull
    public final MaterialButton buttonConfirm;
    @NonNull
    public final ConstraintLayout clCancelOrder;
    @NonNull
    public final AppCompatEditText editReason;
    @NonNull
    public final ViewToolbarBinding includeToolbar;
    @NonNull
    public final MaterialCardView layoutCardReason;
    @NonNull
    public final MaterialCardView layoutCardReasonField;
    @NonNull
    public final LinearLayoutCompat layoutInfo;
    @NonNull
    public final ConstraintLayout layoutOrderBottom;
    @NonNull
    public final ConstraintLayout layoutOrderNumber;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView rvSkeletonLoading;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View space;
    @NonNull
    public final AppCompatTextView tvAlertInfo;
    @NonNull
    public final AppCompatTextView tvCancelNote;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvNumber;
    @NonNull
    public final AppCompatTextView tvOrder;
    @NonNull
    public final AppCompatTextView tvReason;
    @NonNull
    public final AppCompatTextView tvShopName;

    /**
     * Stores each view exactly as given. bind calls this only after all eighteen child lookups
     * succeed, so every argument it supplies is non-null.
     */
    public ActivityCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonConfirm, @NonNull ConstraintLayout clCancelOrder, @NonNull AppCompatEditText editReason, @NonNull ViewToolbarBinding includeToolbar, @NonNull MaterialCardView layoutCardReason, @NonNull MaterialCardView layoutCardReasonField, @NonNull LinearLayoutCompat layoutInfo, @NonNull ConstraintLayout layoutOrderBottom, @NonNull ConstraintLayout layoutOrderNumber, @NonNull RecyclerView list, @NonNull RecyclerView rvSkeletonLoading, @NonNull View space, @NonNull AppCompatTextView tvAlertInfo, @NonNull AppCompatTextView tvCancelNote, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvOrder, @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvShopName) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.clCancelOrder = clCancelOrder;
        this.editReason = editReason;
        this.includeToolbar = includeToolbar;
        this.layoutCardReason = layoutCardReason;
        this.layoutCardReasonField = layoutCardReasonField;
        this.layoutInfo = layoutInfo;
        this.layoutOrderBottom = layoutOrderBottom;
        this.layoutOrderNumber = layoutOrderNumber;
        this.list = list;
        this.rvSkeletonLoading = rvSkeletonLoading;
        this.space = space;
        this.tvAlertInfo = tvAlertInfo;
        this.tvCancelNote = tvCancelNote;
        this.tvDescription = tvDescription;
        this.tvNumber = tvNumber;
        this.tvOrder = tvOrder;
        this.tvReason = tvReason;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the layout's root instead of the parent.
        // The optional addView that follows needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before bind runs. If a required child is missing, the exception is
        // thrown after the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
        // Each id is copied into a local before its lookup so that the matching else branch can
        // hand it to the shared throw below.
        int buttonConfirmId = R.id.buttonConfirm;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.buttonConfirm);
        if (materialButton != null) {
            // The cast happens after the button is found but before the remaining lookups. A root
            // that is not a ConstraintLayout throws ClassCastException here rather than a
            // missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            int editReasonId = R.id.editReason;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.editReason);
            int missingId;
            if (appCompatEditText != null) {
                // missingId is reused to carry whichever id failed. Each else branch below
                // overwrites it with that lookup's id, so a single throw reports the correct view.
                missingId = R.id.include_toolbar;
                View include_toolbar = ViewBindings.findChildViewById(rootView, R.id.include_toolbar);
                if (include_toolbar != null) {
                    // The toolbar binding is created as soon as the included view is found. An
                    // exception from ViewToolbarBinding.bind propagates out of this method before
                    // the card and text view lookups run.
                    ViewToolbarBinding bindToolbar = ViewToolbarBinding.bind(include_toolbar);
                    int layoutCardReasonId = R.id.layout_card_reason;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.layout_card_reason);
                    if (materialCardView != null) {
                        int layoutCardReasonFieldId = R.id.layout_card_reason_field;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.layout_card_reason_field);
                        if (materialCardView2 != null) {
                            int layoutInfoId = R.id.layout_info;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layout_info);
                            if (linearLayoutCompat != null) {
                                int layoutOrderBottomId = R.id.layoutOrderBottom;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutOrderBottom);
                                if (constraintLayout2 != null) {
                                    int layoutOrderNumberId = R.id.layout_order_number;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_order_number);
                                    if (constraintLayout3 != null) {
                                        int listId = R.id.list;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
                                        if (recyclerView != null) {
                                            int rvSkeletonLoadingId = R.id.rv_skeleton_loading;
                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_skeleton_loading);
                                            if (recyclerView2 != null) {
                                                int spaceId = R.id.space;
                                                // Found as a generic View with no cast, unlike the
                                                // other children, which are cast to their widget
                                                // types.
                                                View space = ViewBindings.findChildViewById(rootView, R.id.space);
                                                if (space != null) {
                                                    int tvAlertInfoId = R.id.tv_alert_info;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_alert_info);
                                                    if (appCompatTextView != null) {
                                                        int tvCancelNoteId = R.id.tvCancelNote;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCancelNote);
                                                        if (appCompatTextView2 != null) {
                                                            int tvDescriptionId = R.id.tv_description;
                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_description);
                                                            if (appCompatTextView3 != null) {
                                                                int tvNumberId = R.id.tv_number;
                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_number);
                                                                if (appCompatTextView4 != null) {
                                                                    int tvOrderId = R.id.tv_order;
                                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_order);
                                                                    if (appCompatTextView5 != null) {
                                                                        int tvReasonId = R.id.tv_reason;
                                                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_reason);
                                                                        if (appCompatTextView6 != null) {
                                                                            int tvShopNameId = R.id.tv_shop_name;
                                                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
                                                                            if (appCompatTextView7 != null) {
                                                                                // Reached only when all eighteen lookups succeeded.
                                                                                // The root fills two slots, rootView and
                                                                                // clCancelOrder, giving twenty constructor
                                                                                // arguments.
                                                                                return new ActivityCancelOrderBinding(constraintLayout, materialButton, constraintLayout, appCompatEditText, bindToolbar, materialCardView, materialCardView2, linearLayoutCompat, constraintLayout2, constraintLayout3, recyclerView, recyclerView2, space, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                                                            }
                                                                            // Only tv_shop_name failed; control falls out of
                                                                            // every nested block to the single throw.
                                                                            missingId = tvShopNameId;
                                                                        } else {
                                                                            missingId = tvReasonId;
                                                                        }
                                                                    } else {
                                                                        missingId = tvOrderId;
                                                                    }
                                                                } else {
                                                                    missingId = tvNumberId;
                                                                }
                                                            } else {
                                                                missingId = tvDescriptionId;
                                                            }
                                                        } else {
                                                            missingId = tvCancelNoteId;
                                                        }
                                                    } else {
                                                        missingId = tvAlertInfoId;
                                                    }
                                                } else {
                                                    // The space view was missing, so the text views
                                                    // after it were never looked up.
                                                    missingId = spaceId;
                                                }
                                            } else {
                                                missingId = rvSkeletonLoadingId;
                                            }
                                        } else {
                                            missingId = listId;
                                        }
                                    } else {
                                        missingId = layoutOrderNumberId;
                                    }
                                } else {
                                    missingId = layoutOrderBottomId;
                                }
                            } else {
                                missingId = layoutInfoId;
                            }
                        } else {
                            missingId = layoutCardReasonFieldId;
                        }
                    } else {
                        missingId = layoutCardReasonId;
                    }
                }
            } else {
                // editReason is absent. If include_toolbar is missing instead, missingId already
                // holds its id from the assignment above.
                missingId = editReasonId;
            }
            // getResourceName expands the failing id into its full resource name for the message.
            // It throws Resources.NotFoundException instead if the id is unknown to the view's
            // resources.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // buttonConfirm fails outside the block that declares missingId, so it has its own throw
        // path using the id copied before the lookup.
        String resourceName2 = rootView.getResources().getResourceName(buttonConfirmId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
