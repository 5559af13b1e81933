/*
 * Binds the inventory layout's ViewPager2, TabLayout and an included toolbar to typed fields. Both
 * inflate variants end in bind. bind finds each child by id, wraps the toolbar in its own binding,
 * and only then builds the object. A missing child raises a NullPointerException naming its id.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briverio.unicharsheet.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fragmentContainerInventory;

  @NonNull
  public final TabLayout tabLayoutInventory;

  /**
   * Held as a nested binding object, so the toolbar's inner views are reached through that binding
   * rather than through this class.
   */
  @NonNull
  public final ToolbarCharacterBinding toolbarInventoryFragment;

  private FragmentInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 fragmentContainerInventory, @NonNull TabLayout tabLayoutInventory,
      @NonNull ToolbarCharacterBinding toolbarInventoryFragment) {
    this.rootView = rootView;
    this.fragmentContainerInventory = fragmentContainerInventory;
    this.tabLayoutInventory = tabLayoutInventory;
    this.toolbarInventoryFragment = toolbarInventoryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. addView below does it, so the inflated root, not
    // the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Any break exits with id naming the child that was not found. For example, without the tab
    // layout the message ends in id/tabLayout_inventory.
    missingId: {
      id = R.id.fragmentContainer_inventory;
      ViewPager2 fragmentContainerInventory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerInventory == null) {
        break missingId;
      }

      id = R.id.tabLayout_inventory;
      TabLayout tabLayoutInventory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutInventory == null) {
        break missingId;
      }

      id = R.id.toolbar_inventoryFragment;
      View toolbarInventoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInventoryFragment == null) {
        break missingId;
      }
      // The nested bind receives the toolbar view just found, not the root of this layout.
      ToolbarCharacterBinding binding_toolbarInventoryFragment = ToolbarCharacterBinding.bind(toolbarInventoryFragment);

      // The root is cast here, after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new FragmentInventoryBinding((ConstraintLayout) rootView, fragmentContainerInventory,
          tabLayoutInventory, binding_toolbarInventoryFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
