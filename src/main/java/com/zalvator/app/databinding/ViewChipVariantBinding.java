package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zalvator.app.R;

/**
 * A view binding class for the layout file {@code view_chip_variant.xml}.
 */
public final class ViewChipVariantBinding implements ViewBinding {

    /**
     * The root view for this layout, which in this case is a {@link Chip}.
     */
    @NonNull
    public final Chip rootChip;

    /**
     * Constructor assigning the root {@link Chip} to the binding instance.
     *
     * @param rootChip The root {@link Chip} view of the layout.
     */
    public ViewChipVariantBinding(@NonNull Chip rootChip) {
        // The chip is the whole layout. No child lookups are needed for this binding.
        this.rootChip = rootChip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootChip; // Returns the root Chip view
    }

    /**
     * Static factory method to inflate the layout and return a new instance of {@link ViewChipVariantBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return A new {@link ViewChipVariantBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewChipVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so no container-derived layout params are applied.
        return inflate(inflater, null, false); // Calls the full inflate method with null parent and false for attachToRoot
    }

    /**
     * Inflates the layout and optionally attaches it to a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The parent view to attach the inflated view to (if attachToRoot is true).
     * @param attachToRoot Whether to attach the inflated view to the provided parent.
     * @return A new {@link ViewChipVariantBinding} instance with the inflated view.
     */
    @NonNull
    public static ViewChipVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(R.layout.view_chip_variant, parent, false); // Inflating the layout
        // The inflater is told not to attach the view, so the only attachment happens here, and
        // only when attachToRoot is true.
        if (attachToRoot) {
            // Parent must be non-null whenever attachToRoot is true. Otherwise this line throws a
            // NullPointerException.
            parent.addView(root); // If attachToRoot is true, adds the inflated view to the parent
        }
        return bind(root); // Binds the inflated view to an instance of ViewChipVariantBinding
    }

    /**
     * Binds the root view to a {@link ViewChipVariantBinding} instance.
     *
     * @param rootView The root view to bind to the binding class.
     * @return A new {@link ViewChipVariantBinding} instance associated with the provided root view.
     * @throws NullPointerException If the root view is null.
     */
    @NonNull
    public static ViewChipVariantBinding bind(@NonNull View rootView) {
        // This check fails fast on a null root with the name "rootView", before the Chip cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is expected to be a Chip in this case
        return new ViewChipVariantBinding((Chip)rootView); // Binding the root view to a new ViewChipVariantBinding instance
    }
}
