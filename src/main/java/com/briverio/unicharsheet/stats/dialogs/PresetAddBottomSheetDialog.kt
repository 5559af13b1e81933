/*
 * Shows a bottom sheet that asks for a preset name and an include-values flag, checks the name on
 * a background executor against the names stored in the database, and passes an accepted name to
 * the parent fragment. onAttach requires the parent fragment to implement PresetApplyListener. A
 * tap on apply starts the check, which shows the progress bar and rejects an empty or already
 * stored name with a toast. Otherwise it calls the listener and dismisses the dialog. In every
 * case it then hides the bar and clears the applying flag on the UI thread.
 */
package com.briverio.unicharsheet.stats.dialogs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.WorkerThread
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.data.DbSingleton
import com.briverio.unicharsheet.common.model.BottomSheetDialogModel
import com.briverio.unicharsheet.common.utils.ExecSingleton
import com.google.android.material.floatingactionbutton.FloatingActionButton

class PresetAddBottomSheetDialog : BottomSheetDialogModel() {
    /**
     * Set in onAttach from the parent fragment and called only after a name passes both checks.
     */
    var listener: PresetApplyListener? = null

    private lateinit var progressBar: ProgressBar
    /**
     * Written only on the UI thread: set by the click handler and cleared when a check ends,
     * whatever its result.
     */
    private var applying = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            listener = parentFragment as PresetApplyListener
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the parent fragment, so attaching fails at once
            // instead of on the first apply.
            throw ClassCastException("$parentFragment must implement PresetApplyListener.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_preset, container, false)

        val nameEditText: EditText = view.findViewById(R.id.presetDialog_editText_name)
        val applyButton: FloatingActionButton = view.findViewById(R.id.presetDialog_fab_apply)
        val includeValuesCheckBox: CheckBox = view.findViewById(R.id.presetDialog_checkBox_includeValues)
        progressBar = view.findViewById(R.id.presetDialog_progressBar)

        applyButton.setOnClickListener {
            // A tap while a name check is still running is ignored, so one name is saved once.
            if (!applying) {
                applying = true
                applyButtonTask(nameEditText,includeValuesCheckBox.isChecked)
            }
        }

        nameEditText.requestFocus()

        return view
    }

    interface PresetApplyListener {
        fun onApplyPreset(presetName: String, includeValues:Boolean)
    }

    private fun applyButtonTask(editTextName :EditText, includeValues:Boolean){
        // The name check queries the database, so the whole task runs on the executor and each UI
        // change is posted back to the UI thread. The activity is taken here, as the dialog may be
        // closed before the task ends.
        val activity = requireActivity()
        ExecSingleton.getInstance().execute {
            activity.runOnUiThread {
                progressBar.visibility = View.VISIBLE
            }

            //check name not empty
            if (editTextName.text.isEmpty()) {
                showToast(activity, "Enter a name", Toast.LENGTH_LONG)
            }
            //check name don't exists
            else if (doesNameExists(activity, editTextName.text.toString())) {
                showToast(activity, "That name already exists", Toast.LENGTH_LONG)
            } else {
                activity.runOnUiThread {
                    // The name is read from the field again here, when the posted block runs.
                    listener?.onApplyPreset(editTextName.text.toString(), includeValues)
                    dialog?.dismiss()
                }
            }
            // Posted after the outcome in every branch, so after a rejection the user can edit the
            // name and tap again.
            activity.runOnUiThread {
                progressBar.visibility= View.GONE
                applying = false
            }
        }
    }

    @WorkerThread
    private fun doesNameExists(context: Context, presetName: String):Boolean{
        // Loads every stored name and scans them in order, returning at the first equal one; an
        // empty table yields false.
        val presetNames = DbSingleton.Instance(context).presetDao.getPresetListNames()
        for (storedName in presetNames) {
            if (storedName == presetName) {
                return true
            }
        }
        return false
    }

    /**
     * Called from the executor, so the toast is posted to the activity's UI thread.
     */
    private fun showToast(activity: Activity, msg:String,length:Int){
        activity.runOnUiThread {
            Toast.makeText(activity, msg, length).show()
        }
    }
}
