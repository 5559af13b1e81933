/*
 * Binds the equipment layout's root, two scroll views, a barrier, twelve image views and seven
 * text views to typed final fields. inflate creates the view tree and passes it to bind. bind
 * first takes the root by cast, then looks up twenty-two children by id in a fixed sequence. It
 * builds the object only if none of them is null. The first absent id stops the lookups and is
 * reported in a NullPointerException, so no instance exists with a missing view.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;

/**
 * Every field is final, and all are public except rootView, which is reached through getRoot.
 */
public final class FragmentEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind obtains this by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayoutRoot;

  @NonNull
  public final ScrollView ScrollViewArmorDetailContainer;

  @NonNull
  public final ScrollView ScrollViewSlotsContainer;

  /**
   * A ConstraintLayout Barrier is a helper that places a line from the edges of the views it
   * references. It is bound like any other view and must be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageViewEditDetails;

  /**
   * The eleven slot fields are all ImageViews, told apart only by id. The constructor takes them
   * positionally, so its parameter order must match these assignments.
   */
  @NonNull
  public final ImageView imageViewSlotChest;

  @NonNull
  public final ImageView imageViewSlotEars;

  @NonNull
  public final ImageView imageViewSlotFeet;

  @NonNull
  public final ImageView imageViewSlotFinger;

  @NonNull
  public final ImageView imageViewSlotHead;

  @NonNull
  public final ImageView imageViewSlotLeftArm;

  @NonNull
  public final ImageView imageViewSlotLegs;

  @NonNull
  public final ImageView imageViewSlotNeck;

  @NonNull
  public final ImageView imageViewSlotOffHand;

  @NonNull
  public final ImageView imageViewSlotRightArm;

  @NonNull
  public final ImageView imageViewSlotWeapon;

  /**
   * The seven text views form three pairs, each a view plus one whose name ends in Value
   * (additional effects, armor, type), plus textViewSlotItemName. Every one is a separate required
   * id.
   */
  @NonNull
  public final TextView textViewSlotItemAdditionalEffects;

  @NonNull
  public final TextView textViewSlotItemAdditionalEffectsValue;

  @NonNull
  public final TextView textViewSlotItemArmor;

  @NonNull
  public final TextView textViewSlotItemArmorValue;

  @NonNull
  public final TextView textViewSlotItemName;

  @NonNull
  public final TextView textViewSlotItemType;

  @NonNull
  public final TextView textViewSlotItemTypeValue;

  /**
   * Private, so bind is the only caller. It takes twenty-four views positionally, nineteen of them
   * ImageViews or TextViews. Because these share types, a reordered argument still compiles and
   * silently binds the wrong widget.
   */
  private FragmentEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayoutRoot,
      @NonNull ScrollView ScrollViewArmorDetailContainer,
      @NonNull ScrollView ScrollViewSlotsContainer, @NonNull Barrier barrier,
      @NonNull ImageView imageViewEditDetails, @NonNull ImageView imageViewSlotChest,
      @NonNull ImageView imageViewSlotEars, @NonNull ImageView imageViewSlotFeet,
      @NonNull ImageView imageViewSlotFinger, @NonNull ImageView imageViewSlotHead,
      @NonNull ImageView imageViewSlotLeftArm, @NonNull ImageView imageViewSlotLegs,
      @NonNull ImageView imageViewSlotNeck, @NonNull ImageView imageViewSlotOffHand,
      @NonNull ImageView imageViewSlotRightArm, @NonNull ImageView imageViewSlotWeapon,
      @NonNull TextView textViewSlotItemAdditionalEffects,
      @NonNull TextView textViewSlotItemAdditionalEffectsValue,
      @NonNull TextView textViewSlotItemArmor, @NonNull TextView textViewSlotItemArmorValue,
      @NonNull TextView textViewSlotItemName, @NonNull TextView textViewSlotItemType,
      @NonNull TextView textViewSlotItemTypeValue) {
    this.rootView = rootView;
    this.ConstraintLayoutRoot = ConstraintLayoutRoot;
    this.ScrollViewArmorDetailContainer = ScrollViewArmorDetailContainer;
    this.ScrollViewSlotsContainer = ScrollViewSlotsContainer;
    this.barrier = barrier;
    this.imageViewEditDetails = imageViewEditDetails;
    this.imageViewSlotChest = imageViewSlotChest;
    this.imageViewSlotEars = imageViewSlotEars;
    this.imageViewSlotFeet = imageViewSlotFeet;
    this.imageViewSlotFinger = imageViewSlotFinger;
    this.imageViewSlotHead = imageViewSlotHead;
    this.imageViewSlotLeftArm = imageViewSlotLeftArm;
    this.imageViewSlotLegs = imageViewSlotLegs;
    this.imageViewSlotNeck = imageViewSlotNeck;
    this.imageViewSlotOffHand = imageViewSlotOffHand;
    this.imageViewSlotRightArm = imageViewSlotRightArm;
    this.imageViewSlotWeapon = imageViewSlotWeapon;
    this.textViewSlotItemAdditionalEffects = textViewSlotItemAdditionalEffects;
    this.textViewSlotItemAdditionalEffectsValue = textViewSlotItemAdditionalEffectsValue;
    this.textViewSlotItemArmor = textViewSlotItemArmor;
    this.textViewSlotItemArmorValue = textViewSlotItemArmorValue;
    this.textViewSlotItemName = textViewSlotItemName;
    this.textViewSlotItemType = textViewSlotItemType;
    this.textViewSlotItemTypeValue = textViewSlotItemTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and layout parameters declared on it are not
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done afterwards by addView. This keeps the return value the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_equipment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null among twenty-two lookups. Otherwise it casts the root again for
   * rootView and passes all views to the constructor.
   */
  @NonNull
  public static FragmentEquipmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // A break leaves the block, skipping the return, with id still set to the failed lookup's id.
    missingId: {
      // Done before any lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, ahead of any missing-id report.
      ConstraintLayout ConstraintLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.ScrollView_armor_detail_container;
      // findChildViewById searches below the root and never matches the root itself, so the root's
      // own field relies on the cast above.
      ScrollView ScrollViewArmorDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewArmorDetailContainer == null) {
        break missingId;
      }

      id = R.id.ScrollView_slots_container;
      ScrollView ScrollViewSlotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ScrollViewSlotsContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      // The generic result of findChildViewById takes the declared variable type. A view of
      // another type under this id fails with ClassCastException rather than yielding null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.imageView_editDetails;
      ImageView imageViewEditDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditDetails == null) {
        break missingId;
      }

      // Slot images are checked in the sequence written here, which decides which id gets reported
      // when several are missing.
      id = R.id.imageView_slot_chest;
      ImageView imageViewSlotChest = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotChest == null) {
        break missingId;
      }

      id = R.id.imageView_slot_ears;
      ImageView imageViewSlotEars = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotEars == null) {
        break missingId;
      }

      id = R.id.imageView_slot_feet;
      ImageView imageViewSlotFeet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotFeet == null) {
        break missingId;
      }

      id = R.id.imageView_slot_finger;
      ImageView imageViewSlotFinger = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotFinger == null) {
        break missingId;
      }

      id = R.id.imageView_slot_head;
      ImageView imageViewSlotHead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotHead == null) {
        break missingId;
      }

      id = R.id.imageView_slot_left_arm;
      ImageView imageViewSlotLeftArm = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotLeftArm == null) {
        break missingId;
      }

      id = R.id.imageView_slot_legs;
      ImageView imageViewSlotLegs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotLegs == null) {
        break missingId;
      }

      id = R.id.imageView_slot_neck;
      ImageView imageViewSlotNeck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotNeck == null) {
        break missingId;
      }

      id = R.id.imageView_slot_off_hand;
      ImageView imageViewSlotOffHand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotOffHand == null) {
        break missingId;
      }

      id = R.id.imageView_slot_right_arm;
      ImageView imageViewSlotRightArm = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotRightArm == null) {
        break missingId;
      }

      id = R.id.imageView_slot_weapon;
      ImageView imageViewSlotWeapon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlotWeapon == null) {
        break missingId;
      }

      id = R.id.textView_slot_item_additionalEffects;
      TextView textViewSlotItemAdditionalEffects = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlotItemAdditionalEffects == null) {
        break missingId;
      }

      id = R.id.textView_slot_item_additionalEffects_value;
      TextView textViewSlotItemAdditionalEffectsValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlotItemAdditionalEffectsValue == null) {
        break missingId;
      }

      id = R.id.textView_slot_item_armor;
      TextView textViewSlotItemArmor = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlotItemArmor == null) {
        break missingId;
      }

      id = R.id.textView_slot_item_armor_value;
      TextView textViewSlotItemArmorValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlotItemArmorValue == null) {
        break missingId;
      }

      id = R.id.textView_slot_item_name;
      TextView textViewSlotItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlotItemName == null) {
        break missingId;
      }

      id = R.id.textView_slot_item_type;
      TextView textViewSlotItemType = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlotItemType == null) {
        break missingId;
      }

      id = R.id.textView_slot_item_type_value;
      TextView textViewSlotItemTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlotItemTypeValue == null) {
        break missingId;
      }

      return new FragmentEquipmentBinding((ConstraintLayout) rootView, ConstraintLayoutRoot,
          ScrollViewArmorDetailContainer, ScrollViewSlotsContainer, barrier, imageViewEditDetails,
          imageViewSlotChest, imageViewSlotEars, imageViewSlotFeet, imageViewSlotFinger,
          imageViewSlotHead, imageViewSlotLeftArm, imageViewSlotLegs, imageViewSlotNeck,
          imageViewSlotOffHand, imageViewSlotRightArm, imageViewSlotWeapon,
          textViewSlotItemAdditionalEffects, textViewSlotItemAdditionalEffectsValue,
          textViewSlotItemArmor, textViewSlotItemArmorValue, textViewSlotItemName, textViewSlotItemType,
          textViewSlotItemTypeValue);
    }
    // For example, if imageView_slot_neck and textView_slot_item_name are both absent, the neck
    // lookup comes first. The message then ends in id/imageView_slot_neck, and the name view is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null leaves callers no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
