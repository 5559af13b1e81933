/*
 * One RecyclerView adapter for every list, typed by row item and view binding. Each list supplies
 * only how to inflate a row, how to fill it and what a tap does. Assigning a new items list
 * redraws the whole list.
 */
package com.briverio.unicharsheet.common.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list adapter shared by the app's lists: each row is inflated through its view binding, filled
 * by [bindRow], and a tap on it hands its item and row to [onClick].
 */
class BindingListAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bindRow: (B, T) -> Unit,
    private val onClick: (T, View) -> Unit
) : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            // The adapter sees changes only when the list is assigned, and each assignment rebinds
            // every row with no diffing.
            notifyDataSetChanged()
        }

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        val item = items[position]
        bindRow(holder.binding, item)
        /**
         * The listener is set again on each bind, so it holds the item now at this position and
         * not one left from a recycled row.
         */
        holder.binding.root.setOnClickListener { onClick(item, it) }
    }

    override fun getItemCount(): Int = items.size
}
