/*
 * Binds the character list layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind checks each required child, takes the root itself by cast, and only then constructs
 * the object. A missing child ends bind with a NullPointerException naming that id.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCharacterListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutCharacterList;

  @NonNull
  public final FloatingActionButton floatingActionButtonCharacterDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and every argument is already checked for null. The two
   * FloatingActionButton parameters share a type, so swapping addButton and
   * floatingActionButtonCharacterDelete would still compile.
   */
  private FragmentCharacterListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull CoordinatorLayout coordinatorLayoutCharacterList,
      @NonNull FloatingActionButton floatingActionButtonCharacterDelete,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.coordinatorLayoutCharacterList = coordinatorLayoutCharacterList;
    this.floatingActionButtonCharacterDelete = floatingActionButtonCharacterDelete;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. Attaching is done separately by
    // addView, so the returned view stays the inflated root.
    View root = inflater.inflate(R.layout.fragment_character_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out to the throw after the block, with id still set to the id that
    // failed.
    missingId: {
      id = R.id.add_button;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Taken by cast, because findChildViewById skips the root. A root of another type throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayoutCharacterList = (CoordinatorLayout) rootView;

      id = R.id.floatingActionButton_character_delete;
      FloatingActionButton floatingActionButtonCharacterDelete = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonCharacterDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCharacterListBinding((CoordinatorLayout) rootView, addButton,
          coordinatorLayoutCharacterList, floatingActionButtonCharacterDelete, recyclerView, toolbar);
    }
    // For example, a layout without the toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
