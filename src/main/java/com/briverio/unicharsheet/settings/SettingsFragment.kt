/*
 * Settings screen made of a toolbar tied to navigation and a nested PreferenceFragmentCompat built
 * from R.xml.preferences. The nested fragment adds listeners that recreate the activity when the
 * theme changes and that open the changelog dialog, the about screen and the support screen.
 */
package com.briverio.unicharsheet.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Connecting the toolbar to the NavController gives it the up button and the destination's
        // title.
        binding.toolbarSettingsFragment.setupWithNavController(findNavController())
        // A recreated activity restores the preference screen itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.settings_container, PreferencesFragment()).commit()
        }
        return binding.root
    }

    class PreferencesFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preferences, rootKey)
            // MainActivity applies APP_THEME before its layout, so a new theme needs a new activity.
            findPreference<Preference>("APP_THEME")!!.setOnPreferenceChangeListener { _, _ ->
                requireActivity().recreate()
                // Returning true accepts the new value, so the preference stores it.
                true
            }
            onClick("CHANGELOG") { ChangelogDialog().show(childFragmentManager, "changelog") }
            onClick("ABOUT") { findNavController().navigate(R.id.action_settingsFragment_to_aboutFragment) }
            onClick("DEVELOPMENT_SUPPORT") { findNavController().navigate(R.id.action_settingsFragment_to_billingFragment) }
        }

        /**
         * The !! throws if the key is not in R.xml.preferences, so every key used here must exist
         * there.
         */
        private fun onClick(key: String, action: () -> Unit) {
            findPreference<Preference>(key)!!.setOnPreferenceClickListener { action(); true }
        }
    }
}
