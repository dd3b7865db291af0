/*
 * Gives typed access to the activity_preview_pdf layout: a PDFView, a loading ProgressBar and an
 * included toolbar inside a LinearLayoutCompat root. The inflate overloads create the tree and
 * pass the root to bind. bind finds each required child by id, reuses the root as
 * layoutPreviewPdf, and throws naming the first missing id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.pdfview.PDFView;

public final class ActivityPreviewPdfBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * The same object as rootView. It is not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat layoutPreviewPdf;

  @NonNull
  public final ProgressBar pgLoading;

  /**
   * The view under view_pdf must be a PDFView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PDFView viewPdf;

  public ActivityPreviewPdfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull LinearLayoutCompat layoutPreviewPdf,
      @NonNull ProgressBar pgLoading, @NonNull PDFView viewPdf) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutPreviewPdf = layoutPreviewPdf;
    this.pgLoading = pgLoading;
    this.viewPdf = viewPdf;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the explicit addView below does the attach.
    View root = inflater.inflate(R.layout.activity_preview_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run include_toolbar, then pg_loading, then view_pdf, and stop at the first one
    // missing.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // The root is reused instead of searched for. Because id is not reassigned here and nothing
      // can break at this step, the value in id stays correct.
      LinearLayoutCompat layoutPreviewPdf = (LinearLayoutCompat) rootView;

      id = R.ViewIds.pg_loading;
      ProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.ViewIds.view_pdf;
      PDFView viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      return new ActivityPreviewPdfBinding((LinearLayoutCompat) rootView, binding_includeToolbar,
          layoutPreviewPdf, pgLoading, viewPdf);
    }
    // Reached only through a break, and turns the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
