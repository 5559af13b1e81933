/*
 * Binds the views of the character creation layout to typed, final fields so callers can use them
 * without their own lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind finds each required child by id and wraps the two
 * bottom-sheet views in their own binding objects. Only after all of that does it call the private
 * constructor, so an instance is never built with a missing view. The first absent id ends the
 * call with a NullPointerException.
 */
package com.briverio.unicharsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briverio.unicharsheet.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one reference per required view plus the root. Every field is final and set once in the
 * constructor, so a binding cannot be pointed at other views after bind returns.
 */
public final class FragmentCharacterCreationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind fills it with the same object it casts into
   * coordinatorLayoutCreateCharacter, so both fields refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * Holds the binding of the included sheet, not the raw view, so the sheet's inner views are
   * reached through that object's own fields.
   */
  @NonNull
  public final BottomSheetCharacterIconSelectionBinding bottomSheetIconSelection;

  @NonNull
  public final BottomSheetCharacterPresetSelectionBinding bottomSheetPresetSelection;

  /**
   * bind takes this from a cast of the root, not from a child lookup, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutCreateCharacter;

  @NonNull
  public final EditText editCharacterClass;

  @NonNull
  public final EditText editCharacterName;

  @NonNull
  public final EditText editCharacterRace;

  @NonNull
  public final TextView fragmentCharacterCreationTextViewPresetLabel;

  @NonNull
  public final ImageView iconCharacterCreation;

  @NonNull
  public final ConstraintLayout parentClassBasics;

  @NonNull
  public final FrameLayout parrentIcon;

  @NonNull
  public final TextView raceName;

  @NonNull
  public final TextView textViewCharName;

  @NonNull
  public final TextView textViewClassName;

  @NonNull
  public final TextView textViewPresetCharacterCreation;

  /**
   * Private, so bind is the only caller, and it passes views already checked for null. Arguments
   * are positional, and several share a type (three EditTexts, six TextViews). Swapping two of
   * them would still compile but bind the wrong widgets.
   */
  private FragmentCharacterCreationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton,
      @NonNull BottomSheetCharacterIconSelectionBinding bottomSheetIconSelection,
      @NonNull BottomSheetCharacterPresetSelectionBinding bottomSheetPresetSelection,
      @NonNull CoordinatorLayout coordinatorLayoutCreateCharacter,
      @NonNull EditText editCharacterClass, @NonNull EditText editCharacterName,
      @NonNull EditText editCharacterRace,
      @NonNull TextView fragmentCharacterCreationTextViewPresetLabel,
      @NonNull ImageView iconCharacterCreation, @NonNull ConstraintLayout parentClassBasics,
      @NonNull FrameLayout parrentIcon, @NonNull TextView raceName,
      @NonNull TextView textViewCharName, @NonNull TextView textViewClassName,
      @NonNull TextView textViewPresetCharacterCreation) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomSheetIconSelection = bottomSheetIconSelection;
    this.bottomSheetPresetSelection = bottomSheetPresetSelection;
    this.coordinatorLayoutCreateCharacter = coordinatorLayoutCreateCharacter;
    this.editCharacterClass = editCharacterClass;
    this.editCharacterName = editCharacterName;
    this.editCharacterRace = editCharacterRace;
    this.fragmentCharacterCreationTextViewPresetLabel = fragmentCharacterCreationTextViewPresetLabel;
    this.iconCharacterCreation = iconCharacterCreation;
    this.parentClassBasics = parentClassBasics;
    this.parrentIcon = parrentIcon;
    this.raceName = raceName;
    this.textViewCharName = textViewCharName;
    this.textViewClassName = textViewClassName;
    this.textViewPresetCharacterCreation = textViewPresetCharacterCreation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root comes back detached, and layout parameters declared on it in the
   * layout file are not generated.
   */
  @NonNull
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharacterCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, and the view is added by hand below. The parent still
    // supplies layout parameters of its own type, and the returned view stays the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_character_creation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharacterCreationBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its id.
    int id;
    // Any break jumps past the return to the throw below. id is assigned before each lookup, so
    // after a break it still holds the id that came back null.
    missingId: {
      id = R.id.add_button;
      // findChildViewById searches only the root's descendants and never matches the root itself.
      // The root's own field is therefore taken by cast further down instead.
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottomSheet_iconSelection;
      View bottomSheetIconSelection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIconSelection == null) {
        break missingId;
      }
      // The sheet is found as a plain View and handed to its own binding class. The resulting
      // nested binding is what the constructor receives.
      BottomSheetCharacterIconSelectionBinding binding_bottomSheetIconSelection = BottomSheetCharacterIconSelectionBinding.bind(bottomSheetIconSelection);

      id = R.id.bottomSheet_presetSelection;
      View bottomSheetPresetSelection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPresetSelection == null) {
        break missingId;
      }
      BottomSheetCharacterPresetSelectionBinding binding_bottomSheetPresetSelection = BottomSheetCharacterPresetSelectionBinding.bind(bottomSheetPresetSelection);

      // A cast, not a lookup. If the inflated root is not a CoordinatorLayout, this throws
      // ClassCastException before any later id is checked.
      CoordinatorLayout coordinatorLayoutCreateCharacter = (CoordinatorLayout) rootView;

      id = R.id.edit_character_class;
      EditText editCharacterClass = ViewBindings.findChildViewById(rootView, id);
      if (editCharacterClass == null) {
        break missingId;
      }

      id = R.id.edit_character_name;
      EditText editCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (editCharacterName == null) {
        break missingId;
      }

      id = R.id.edit_character_race;
      EditText editCharacterRace = ViewBindings.findChildViewById(rootView, id);
      if (editCharacterRace == null) {
        break missingId;
      }

      id = R.id.fragmentCharacterCreation_textView_presetLabel;
      TextView fragmentCharacterCreationTextViewPresetLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCharacterCreationTextViewPresetLabel == null) {
        break missingId;
      }

      id = R.id.icon_characterCreation;
      ImageView iconCharacterCreation = ViewBindings.findChildViewById(rootView, id);
      if (iconCharacterCreation == null) {
        break missingId;
      }

      id = R.id.parent_classBasics;
      ConstraintLayout parentClassBasics = ViewBindings.findChildViewById(rootView, id);
      if (parentClassBasics == null) {
        break missingId;
      }

      id = R.id.parrent_icon;
      FrameLayout parrentIcon = ViewBindings.findChildViewById(rootView, id);
      if (parrentIcon == null) {
        break missingId;
      }

      id = R.id.race_name;
      TextView raceName = ViewBindings.findChildViewById(rootView, id);
      if (raceName == null) {
        break missingId;
      }

      id = R.id.textView_charName;
      TextView textViewCharName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharName == null) {
        break missingId;
      }

      id = R.id.textView_className;
      TextView textViewClassName = ViewBindings.findChildViewById(rootView, id);
      if (textViewClassName == null) {
        break missingId;
      }

      id = R.id.textView_preset_characterCreation;
      TextView textViewPresetCharacterCreation = ViewBindings.findChildViewById(rootView, id);
      if (textViewPresetCharacterCreation == null) {
        break missingId;
      }

      return new FragmentCharacterCreationBinding((CoordinatorLayout) rootView, addButton,
          binding_bottomSheetIconSelection, binding_bottomSheetPresetSelection,
          coordinatorLayoutCreateCharacter, editCharacterClass, editCharacterName, editCharacterRace,
          fragmentCharacterCreationTextViewPresetLabel, iconCharacterCreation, parentClassBasics,
          parrentIcon, raceName, textViewCharName, textViewClassName,
          textViewPresetCharacterCreation);
    }
    // getResourceName returns the full package:type/entry form. For example, if
    // edit_character_name is absent, the message ends in id/edit_character_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null leaves callers no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
