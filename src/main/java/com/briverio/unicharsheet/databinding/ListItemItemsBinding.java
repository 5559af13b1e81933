package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

/**
 * A view binding for {@code list_item_items.xml}.
 *
 * <p>Provides typed access to the view hierarchy defined in the XML layout, including references
 * to widgets with assigned IDs.
 *
 * <p>This class implements {@link ViewBinding} and should be used with view binding.
 */
public final class ListItemItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemQuantity;

    /**
     * Same object as the root view: bind takes it by casting rootView, not by an ID lookup, so it
     * can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout linearLayout4;

    private ListItemItemsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView itemName,
            @NonNull TextView itemQuantity,
            @NonNull ConstraintLayout linearLayout4) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemQuantity = itemQuantity;
        this.linearLayout4 = linearLayout4;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link ConstraintLayout}.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new instance of {@link ListItemItemsBinding}.
     */
    @NonNull
    public static ListItemItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root, so the root's
        // layout_ width and height attributes are dropped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding, and optionally attaches it to a parent view.
     *
     * @param inflater  The {@link LayoutInflater} to use.
     * @param parent    The parent view to attach to (can be null).
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return A new instance of {@link ListItemItemsBinding}.
     */
    @NonNull
    public static ListItemItemsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root itself rather than the parent, while the parent
        // still supplies layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.list_item_items, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds UI components to the provided root view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link ListItemItemsBinding}.
     */
    @NonNull
    public static ListItemItemsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last ID looked up, so breaking out names the first missing view; the
        // order of the lookups decides which ID is reported.
        missingId: {
            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_quantity;
            TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (itemQuantity == null) {
                break missingId;
            }

            ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;

            return new ListItemItemsBinding((ConstraintLayout) rootView, itemName, itemQuantity,
                    linearLayout4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
