/*
 * View binding for the icon selection bottom sheet. It inflates the layout and looks up the
 * recycler view and the title once, so callers reach them as fields. Every inflate overload ends
 * in bind. bind throws a NullPointerException naming the first absent view instead of returning a
 * binding with null fields.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

/**
 * Binding for R.layout.bottom_sheet_character_icon_selection: a title and a recycler view in a LinearLayout root. When the layout
 * is included, the root carries the include's id instead of its own.
 */
public final class BottomSheetCharacterIconSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetIconSelectionRecyclerView;

  @NonNull
  public final TextView bottomSheetIconSelectionTextViewTitle;

  private BottomSheetCharacterIconSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetIconSelectionRecyclerView,
      @NonNull TextView bottomSheetIconSelectionTextViewTitle) {
    this.rootView = rootView;
    this.bottomSheetIconSelectionRecyclerView = bottomSheetIconSelectionRecyclerView;
    this.bottomSheetIconSelectionTextViewTitle = bottomSheetIconSelectionTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCharacterIconSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCharacterIconSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_character_icon_selection, parent, false);
    // Adding the root by hand keeps root as the layout's own root view. An attaching inflate would
    // return the parent instead, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCharacterIconSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order, so when both are absent the message names the recycler
      // view.
      id = R.id.bottomSheetIconSelection_recyclerView;
      RecyclerView bottomSheetIconSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIconSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomSheetIconSelection_textView_title;
      TextView bottomSheetIconSelectionTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIconSelectionTextViewTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetCharacterIconSelectionBinding((LinearLayout) rootView, bottomSheetIconSelectionRecyclerView,
          bottomSheetIconSelectionTextViewTitle);
    }
    // getResourceName turns the missing id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
