/*
 * Binds each changelog release to a row that shows its version and a bulleted list of its changes.
 * The change lines are plain TextViews built during each bind and placed in the row's
 * LinearLayout. Their text colour comes from the textOnSecondary theme attribute, resolved through
 * the context captured when holders are created.
 */
package com.briverio.unicharsheet.settings

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.briverio.unicharsheet.R
import com.briverio.unicharsheet.common.utils.ChangelogXmlParser

class ChangelogAdapter(private val releases: List<ChangelogXmlParser.Release>) : RecyclerView.Adapter<ChangelogAdapter.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; binding always needs a holder first, so it is set
     * before onBindViewHolder reads it.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_changelog, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewVersionValue.text = releases[position].version
        // Recycled holders still contain the previous release's lines; without this the changes of
        // several releases would pile up in one row.
        holder.linearLayoutChanges.removeAllViewsInLayout()
        for (item in releases[position].changes) {
            val textView = TextView(context)
            val changelogListSymbol = "\u2022"

            textView.apply {
                // The attribute is resolved again for every change line, through a new TypedValue
                // each time.
                setTextColor(getColorFromAttr(R.attr.textOnSecondary))
                text = "$changelogListSymbol $item"
            }.also {
                holder.linearLayoutChanges.addView(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return releases.size
    }

    /**
     * [resolveRefs] is used to indicate whether the resource that contains
     * the value of the attribute should be resolved before returning the value
     */
    private fun getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true,
    ): Int {
        // The result is read from typedValue.data, which resolveAttribute fills in for the current
        // theme.
        context.theme.resolveAttribute(attrColor, typedValue, resolveRefs)
        return typedValue.data
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewVersionValue: TextView = itemView.findViewById(R.id.listItem_changelog_textView_versionValue)
        val linearLayoutChanges: LinearLayout = itemView.findViewById(R.id.listItem_changelog_linearLayout_changes)
    }
}
