package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

/**
 * A view binding for {@code list_item_stat.xml}.
 *
 * <p>Provides typed access to the view hierarchy defined in the XML layout, including references
 * to widgets with assigned IDs.
 *
 * <p>This class implements {@link ViewBinding} and should be used with view binding.
 */
public final class ListItemStatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Five child views are required; bind builds no binding unless each one is present under
     * rootView.
     */
    @NonNull
    public final FrameLayout listItemStatFrameLayout;

    @NonNull
    public final ImageView listItemStatImageViewAddButton;

    @NonNull
    public final ImageView listItemStatImageViewRemoveButton;

    @NonNull
    public final TextView listItemStatTextViewName;

    @NonNull
    public final TextView listItemStatTextViewValue;

    /**
     * Private, so every instance passes through bind, keeping all five fields non-null.
     */
    private ListItemStatBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout listItemStatFrameLayout,
            @NonNull ImageView listItemStatImageViewAddButton,
            @NonNull ImageView listItemStatImageViewRemoveButton,
            @NonNull TextView listItemStatTextViewName,
            @NonNull TextView listItemStatTextViewValue) {
        this.rootView = rootView;
        this.listItemStatFrameLayout = listItemStatFrameLayout;
        this.listItemStatImageViewAddButton = listItemStatImageViewAddButton;
        this.listItemStatImageViewRemoveButton = listItemStatImageViewRemoveButton;
        this.listItemStatTextViewName = listItemStatTextViewName;
        this.listItemStatTextViewValue = listItemStatTextViewValue;
    }

    /**
     * Returns the root view of the inflated layout.
     *
     * @return The root {@link ConstraintLayout}.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The {@link LayoutInflater} to use.
     * @return A new instance of {@link ListItemStatBinding}.
     */
    @NonNull
    public static ListItemStatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ size attributes are ignored; pass the eventual parent
        // to the three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding, and optionally attaches it to a parent view.
     *
     * @param inflater  The {@link LayoutInflater} to use.
     * @param parent    The parent view to attach to (can be null).
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return A new instance of {@link ListItemStatBinding}.
     */
    @NonNull
    public static ListItemStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, because inflate would otherwise
        // return parent, and bind expects the layout's own ConstraintLayout root.
        View root = inflater.inflate(R.layout.list_item_stat, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds UI components to the provided root view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link ListItemStatBinding}.
     */
    @NonNull
    public static ListItemStatBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order below. If two views are absent, only the earlier one appears in
        // the exception: listItemStat_imageView_addButton is named before
        // listItemStat_textView_name.
        missingId: {
            id = R.id.listItemStat_frameLayout;
            FrameLayout listItemStatFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (listItemStatFrameLayout == null) {
                break missingId;
            }

            id = R.id.listItemStat_imageView_addButton;
            // Both buttons are ImageViews; a view of another type under these IDs throws
            // ClassCastException on assignment rather than breaking out.
            ImageView listItemStatImageViewAddButton = ViewBindings.findChildViewById(rootView, id);
            if (listItemStatImageViewAddButton == null) {
                break missingId;
            }

            id = R.id.listItemStat_imageView_removeButton;
            ImageView listItemStatImageViewRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (listItemStatImageViewRemoveButton == null) {
                break missingId;
            }

            id = R.id.listItemStat_textView_name;
            TextView listItemStatTextViewName = ViewBindings.findChildViewById(rootView, id);
            if (listItemStatTextViewName == null) {
                break missingId;
            }

            id = R.id.listItemStat_textView_value;
            TextView listItemStatTextViewValue = ViewBindings.findChildViewById(rootView, id);
            if (listItemStatTextViewValue == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; any other root throws ClassCastException here,
            // after all lookups succeeded.
            return new ListItemStatBinding((ConstraintLayout) rootView, listItemStatFrameLayout,
                    listItemStatImageViewAddButton, listItemStatImageViewRemoveButton,
                    listItemStatTextViewName, listItemStatTextViewValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
