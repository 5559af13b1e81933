package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

/**
 * A view binding for {@code list_item_purchase.xml}.
 *
 * <p>Provides typed access to the view hierarchy defined in the XML layout, including references
 * to widgets with assigned IDs.
 *
 * <p>This class implements {@link ViewBinding} and should be used with view binding.
 */
public final class ListItemPurchaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind casts the view found under this ID to Button; if the layout uses another widget type
     * there, the assignment throws ClassCastException.
     */
    @NonNull
    public final Button listItemPurchaseButtonBuyPrice;

    @NonNull
    public final TextView listItemPurchaseTextViewDescription;

    @NonNull
    public final TextView listItemPurchaseTextViewTitle;

    private ListItemPurchaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button listItemPurchaseButtonBuyPrice,
            @NonNull TextView listItemPurchaseTextViewDescription,
            @NonNull TextView listItemPurchaseTextViewTitle) {
        this.rootView = rootView;
        this.listItemPurchaseButtonBuyPrice = listItemPurchaseButtonBuyPrice;
        this.listItemPurchaseTextViewDescription = listItemPurchaseTextViewDescription;
        this.listItemPurchaseTextViewTitle = listItemPurchaseTextViewTitle;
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
     * @return A new instance of {@link ListItemPurchaseBinding}.
     */
    @NonNull
    public static ListItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params, so its XML size attributes are lost;
        // use the three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for this binding, and optionally attaches it to a parent view.
     *
     * @param inflater  The {@link LayoutInflater} to use.
     * @param parent    The parent view to attach to (can be null).
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return A new instance of {@link ListItemPurchaseBinding}.
     */
    @NonNull
    public static ListItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the row's own root; with true it would return parent, and
        // bind would search the wrong view.
        View root = inflater.inflate(R.layout.list_item_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds UI components to the provided root view.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new instance of {@link ListItemPurchaseBinding}.
     */
    @NonNull
    public static ListItemPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first one that returns null breaks out with id still set
        // to that view's ID.
        missingId: {
            id = R.id.listItemPurchase_button_buyPrice;
            Button listItemPurchaseButtonBuyPrice = ViewBindings.findChildViewById(rootView, id);
            if (listItemPurchaseButtonBuyPrice == null) {
                break missingId;
            }

            id = R.id.listItemPurchase_textView_description;
            TextView listItemPurchaseTextViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (listItemPurchaseTextViewDescription == null) {
                break missingId;
            }

            id = R.id.listItemPurchase_textView_title;
            TextView listItemPurchaseTextViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (listItemPurchaseTextViewTitle == null) {
                break missingId;
            }

            return new ListItemPurchaseBinding((ConstraintLayout) rootView,
                    listItemPurchaseButtonBuyPrice, listItemPurchaseTextViewDescription,
                    listItemPurchaseTextViewTitle);
        }
        // Reached only through a break. The message carries the resource name, not the raw int,
        // for example ending in :id/listItemPurchase_textView_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
