/*
 * Provides the one navigation action from character creation back to the character list, as an
 * argument-free NavDirections object.
 */
package com.briverio.unicharsheet.characterList;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.briverio.unicharsheet.R;

public class CharacterCreationFragmentDirections {
  /**
   * Private so the class is never instantiated and only its static factory is used.
   */
  private CharacterCreationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCharacterCreationFragmentToCharacterListFragment() {
    return new ActionOnlyNavDirections(R.id.action_characterCreationFragment_to_characterListFragment);
  }
}
