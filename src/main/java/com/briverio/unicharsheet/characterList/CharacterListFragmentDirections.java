/*
 * Static factories, one for each navigation action leaving the character list, wrap an action id
 * in ActionOnlyNavDirections so a NavController can move to creation, stats, spells, inventory,
 * settings or notes.
 */
package com.briverio.unicharsheet.characterList;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.briverio.unicharsheet.R;

public class CharacterListFragmentDirections {
  /**
   * Never instantiated; callers use the static methods directly.
   */
  private CharacterListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCharacterListFragmentToCharacterCreationFragment() {
    // Each call returns a new object carrying only the action id and an empty argument bundle, so
    // no character data travels this way.
    return new ActionOnlyNavDirections(R.id.action_characterListFragment_to_characterCreationFragment);
  }

  @NonNull
  public static NavDirections actionCharacterListFragmentToStatsFragment() {
    return new ActionOnlyNavDirections(R.id.action_characterListFragment_to_statsFragment);
  }

  @NonNull
  public static NavDirections actionCharacterListFragmentToSpellsFragment() {
    return new ActionOnlyNavDirections(R.id.action_characterListFragment_to_spellsFragment);
  }

  @NonNull
  public static NavDirections actionCharacterListFragmentToInventoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_characterListFragment_to_inventoryFragment);
  }

  @NonNull
  public static NavDirections actionCharacterListFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_characterListFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionCharacterListFragmentToNotesFragment() {
    // A new destination needs its own action id under R.id and a method following this same
    // pattern.
    return new ActionOnlyNavDirections(R.id.action_characterListFragment_to_notesFragment);
  }
}
