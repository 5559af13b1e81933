/*
 * Base bottom sheet fragment that applies a style chosen from the saved app theme in onCreate,
 * before the dialog is built, and forces the sheet fully expanded whenever the dialog is shown.
 */
package com.briverio.unicharsheet.common.model

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.briverio.unicharsheet.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BottomSheetDialogModel : BottomSheetDialogFragment()
{
	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		this.setTheme()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		// Runs on every show; the non-null assertion throws if no view with the
		// design_bottom_sheet id is found.
		dialog?.setOnShowListener { dialog: DialogInterface ->
			val bottomSheetDialog = dialog as BottomSheetDialog
			val bottomSheet =
				bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!

			BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
		}

		super.onViewCreated(view, savedInstanceState)
	}

	private fun setTheme()
	{
		val preference = PreferenceManager.getDefaultSharedPreferences(this.requireContext());

		// Only THEME_POLAR_NIGHT gets its own style; the THEME_DEVICE default, a missing key and
		// any other value use BottomDialogStyle.
		when(preference.getString("APP_THEME", "THEME_DEVICE"))
		{
			"THEME_POLAR_NIGHT" -> this.setStyle(STYLE_NORMAL, R.style.BottomDialogStylePolarNight)
			else -> this.setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
		}
	}
}
