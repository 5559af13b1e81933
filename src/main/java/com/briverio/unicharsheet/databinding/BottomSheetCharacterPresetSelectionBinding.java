/*
 * View binding for the preset selection bottom sheet, holding its recycler view and title so
 * callers need no findViewById. Every inflate overload passes through bind. bind either returns a
 * complete binding or throws a NullPointerException naming the first required view it could not
 * find.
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
 * Binding for R.layout.bottom_sheet_character_preset_selection: a title and a recycler view in a LinearLayout root. When the layout
 * is included, the root carries the include's id instead of its own.
 */
public final class BottomSheetCharacterPresetSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetPresetSelectionRecyclerView;

  @NonNull
  public final TextView bottomSheetPresetSelectionTextViewTitle;

  private BottomSheetCharacterPresetSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSheetPresetSelectionRecyclerView,
      @NonNull TextView bottomSheetPresetSelectionTextViewTitle) {
    this.rootView = rootView;
    this.bottomSheetPresetSelectionRecyclerView = bottomSheetPresetSelectionRecyclerView;
    this.bottomSheetPresetSelectionTextViewTitle = bottomSheetPresetSelectionTextViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCharacterPresetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflate has no parent, so the root's layout_ attributes yield no layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCharacterPresetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_character_preset_selection, parent, false);
    // Attaching here rather than in the inflater keeps root pointing at this layout's root. An
    // attaching inflate would hand back the parent, and bind would look in the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCharacterPresetSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The recycler view is looked up first, so if both views are missing the error names it.
      id = R.id.bottomSheetPresetSelection_recyclerView;
      RecyclerView bottomSheetPresetSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPresetSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomSheetPresetSelection_textView_title;
      TextView bottomSheetPresetSelectionTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPresetSelectionTextViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetCharacterPresetSelectionBinding((LinearLayout) rootView, bottomSheetPresetSelectionRecyclerView,
          bottomSheetPresetSelectionTextViewTitle);
    }
    // This is reached only through a break. id still holds the view that was not found, and here
    // it becomes a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
