/*
 * Holds typed references to the fragment_backpack layout: two floating action buttons and a
 * RecyclerView under a root ConstraintLayout. inflate builds the tree and forwards it to bind.
 * bind checks the three children in order and builds an immutable holder if all are present. If
 * one is missing, it throws with the first missing ID.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentBackpackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButtonAdd;

  @NonNull
  public final FloatingActionButton floatingActionButtonDelete;

  /**
   * Only the reference is kept; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerViewBackpackItems;

  private FragmentBackpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButtonAdd,
      @NonNull FloatingActionButton floatingActionButtonDelete,
      @NonNull RecyclerView recyclerViewBackpackItems) {
    this.rootView = rootView;
    this.floatingActionButtonAdd = floatingActionButtonAdd;
    this.floatingActionButtonDelete = floatingActionButtonDelete;
    this.recyclerViewBackpackItems = recyclerViewBackpackItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach; the addView below attaches when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackpackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup, so after a break it still identifies the view that was
    // not found. For example, a layout lacking only recyclerView_BackpackItems fails at the third
    // check, with id equal to that ID.
    missingId: {
      id = R.id.floatingActionButton_add;
      // The result is cast to FloatingActionButton; a view of an incompatible class with this ID
      // throws ClassCastException.
      FloatingActionButton floatingActionButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAdd == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_delete;
      FloatingActionButton floatingActionButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView_BackpackItems;
      RecyclerView recyclerViewBackpackItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBackpackItems == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's top element is another
      // type.
      return new FragmentBackpackBinding((ConstraintLayout) rootView, floatingActionButtonAdd,
          floatingActionButtonDelete, recyclerViewBackpackItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException names the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
