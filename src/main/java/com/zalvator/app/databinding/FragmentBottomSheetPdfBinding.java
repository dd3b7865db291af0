/*
 * Gives typed references to the PDF bottom sheet layout: its root, used as the sheet, and one
 * PDFView. The inflate overloads create the layout and pass its root to bind, which requires the
 * PDFView child.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.pdfview.PDFView;

@SuppressWarnings("all")
public final class FragmentBottomSheetPdfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final PDFView pdfViewPager;

  public FragmentBottomSheetPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull PDFView pdfViewPager) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.pdfViewPager = pdfViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only provides layout params, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.pdf_view_pager;
      PDFView pdfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPager == null) {
        break missingId;
      }

      return new FragmentBottomSheetPdfBinding((LinearLayout) rootView, bottomSheet, pdfViewPager);
    }
    // Reached only when pdf_view_pager is absent, so the message ends with
    // package:id/pdf_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
