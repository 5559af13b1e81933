/*
 * Builds an AlertDialog that lists the releases parsed from the raw changelog resource. The list
 * uses a ChangelogAdapter, and the Ok button dismisses the dialog.
 */
package com.briverio.unicharsheet.settings

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.utils.ChangelogXmlParser

class ChangelogDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no attached activity there is no builder context, so the IllegalStateException is
        // thrown.
        return this.activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            // A null root is passed because the AlertDialog supplies the container once the view
            // is set.
            val view = inflater.inflate(R.layout.dialog_changelog, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.changelogDialog_recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = ChangelogAdapter(fetchChangelogList())
            builder.setView(view)
                .setPositiveButton("Ok") { _, _ ->
                    dismiss()
                }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun fetchChangelogList(): List<ChangelogXmlParser.Release> {
        val changelogXmlParser = ChangelogXmlParser()
        // The resource is read and parsed on the calling thread each time the dialog is created,
        // including when it is recreated.
        val inputStream = requireContext().resources.openRawResource(R.raw.changelog)
        return changelogXmlParser.parse(inputStream)
    }
}
